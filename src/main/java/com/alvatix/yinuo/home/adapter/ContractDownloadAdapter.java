/*
 * Shows contracts as rows with a title, an image and a download button. The list is typed as
 * Object, but getItem casts each element to ContractBean.DataBean, so each element must be of that
 * type or binding throws ClassCastException. Each button gets its background from DrawableUtil
 * when its holder is created.
 */
package com.alvatix.yinuo.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.model.home.ContractBean;

import java.util.List;

public class ContractDownloadAdapter extends BaseAdapter<ContractDownloadAdapter.ViewHolder> {

    /**
     * Shared with the caller; its size is the row count.
     */
    private List<Object> mData;
    private Context mContext;


    public ContractDownloadAdapter(Context context, List<Object> data) {
        mContext = context;
        mData = data;
    }


    @NonNull
    @Override
    public ContractDownloadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_download, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContractDownloadAdapter.ViewHolder holder, int position) {

        // Only the title is bound; the image and button stay as inflated.
        holder.mTextView.setText(getItem(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public ContractBean.DataBean getItem(int position) {
        return (ContractBean.DataBean) mData.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;
        TextView mTextView;
        Button mButton;

        public ViewHolder(View view) {
            super(view);
            mImageView = (ImageView) view.findViewById(R.id.img_contract_download);
            mTextView = (TextView) view.findViewById(R.id.tv_contract_download);
            mButton = (Button) view.findViewById(R.id.bt_contract_download);
            // Passes half the button height dimension, the white colour, the stroke width and the
            // line colour to getShapeDrawable; integer division rounds down, so a 41px height
            // gives 20. This reads the outer mContext, which works because ViewHolder is an inner,
            // non-static class.
            mButton.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.contract_download_button_height) / 2, mContext.getResources().getColor(R.color.white), mContext.getResources().getDimensionPixelSize(R.dimen.stroke_width), mContext.getResources().getColor(R.color.contract_download_button_line)));
        }
    }
}
