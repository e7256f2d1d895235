/*
 * Styles and labels the rows of a membership price list. Each row gets its colours and background
 * from the item's type ("0" or "1"), and its price text from getHuiyuuan(). The same price string
 * is then parsed to decide whether the row is shown. The first three positions also get a fixed
 * label.
 */
package com.example.Adpater;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.bean.HuiyuanBean;
import com.example.taiji.R;
import com.example.untils.BaseRecycleAdapter;

import java.text.ParseException;
import java.util.List;

public class StartMemBerAdpater extends BaseRecycleAdapter<HuiyuanBean> {

    public StartMemBerAdpater(List<HuiyuanBean> datas, Context context) {
        super(datas, context);
    }

    /**
     * Any type other than "0" or "1" leaves the background untouched; year_item keeps the colour
     * set just above, and money_item keeps the colour it already had.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) throws ParseException {
        LinearLayout money_lin = (LinearLayout) holder.getView(R.id.money_lin);
        TextView year_item = (TextView) holder.getView(R.id.year_item);
        TextView money_item = (TextView) holder.getView(R.id.money_item);

        // This default colour only survives for types other than "1", because both branches below
        // set year_item again.
        year_item.setTextColor(context.getResources().getColor(R.color.bank_bg01));

        // getType() must not be null here, or equals throws before any styling happens.
        if (datas.get(position).getType().equals("0")) {
            money_item.setTextColor(context.getResources().getColor(R.color.bank_bg01));
            year_item.setTextColor(context.getResources().getColor(R.color.bank_bg01));
            money_lin.setBackgroundResource(R.drawable.mony_unselect);
        } else if (datas.get(position).getType().equals("1")) {
            money_item.setTextColor(context.getResources().getColor(R.color.white));
            year_item.setTextColor(context.getResources().getColor(R.color.white));
            money_lin.setBackgroundResource(R.mipmap.xuanzhong);
        }
        // The price string is shown between a leading space and a unit character, so "30" becomes
        // " 30" followed by the unit.
        money_item.setText(" " + datas.get(position).getHuiyuuan() + "元");

        // Rows 0 to 2 (month, quarter, year) replace this visibility by their own check below.
        if (Double.parseDouble(datas.get(position).getHuiyuuan()) > 0) {
            money_lin.setVisibility(View.VISIBLE);
        } else {
            money_lin.setVisibility(View.GONE);
        }

        // Rows 0, 1 and 2 each take their own label, and show only when their own price is above
        // zero. Every getHuiyuuan() must parse as a double.
        if (position == 0) {
            if (Double.parseDouble(datas.get(0).getHuiyuuan()) > 0) {
                money_lin.setVisibility(View.VISIBLE);
                year_item.setText("月卡");
            } else {
                money_lin.setVisibility(View.GONE);
            }
        }
        if (position == 1) {
            if (Double.parseDouble(datas.get(1).getHuiyuuan()) > 0) {
                money_lin.setVisibility(View.VISIBLE);
                year_item.setText("季卡");
            } else {
                money_lin.setVisibility(View.GONE);
            }
        }
        if (position == 2) {
            if (Double.parseDouble(datas.get(2).getHuiyuuan()) > 0) {
                money_lin.setVisibility(View.VISIBLE);
                year_item.setText("年卡");
            } else {
                money_lin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Supplies the row layout in which money_lin, year_item and money_item are looked up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.adpater_startmember_view;
    }
}
