/*
 * Checks that every ButterKnife field is bound after setup, that the two taps start the video
 * capture and finish the screen, and that unbinding clears the fields.
 */
package com.example.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityDesActivityTest {

    @Test
    public void bindsViewsShootsVideoAndCloses() {
        ActivityDesActivity activity = Robolectric.buildActivity(ActivityDesActivity.class).setup().get();
        for (Object view : new Object[] {activity.fanhui, activity.paizhe, activity.name1, activity.name2,
                activity.huodongjieshao, activity.huodongguize, activity.time, activity.jiangli,
                activity.bendishangchuan, activity.bendishangchuan2, activity.shipinpaishe}) {
            assertNotNull(view);
        }

        activity.paizhe.performClick();
        // ButterKnife's click listener disables all clicks until a posted task re-enables them;
        // idling runs that task so the fanhui tap is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());

        activity.fanhui.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // onCreate drops its Unbinder, so binding again gives this test one to use.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.time);
        assertNull(activity.fanhui);
        // A second unbind throws, since the bindings are already cleared.
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
