/*
 * Binds free-course items to recycler rows. Each row shows a Glide-loaded cover image, a name, a
 * play count and a description parsed from HTML. Because every position reports its own view type,
 * a row view is only ever reused for the same position.
 */
package com.example.Adpater;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.bean.HomeListBean;
import com.example.taiji.R;
import com.example.untils.BaseRecycleAdapter;
import com.example.untils.GlideRoundTransform;

import java.text.ParseException;
import java.util.List;

public class TuijianFreeAdpater extends BaseRecycleAdapter<HomeListBean.StrBean.FreeCourseBean> {


    public TuijianFreeAdpater(List<HomeListBean.StrBean.FreeCourseBean> datas, Context context) {
        super(datas, context);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) throws ParseException {
        ImageView imageView = (ImageView) holder.getView(R.id.img);
        // A new RequestOptions is built on every bind, so the round transform is applied to each
        // load before it goes into the ImageView.
        RequestOptions mRequestOptions = new RequestOptions().transform(new GlideRoundTransform(context, 10));
        Glide.with(context).load(datas.get(position).getCover_url()).apply(mRequestOptions).into(imageView);
        TextView name = (TextView) holder.getView(R.id.name);
        TextView cishu = (TextView) holder.getView(R.id.cishu);
        TextView msg = (TextView) holder.getView(R.id.msg);
        name.setText(datas.get(position).getName());
        // Appending "" makes the count a String, so setText takes it as characters and not as a
        // resource id.
        cishu.setText(datas.get(position).getPlay_num() + "");

        // Html.fromHtml turns markup in the description into styled text instead of showing the
        // raw tags.
        msg.setText(Html.fromHtml(datas.get(position).getDescription()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_feeview;
    }

    /**
     * With one view type per position, RecyclerView keeps a separate recycling pool for each row
     * and never rebinds one row's view for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
