/*
 * Robolectric tests for StartMemBerAdpater and TuijianFreeAdpater: rows parsed with Gson are laid
 * out in a real RecyclerView, and their bound views are read back. The cover test starts
 * BackendServer so that the cover URL answers over HTTP, then waits for the image on the main
 * looper.
 */
package com.example.Adpater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.Waits;
import com.example.backend.BackendServer;
import com.example.bean.HomeListBean;
import com.example.bean.HuiyuanBean;
import com.example.taiji.R;
import com.example.untils.MyUrl;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdpaterTest {

    /** Shows the adapter's rows in a RecyclerView, as a screen of the app would. */
    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        // RecyclerView creates and binds holders only during layout; without measure and layout,
        // row would find no holder.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    private static View row(RecyclerView recyclerView, int position) {
        // Null for a position that was not laid out, which would fail here with a
        // NullPointerException.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void memberRowsTakeTheirOwnLabelColourAndVisibility() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson's fromJson parses leniently, so unquoted keys and single quotes are accepted.
        List<HuiyuanBean> rows = new Gson().fromJson(
                "[{type:'1',huiyuuan:'30'},{type:'0',huiyuuan:'128'},{type:'0',huiyuuan:'0'}]",
                new TypeToken<List<HuiyuanBean>>() { }.getType());
        RecyclerView recyclerView = show(activity, new StartMemBerAdpater(rows, activity));

        View month = row(recyclerView, 0);
        // Row 0 is the chosen one (type '1'). Its price gets a leading space, and its label comes
        // from the position, not from the data.
        assertEquals(" 30元", text(month, R.id.money_item));
        assertEquals("月卡", text(month, R.id.year_item));
        assertEquals(View.VISIBLE, month.getVisibility());
        assertEquals(activity.getColor(R.color.white), ((TextView) month.findViewById(R.id.money_item)).getCurrentTextColor());
        assertEquals(R.mipmap.xuanzhong, shadowOf(month.getBackground()).getCreatedFromResId());

        View quarter = row(recyclerView, 1);
        assertEquals("季卡", text(quarter, R.id.year_item));
        assertEquals(View.VISIBLE, quarter.getVisibility());
        // Type '0' gives the bank_bg01 text colour and the mony_unselect background instead of
        // white on xuanzhong.
        assertEquals(activity.getColor(R.color.bank_bg01), ((TextView) quarter.findViewById(R.id.year_item)).getCurrentTextColor());
        assertEquals(R.drawable.mony_unselect, shadowOf(quarter.getBackground()).getCreatedFromResId());

        // A price of '0' hides the row.
        assertEquals(View.GONE, row(recyclerView, 2).getVisibility());

        // Even alone in its list, the first row keeps the first label.
        View only = row(show(activity, new StartMemBerAdpater(rows.subList(0, 1), activity)), 0);
        assertEquals("月卡", text(only, R.id.year_item));
    }

    @Test
    public void freeCourseRowsShowCourseAndLoadCover() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String cover = MyUrl.BASE + "files/cover.png";
        List<HomeListBean.StrBean.FreeCourseBean> rows = new Gson().fromJson(
                "[{cover_url:'" + cover + "',name:'太极入门',play_num:1234,description:'<p>从<b>起势</b>学起</p>'},"
                        + "{cover_url:'" + cover + "',name:'八段锦',play_num:56,description:'<i>晨练</i>'}]",
                new TypeToken<List<HomeListBean.StrBean.FreeCourseBean>>() { }.getType());
        RecyclerView recyclerView = show(activity, new TuijianFreeAdpater(rows, activity));

        View first = row(recyclerView, 0);
        assertEquals("太极入门", text(first, R.id.name));
        // play_num 1234 appears without digit grouping.
        assertEquals("1234", text(first, R.id.cishu));
        // The description's tags are rendered away; trim drops the line breaks that a paragraph
        // tag leaves.
        assertEquals("从起势学起", text(first, R.id.msg).trim());
        assertEquals("八段锦", text(row(recyclerView, 1), R.id.name));
        assertEquals("晨练", text(row(recyclerView, 1), R.id.msg).trim());
        ImageView img = first.findViewById(R.id.img);
        // Glide decodes off the main thread and posts the result, so the looper must run until the
        // drawable lands.
        Waits.until(() -> img.getDrawable() != null);
        // A positive width shows that a decoded bitmap arrived.
        assertTrue(img.getDrawable().getIntrinsicWidth() > 0);
    }
}
