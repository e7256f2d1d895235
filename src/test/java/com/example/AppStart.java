package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.backend.BackendServer;
import com.example.taiji.R;
import com.example.untils.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric: the backend stand-in, a signed-in user, then the
 * manifest's launcher activity; prints what the screen shows. Not a test: run it by name with
 * mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // Signing in is no part of this code: store a user of the stand-in's data file.
        SharedPreferenceUtil.init(app);
        SharedPreferenceUtil.SaveData("user_id", "1001");
        SharedPreferenceUtil.SaveData("token", "tk-1001-7f3a9c");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        Activity screen = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        TextView month = screen.findViewById(R.id.money_item);
        Waits.until(() -> month.length() > 0);

        System.out.println("== " + launcher.activityInfo.name + ": " + screen.getTitle());
        for (int tier : new int[] {R.id.linea1, R.id.linea2, R.id.linea3}) {
            View row = screen.findViewById(tier);
            System.out.println("tier " + ((TextView) ((ViewGroup) row).getChildAt(1)).getText()
                    + (row.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        }
        int[][] periods = {{R.id.money_lin, R.id.year_item, R.id.money_item},
                {R.id.money_lin1, R.id.year_item1, R.id.money_item1}, {R.id.money_lin2, R.id.year_item2, R.id.money_item2}};
        for (int[] period : periods) {
            System.out.println(((TextView) screen.findViewById(period[1])).getText() + " "
                    + ((TextView) screen.findViewById(period[2])).getText()
                    + (screen.findViewById(period[0]).getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        }
    }
}
