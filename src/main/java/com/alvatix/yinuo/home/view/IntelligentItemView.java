package com.alvatix.yinuo.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.library.recycler.FlowLayoutManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.LoanRecommendListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One question of a form (智能借款, 个人/工作信息, 紧急联系人): its title (app:title) over its options
 * as tags, of which one can be checked. getCheckId gives the checked option's code and
 * getCheckValue its name; both are "" while none is checked.
 */
public class IntelligentItemView extends LinearLayout {

    private TextView mTitleView;
    private RecyclerView mOptionsView;
    private List<LoanRecommendListModel.ListBean> mArray = new ArrayList<>();
    private int mCheckPosition = -1;
    private OptionAdapter mAdapter = new OptionAdapter();

    public IntelligentItemView(Context context) {
        this(context, null);
    }

    public IntelligentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_intelligent_item, this, true);
        mTitleView = findViewById(R.id.tv_intelligent_title);
        mOptionsView = findViewById(R.id.intelligent_option_recyclerview);
        mOptionsView.setLayoutManager(new FlowLayoutManager(context, true));
        mOptionsView.setNestedScrollingEnabled(false);
        mOptionsView.setAdapter(mAdapter);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntelligentItemView);
        mTitleView.setText(a.getString(R.styleable.IntelligentItemView_title));
        a.recycle();
    }

    /**
     * Shows these options, none checked. A null list shows none.
     */
    public void setArray(List<LoanRecommendListModel.ListBean> array) {
        mArray.clear();
        if (array != null) {
            mArray.addAll(array);
        }
        mCheckPosition = -1;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Checks the option with this name (a saved answer); with no such option none is checked.
     */
    public void setCheckName(String name) {
        mCheckPosition = -1;
        for (int i = 0; i < mArray.size(); i++) {
            if (StringUtils.formatString(mArray.get(i).getName()).equals(name)) {
                mCheckPosition = i;
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The code of the checked option, or "".
     */
    public String getCheckId() {
        return mCheckPosition < 0 ? "" : StringUtils.formatString(mArray.get(mCheckPosition).getCode());
    }

    /**
     * The name of the checked option, or "".
     */
    public String getCheckValue() {
        return mCheckPosition < 0 ? "" : StringUtils.formatString(mArray.get(mCheckPosition).getName());
    }

    /**
     * The options as tags; a tap checks the tapped one.
     */
    private class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_intelligent_option, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.mName.setText(StringUtils.formatString(mArray.get(position).getName()));
            holder.mName.setSelected(position == mCheckPosition);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCheckPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mArray.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView mName;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.tv_option_name);
            }
        }
    }
}
