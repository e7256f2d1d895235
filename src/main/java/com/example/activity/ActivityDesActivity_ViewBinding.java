/*
 * ButterKnife binding for ActivityDesActivity. The constructor looks up each view by id under a
 * root view and assigns it to the activity's fields. It also attaches debouncing click listeners
 * to fanhui and paizhe, and both forward to onViewClicked. Those two views are kept so unbind can
 * remove their listeners. unbind nulls every bound field and may run only once per binding; a
 * second call throws.
 */
package com.example.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.taiji.R;

public class ActivityDesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ActivityDesActivity target;

    /**
     * Held only so unbind can clear the listeners added in the constructor.
     */
    private View viewFanhui;
    private View viewPaizhe;

    @UiThread
    public ActivityDesActivity_ViewBinding(ActivityDesActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityDesActivity_ViewBinding(final ActivityDesActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception thrown when the id is not found
        // under source.
        view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", ImageView.class);
        viewFanhui = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // passes the clicked view on so onViewClicked can tell fanhui from paizhe.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.paizhe, "field 'paizhe' and method 'onViewClicked'");
        target.paizhe = Utils.castView(view, R.id.paizhe, "field 'paizhe'", TextView.class);
        viewPaizhe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no listeners, so they are only found, cast and stored; a missing id or
        // a wrong type throws here.
        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
        target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
        target.huodongjieshao = Utils.findRequiredViewAsType(source, R.id.huodongjieshao, "field 'huodongjieshao'", TextView.class);
        target.huodongguize = Utils.findRequiredViewAsType(source, R.id.huodongguize, "field 'huodongguize'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'time'", TextView.class);
        target.jiangli = Utils.findRequiredViewAsType(source, R.id.jiangli, "field 'jiangli'", TextView.class);
        target.bendishangchuan = Utils.findRequiredViewAsType(source, R.id.bendishangchuan, "field 'bendishangchuan'", TextView.class);
        target.bendishangchuan2 = Utils.findRequiredViewAsType(source, R.id.bendishangchuan2, "field 'bendishangchuan2'", LinearLayout.class);
        target.shipinpaishe = Utils.findRequiredViewAsType(source, R.id.shipinpaishe, "field 'shipinpaishe'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityDesActivity target = this.target;
        // Reading target into a local first lets the fields be cleared after this.target is
        // nulled, which makes any later call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fanhui = null;
        target.paizhe = null;
        target.name1 = null;
        target.name2 = null;
        target.huodongjieshao = null;
        target.huodongguize = null;
        target.time = null;
        target.jiangli = null;
        target.bendishangchuan = null;
        target.bendishangchuan2 = null;
        target.shipinpaishe = null;

        // The listeners capture target, so removing them keeps the views from holding on to the
        // activity after unbinding.
        viewFanhui.setOnClickListener(null);
        viewFanhui = null;
        viewPaizhe.setOnClickListener(null);
        viewPaizhe = null;
    }
}
