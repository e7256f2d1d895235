/*
 * Connects a StartMemberActivity to its layout. The constructor looks up each required view in a
 * source view tree, casts it to the expected widget type and stores it in the activity's fields.
 * For eight of these views it also installs a debounced click listener that passes the clicked
 * view to the activity's onViewClicked. Those eight views are kept in this object's own fields as
 * well, so that unbind can detach their listeners. unbind clears every activity field and
 * listener, and a second call on the same instance fails.
 */
package com.example.mineactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.taiji.R;

public class StartMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private StartMemberActivity target;

  /**
   * Holds the clicked view apart from the activity's field, so unbind can still reach it to remove
   * its listener after the activity's field is nulled.
   */
  private View viewHuangjin;

  private View viewBojin;

  private View viewZuanshi;

  private View viewLinZhifubao;

  private View viewLinWeixin;

  private View viewMoneyLin;

  private View viewMoneyLin1;

  private View viewMoneyLin2;

  @UiThread
  public StartMemberActivity_ViewBinding(StartMemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartMemberActivity_ViewBinding(final StartMemberActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the field when the id is absent from
    // source. A layout missing any of these ids therefore stops binding at that point and leaves
    // the later fields unset.
    target.moneyRecy = Utils.findRequiredViewAsType(source, R.id.money_recy, "field 'moneyRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.huangjin, "field 'huangjin' and method 'onViewClicked'");
    // The view is first found untyped so the same instance can get both the cast field and the
    // click listener; castView fails if the widget is not an ImageView.
    target.huangjin = Utils.castView(view, R.id.huangjin, "field 'huangjin'", ImageView.class);
    viewHuangjin = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bojin, "field 'bojin' and method 'onViewClicked'");
    target.bojin = Utils.castView(view, R.id.bojin, "field 'bojin'", ImageView.class);
    viewBojin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuanshi, "field 'zuanshi' and method 'onViewClicked'");
    target.zuanshi = Utils.castView(view, R.id.zuanshi, "field 'zuanshi'", ImageView.class);
    viewZuanshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhifubaoIcon = Utils.findRequiredViewAsType(source, R.id.zhifubao_icon, "field 'zhifubaoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_zhifubao, "field 'linZhifubao' and method 'onViewClicked'");
    target.linZhifubao = Utils.castView(view, R.id.lin_zhifubao, "field 'linZhifubao'", LinearLayout.class);
    viewLinZhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixinIcon = Utils.findRequiredViewAsType(source, R.id.weixin_icon, "field 'weixinIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_weixin, "field 'linWeixin' and method 'onViewClicked'");
    target.linWeixin = Utils.castView(view, R.id.lin_weixin, "field 'linWeixin'", LinearLayout.class);
    viewLinWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get a field only and no listener, so unbind only has to null them.
    target.jiarhuiyuan = Utils.findRequiredViewAsType(source, R.id.jiarhuiyuan, "field 'jiarhuiyuan'", TextView.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", LinearLayout.class);
    target.yearItem = Utils.findRequiredViewAsType(source, R.id.year_item, "field 'yearItem'", TextView.class);
    target.moneyItem = Utils.findRequiredViewAsType(source, R.id.money_item, "field 'moneyItem'", TextView.class);
    // moneyLin, moneyLin1 and moneyLin2 follow the same pattern as the views above, and each is
    // preceded by its own yearItem and moneyItem text views.
    view = Utils.findRequiredView(source, R.id.money_lin, "field 'moneyLin' and method 'onViewClicked'");
    target.moneyLin = Utils.castView(view, R.id.money_lin, "field 'moneyLin'", LinearLayout.class);
    viewMoneyLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yearItem1 = Utils.findRequiredViewAsType(source, R.id.year_item1, "field 'yearItem1'", TextView.class);
    target.moneyItem1 = Utils.findRequiredViewAsType(source, R.id.money_item1, "field 'moneyItem1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_lin1, "field 'moneyLin1' and method 'onViewClicked'");
    target.moneyLin1 = Utils.castView(view, R.id.money_lin1, "field 'moneyLin1'", LinearLayout.class);
    viewMoneyLin1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yearItem2 = Utils.findRequiredViewAsType(source, R.id.year_item2, "field 'yearItem2'", TextView.class);
    target.moneyItem2 = Utils.findRequiredViewAsType(source, R.id.money_item2, "field 'moneyItem2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.money_lin2, "field 'moneyLin2' and method 'onViewClicked'");
    target.moneyLin2 = Utils.castView(view, R.id.money_lin2, "field 'moneyLin2'", LinearLayout.class);
    viewMoneyLin2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linea1 = Utils.findRequiredViewAsType(source, R.id.linea1, "field 'linea1'", LinearLayout.class);
    target.linea2 = Utils.findRequiredViewAsType(source, R.id.linea2, "field 'linea2'", LinearLayout.class);
    target.linea3 = Utils.findRequiredViewAsType(source, R.id.linea3, "field 'linea3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartMemberActivity target = this.target;
    // A second call throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if clearing the
    // views below fails partway.
    this.target = null;

    target.moneyRecy = null;
    target.huangjin = null;
    target.bojin = null;
    target.zuanshi = null;
    target.zhifubaoIcon = null;
    target.linZhifubao = null;
    target.weixinIcon = null;
    target.linWeixin = null;
    target.jiarhuiyuan = null;
    target.xieyi = null;
    target.yearItem = null;
    target.moneyItem = null;
    target.moneyLin = null;
    target.yearItem1 = null;
    target.moneyItem1 = null;
    target.moneyLin1 = null;
    target.yearItem2 = null;
    target.moneyItem2 = null;
    target.moneyLin2 = null;
    target.linea1 = null;
    target.linea2 = null;
    target.linea3 = null;

    // Listeners are removed through the views kept in this object, because the activity's
    // references were nulled just above. Removing them drops the anonymous listeners, each of
    // which holds the activity as its target.
    viewHuangjin.setOnClickListener(null);
    viewHuangjin = null;
    viewBojin.setOnClickListener(null);
    viewBojin = null;
    viewZuanshi.setOnClickListener(null);
    viewZuanshi = null;
    viewLinZhifubao.setOnClickListener(null);
    viewLinZhifubao = null;
    viewLinWeixin.setOnClickListener(null);
    viewLinWeixin = null;
    viewMoneyLin.setOnClickListener(null);
    viewMoneyLin = null;
    viewMoneyLin1.setOnClickListener(null);
    viewMoneyLin1 = null;
    viewMoneyLin2.setOnClickListener(null);
    viewMoneyLin2 = null;
  }
}
