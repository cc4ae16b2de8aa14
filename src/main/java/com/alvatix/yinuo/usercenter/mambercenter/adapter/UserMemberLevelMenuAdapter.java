/*
 * Lists member levels, each showing its type name and an icon chosen by rightType. All icons are
 * tinted with one colour from mColor, selected by mCheckItem. A row click forwards the level entry
 * and its position to the BaseAdapter listener. Data and colours come only from the three-argument
 * constructor; setCheckItem changes the tint index without rebinding.
 */
package com.alvatix.yinuo.usercenter.mambercenter.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.usercenter.mambercenter.UserMemberLevelMenuModel;

import java.util.ArrayList;

public class UserMemberLevelMenuAdapter extends BaseAdapter<UserMemberLevelMenuAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<UserMemberLevelMenuModel.DataBean> mDatas;
    private int[] mColor;
    /**
     * Eight icons, addressed by rightType values 1 to 8.
     */
    private int[] resIds = new int[]{R.drawable.ic_menu_level_1, R.drawable.ic_menu_level_2, R.drawable.ic_menu_level_3, R.drawable.ic_menu_level_4, R.drawable.ic_menu_level_5, R.drawable.ic_menu_level_6, R.drawable.ic_menu_level_7, R.drawable.ic_menu_level_8};

    /**
     * A single index shared by every row, not a per-row selection. It is read at bind time.
     */
    int mCheckItem = 0;


    public UserMemberLevelMenuAdapter(Context context) {
        mContext = context;
    }

    public UserMemberLevelMenuAdapter(Context context, ArrayList<UserMemberLevelMenuModel.DataBean> datas, int[] colors) {
        mContext = context;
        mDatas = datas;
        mColor = colors;
    }

    @Override
    protected UserMemberLevelMenuModel.DataBean getItem(int position) {
        return mDatas.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_member_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.textView.setText(StringUtils.formatString(getItem(i).getTypeName()));
        // rightType "3" selects resIds[2]. Values of 0, below 0 or above 8 hide the icon;
        // INVISIBLE keeps its space so the text stays aligned.
        int index = StringUtils.formatInteger(getItem(i).getRightType());
        if (index > 0 && index <= resIds.length) {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setImageResource(resIds[index - 1]);
        } else {
            viewHolder.imageView.setVisibility(View.INVISIBLE);
        }
        // An out-of-range index is reset to 0 and written back, so later binds keep using colour
        // 0.
        if (mCheckItem >= mColor.length) {
            mCheckItem = 0;
        }
        // SRC_IN keeps the icon's shape and replaces its colour with the chosen tint.
        viewHolder.imageView.setColorFilter(mColor[mCheckItem], PorterDuff.Mode.SRC_IN);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(getItem(i), i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }


    /**
     * Does not notify the adapter, so the caller must refresh the rows to show the new tint.
     */
    public void setCheckItem(int i) {
        mCheckItem = i;
    }
}
