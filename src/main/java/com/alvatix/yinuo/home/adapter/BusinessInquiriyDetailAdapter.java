/*
 * Shows two lists in one RecyclerView, main persons first and then stockholders, each with its own
 * row layout and holder class. getItemViewType, getItem and getItemCount share one split point,
 * the size of the main-person list: positions below it are main persons, and the rest index the
 * stockholder list offset by that size. The first row of each section shows a header block that
 * the other rows hide. Both lists are held by reference and read on every call, so neither may be
 * null.
 */
package com.alvatix.yinuo.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.CompanyInformation;

import java.util.List;

public class BusinessInquiriyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   /**
    * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
    * must differ.
    */
   private final int MAIN_TYPE = 1;
    private final int STATISTIC_TYPE = 2;
    private Context mContext;
    private List<CompanyInformation.MainPersonBean> mMainPersonData;
    private List<CompanyInformation.StockholderBean> mStockholderData;

    public BusinessInquiriyDetailAdapter(Context context, List<CompanyInformation.MainPersonBean> mainPerson, List<CompanyInformation.StockholderBean> Stockholder) {
        mContext = context;
        mMainPersonData = mainPerson;
        mStockholderData = Stockholder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for a view type other than the two codes; getItemViewType returns only those
        // two.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case MAIN_TYPE:
                View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_main_person, parent, false);
                holder = new MainPersonViewHolder(mainView);
                break;
            case STATISTIC_TYPE:
                View statisticView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_stockholder, parent, false);
                holder = new StockholderViewHolder(statisticView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatches on the holder's class; each class is created only for its own view type,
        // which uses the same split as getItem, so the cast below matches the item.
        if (holder instanceof MainPersonViewHolder) {
            MainPersonViewHolder mainHolder = (MainPersonViewHolder) holder;
            CompanyInformation.MainPersonBean statisticsBean = (CompanyInformation.MainPersonBean) getItem(position);
            // Only position 0 shows the ll_main_person block; visibility is set both ways because
            // a recycled holder would otherwise carry its header to other positions.
            if (position == 0) {
                mainHolder.mMainPerson.setVisibility(View.VISIBLE);
            } else {
                mainHolder.mMainPerson.setVisibility(View.GONE);
            }
            mainHolder.mTextViewLeft.setText(StringUtils.formatString(statisticsBean.getPost()));
            mainHolder.mTextViewRight.setText(StringUtils.formatString(statisticsBean.getName()));
        } else if (holder instanceof StockholderViewHolder) {
            StockholderViewHolder statisticHolder = (StockholderViewHolder) holder;
            CompanyInformation.StockholderBean bean = (CompanyInformation.StockholderBean)getItem(position);
            // The first stockholder sits at mMainPersonData.size(): with 3 main persons, position
            // 3 shows the statistics and stockholder headers and positions 4 onward hide them;
            // with no main persons it is position 0.
            if(position == mMainPersonData.size()) {
                statisticHolder.mStatistics.setVisibility(View.VISIBLE);
                statisticHolder.mStockholder.setVisibility(View.VISIBLE);
            } else {
                statisticHolder.mStatistics.setVisibility(View.GONE);
                statisticHolder.mStockholder.setVisibility(View.GONE);
            }
            statisticHolder.mStockholderName.setText(StringUtils.formatString(bean.getName()));
            statisticHolder.mStockholderCapital.setText(StringUtils.formatString(bean.getAgreedAmount()));
            statisticHolder.mCapitalContribution.setText(StringUtils.formatString(bean.getCapitalContribution()));
        }
    }

    public class MainPersonViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mMainPerson;
        TextView mTextViewLeft;
        TextView mTextViewRight;

        public MainPersonViewHolder(View view) {
            super(view);
            mMainPerson = (LinearLayout) view.findViewById(R.id.ll_main_person);
            mTextViewLeft = ((TextView) view.findViewById(R.id.tv_text_left));
            mTextViewRight = ((TextView) view.findViewById(R.id.tv_text_right));
        }
    }

    public class StockholderViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mStatistics;
        LinearLayout mStockholder;
        TextView mStockholderName;
        TextView mStockholderCapital;
        TextView mCapitalContribution;

        public StockholderViewHolder(@NonNull View itemView) {
            super(itemView);
            mStatistics = (LinearLayout) itemView.findViewById(R.id.ll_statistics);
            mStockholder = (LinearLayout) itemView.findViewById(R.id.ll_stockholder);
            mStockholderName = (TextView) itemView.findViewById(R.id.stockholder_name);
            mStockholderCapital = (TextView) itemView.findViewById(R.id.stockholder_capital);
            mCapitalContribution = (TextView) itemView.findViewById(R.id.capital_contribution);
        }
    }

    /**
     * Maps an adapter position onto one list: with 3 main persons and 2 stockholders, position 1
     * returns mMainPersonData.get(1) and position 4 returns mStockholderData.get(1). A position at
     * or past getItemCount throws from List.get.
     */
    public Object getItem(int position) {
        Object object;
        if (position < mMainPersonData.size()) {
            object = mMainPersonData.get(position);
        } else {
            object = mStockholderData.get(position - mMainPersonData.size());
        }
        return object;
    }

    @Override
    public int getItemCount() {
        // Both sizes are read on each call, so changing either list changes the count.
        return mMainPersonData.size() + mStockholderData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same boundary as getItem, so the view type always agrees with the item's class.
        if (position < mMainPersonData.size()) return MAIN_TYPE;
        else return STATISTIC_TYPE;
    }


}
