/*
 * Lists company search results, one row per element, with the company name highlighted where it
 * matches the current search keyword, plus the legal person and registration date. A click on a
 * row passes its item and position to the item click listener held by BaseAdapter. The keyword is
 * set on its own through setSearchKeyword and read on every bind.
 */
package com.alvatix.yinuo.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.SearchResultBean;

import java.util.List;

public class BusinessInquiriyResultAdatpter extends BaseAdapter<BusinessInquiriyResultAdatpter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list, read directly by getItem and getItemCount.
     */
    private List<SearchResultBean.ListBean> mData;
    /**
     * Used when a row is bound. Rows bound before setSearchKeyword keep the old highlighting until
     * they are bound again.
     */
    private String searchKeyword;

    /**
     * Until this is first called the keyword is null, and null is what gets passed to
     * matcherSearchText.
     */
    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
    }

    public BusinessInquiriyResultAdatpter(Context context, List<SearchResultBean.ListBean> mData) {
        this.mContext = context;
        this.mData = mData;

    }
    @Override
    protected SearchResultBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_company,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // matcherSearchText gets the context, the highlight colour resource, the name text and the
        // keyword, and its result is what the name view shows.
        holder.mCompanyName.setText(StringUtils.matcherSearchText(mContext,R.color.company_result_text_change,StringUtils.formatString(getItem(position).getEnterpriseName()),searchKeyword));
        holder.mLegalPerson.setText(StringUtils.formatString(getItem(position).getName()));
        holder.mRegisterDate.setText(StringUtils.formatString(getItem(position).getRegisteredTime()));
        // The listener is replaced on each bind and captures the bound position; rows that shift
        // without a rebind report a stale position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener!=null)
                    mItemClickListenerListener.onItemClick(getItem(position),position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mCompanyName;
        TextView mLegalPerson;
        TextView mRegisterDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCompanyName = (TextView) itemView.findViewById(R.id.tv_item_company_name);
            mLegalPerson = (TextView) itemView.findViewById(R.id.tv_item_legal_person);
            mRegisterDate = (TextView) itemView.findViewById(R.id.tv_item_registered_date);
        }
    }
}
