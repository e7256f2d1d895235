/*
 * Subclasses give a row layout and a bindData that fills the row at a position. The base inflates
 * rows, counts them from datas and swallows the ParseException that bindData may throw.
 * BaseViewHolder keeps a per-row map from view id to view.
 */
package com.example.untils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.List;

/**
 * RecyclerView adapter base: every row inflates getLayoutId() and is filled by bindData.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder> {

    /**
     * Held as given, not copied. It must not be null, since getItemCount reads its size, and
     * changes to it show only after a notify call.
     */
    protected List<T> datas;
    protected Context context;

    public BaseRecycleAdapter(List<T> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    protected abstract void bindData(BaseViewHolder holder, int position) throws ParseException;

    public abstract int getLayoutId();

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params for the row root.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        try {
            bindData(holder, position);
        } catch (ParseException e) {
            // The row is left as far as bindData got before it threw.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Finds the view once and caches it for the next bind of this row.
         */
        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
