/*
 * Shows six lists of call statistics as one scrolling list, laid end to end in a fixed order, with
 * a header on the first row of each list. Every position is resolved from running totals of the
 * list sizes. getItemCount sums all six. getItemViewType picks one of three row layouts from those
 * totals. getItem returns the bean. onBindViewHolder repeats the same totals to choose which bean
 * type to cast to and whether to show a header. The six lists are shared state read on every call,
 * so a change to any of them needs a RecyclerView notification before the next layout.
 */
package com.alvatix.yinuo.credit.adapter;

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
import com.alvatix.yinuo.model.credit.OperateMerchantModer;

import java.util.List;

/**
 * The lists share layouts in pairs: the first two use the mobile row, the third and fourth the
 * areas row, and the last two the used-info row. Within a pair, the second list differs from the
 * first only in its header text and bean type.
 */
public class OperateMerchantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct, and both methods must agree on them.
     */
    private final int CONNECT_MOBILE_TYPE = 0x01;
    private final int CONNECT_AREAS_TYPE = 0x02;
    private final int USED_INFO_TYPE = 0x03;

    /**
     * The section order in the flat list follows the declaration order of these six fields, and
     * every size check in this class assumes exactly this order. None of the lists may be null,
     * because getItemCount calls size() on all six without checking.
     */
    private List<OperateMerchantModer.BodyBean.DataBean.MnoOneMonthCommonlyConnectMobilesBean> mOneMonthDatas;
    private List<OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectMobilesBean> mCommonlyConnectDatas;
    private List<OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectAreasBean> mCommonlyConnectAreasDatas;
    private List<OperateMerchantModer.BodyBean.DataBean.MnoContactsCommonlyConnectAreasBean> mContactsAreasDatas;
    private List<OperateMerchantModer.BodyBean.DataBean.MnoPeriodUsedInfosNewBean> mPeriodUsedInfosDatas;
    private List<OperateMerchantModer.BodyBean.DataBean.MnoMonthUsedInfosBean> mMnoMonthUsedInfosDatas;

    public OperateMerchantAdapter(Context context, List<OperateMerchantModer.BodyBean.DataBean.MnoOneMonthCommonlyConnectMobilesBean> oneMonthDatas,
                                  List<OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectMobilesBean> commonlyConnectDatas,
                                  List<OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectAreasBean> commonlyConnectAreasDatas,
                                  List<OperateMerchantModer.BodyBean.DataBean.MnoContactsCommonlyConnectAreasBean> contactsAreasDatas,
                                  List<OperateMerchantModer.BodyBean.DataBean.MnoPeriodUsedInfosNewBean> periodUsedInfosDatas,
                                  List<OperateMerchantModer.BodyBean.DataBean.MnoMonthUsedInfosBean> mnoMonthUsedInfosDatas) {
        // The caller's list objects are kept by reference, not copied, so later edits the caller
        // makes show up here on the next bind.
        mContext = context;
        mOneMonthDatas = oneMonthDatas;
        mCommonlyConnectDatas = commonlyConnectDatas;
        mCommonlyConnectAreasDatas = commonlyConnectAreasDatas;
        mContactsAreasDatas = contactsAreasDatas;
        mPeriodUsedInfosDatas = periodUsedInfosDatas;
        mMnoMonthUsedInfosDatas = mnoMonthUsedInfosDatas;
    }

    /**
     * Walks the sections in order. Each branch tests whether position is below the running total
     * of sizes so far and, if so, subtracts the earlier lists' sizes to get a local index. With
     * sizes 2, 3, 1, 2, 4, 6 (18 rows), position 6 fails 6 < 2, 6 < 5 and 6 < 6, then passes 6 <
     * 8. It therefore returns mContactsAreasDatas.get(6 - 2 - 3 - 1), which is index 0.
     */
    protected Object getItem(int position) {
        if (position < mOneMonthDatas.size()) {
            return mOneMonthDatas.get(position);
        } else if (position >= mOneMonthDatas.size() && position < mOneMonthDatas.size() + mCommonlyConnectDatas.size()) {
            return mCommonlyConnectDatas.get(position - mOneMonthDatas.size());
        } else if (position >= mOneMonthDatas.size() + mCommonlyConnectDatas.size() && position < mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size()) {
            return mCommonlyConnectAreasDatas.get(position - mOneMonthDatas.size() - mCommonlyConnectDatas.size());
        } else if (position >= mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() && position < mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size()) {
            return mContactsAreasDatas.get(position - mOneMonthDatas.size() - mCommonlyConnectDatas.size() - mCommonlyConnectAreasDatas.size());
        } else if (position >= mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size() && position < mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size() + mPeriodUsedInfosDatas.size()) {
            return mPeriodUsedInfosDatas.get(position - mOneMonthDatas.size() - mCommonlyConnectDatas.size() - mCommonlyConnectAreasDatas.size() - mContactsAreasDatas.size());
        } else {
            // Every position past the first five sections lands here, so a position at or beyond
            // getItemCount makes List.get throw IndexOutOfBoundsException instead of returning
            // null.
            return mMnoMonthUsedInfosDatas.get(position - mOneMonthDatas.size() - mCommonlyConnectDatas.size() - mCommonlyConnectAreasDatas.size() - mContactsAreasDatas.size() - mPeriodUsedInfosDatas.size());
        }
    }

    /**
     * The layout is inflated from the parent's context, and the holder class created here is what
     * onBindViewHolder later dispatches on.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case CONNECT_MOBILE_TYPE:
                // attachToRoot is false so RecyclerView attaches the row itself, while passing
                // parent still gives the row its layout params.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_mobile, parent, false);
                viewHolder = new ConnectMobileViewHolder(view);
                break;

            case CONNECT_AREAS_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_areas, parent, false);
                viewHolder = new ConnectAreasViewHolder(view);
                break;

            case USED_INFO_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_info, parent, false);
                viewHolder = new UsedInfoViewHolder(view);
                break;
            // This branch would leave the holder null, but getItemViewType only returns the three
            // constants above, so RecyclerView's calls never reach it.
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Dispatches first on the holder's class, which getItemViewType fixed, then on position within
     * that holder's pair of sections to decide which bean type getItem's result is cast to. The
     * casts are correct only while these thresholds match those in getItem. Changing the section
     * order in one place without the other gives a ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConnectMobileViewHolder) {
            ConnectMobileViewHolder mobileHolder = (ConnectMobileViewHolder) holder;
            // Inside a mobile holder, positions below the first list's size belong to the
            // one-month list, and the rest, up to the first two sizes combined, to the
            // commonly-connect list.
            if (position < mOneMonthDatas.size()) {
                OperateMerchantModer.BodyBean.DataBean.MnoOneMonthCommonlyConnectMobilesBean bean = (OperateMerchantModer.BodyBean.DataBean.MnoOneMonthCommonlyConnectMobilesBean) getItem(position);
                // The header shows only on the first row of a section. Every other row must hide
                // it explicitly, because a recycled holder keeps the visibility from its previous
                // binding.
                if (position == 0) {
                    mobileHolder.mLlTitle.setVisibility(View.VISIBLE);
                    mobileHolder.mTitle.setText(R.string.commonly_connect_mobiles_one);
                } else {
                    mobileHolder.mLlTitle.setVisibility(View.GONE);
                }
                // Every value passes through StringUtils.formatString before setText. Time fields
                // go through StringUtils.secondForMinute first, and counts are passed as the bean
                // returns them.
                mobileHolder.mCallNum.setText(StringUtils.formatString(bean.getMobile()));
                mobileHolder.mOperateMaechant.setText(StringUtils.formatString(bean.getMonType()));
                mobileHolder.mAscriptionplace.setText(StringUtils.formatString(bean.getBelongTo()));
                mobileHolder.mContactNum.setText(StringUtils.formatString(bean.getConnectCount()));
                mobileHolder.mContactTimeMinute.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getConnectTime())));
                mobileHolder.mDialingCount.setText(StringUtils.formatString(bean.getOriginatingCallCount()));
                mobileHolder.mOriginatingTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getOriginatingTime())));
                mobileHolder.mCalledCount.setText(StringUtils.formatString(bean.getTerminatingCallCount()));
                mobileHolder.mTerminatingTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getTerminatingTime())));
            } else {
                OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectMobilesBean bean = (OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectMobilesBean) getItem(position);
                // The second section starts at index mOneMonthDatas.size(). If the one-month list
                // is empty this is position 0, so this section's header appears on the very first
                // row.
                if (position == mOneMonthDatas.size()) {
                    mobileHolder.mLlTitle.setVisibility(View.VISIBLE);
                    mobileHolder.mTitle.setText(R.string.commonly_connect_mobiles_six);
                } else {
                    mobileHolder.mLlTitle.setVisibility(View.GONE);
                }
                mobileHolder.mCallNum.setText(StringUtils.formatString(bean.getMobile()));
                mobileHolder.mOperateMaechant.setText(StringUtils.formatString(bean.getMonType()));
                mobileHolder.mAscriptionplace.setText(StringUtils.formatString(bean.getBelongTo()));
                mobileHolder.mContactNum.setText(StringUtils.formatString(bean.getConnectCount()));
                mobileHolder.mContactTimeMinute.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getConnectTime())));
                mobileHolder.mDialingCount.setText(StringUtils.formatString(bean.getOriginatingCallCount()));
                mobileHolder.mOriginatingTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getOriginatingTime())));
                mobileHolder.mCalledCount.setText(StringUtils.formatString(bean.getTerminatingCallCount()));
                mobileHolder.mTerminatingTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getTerminatingTime())));
            }
        } else if (holder instanceof ConnectAreasViewHolder) {
            ConnectAreasViewHolder areasHolder = (ConnectAreasViewHolder) holder;
            // Areas rows cover the third and fourth lists, and the third ends at the sum of the
            // first three sizes. With sizes 2, 3, 1, 2, position 5 is in the third list (5 < 6)
            // and is also its first row (5 == 2 + 3), so it gets the commonly_connect_areas
            // header.
            if (position < mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size()) {
                OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectAreasBean bean = (OperateMerchantModer.BodyBean.DataBean.MnoCommonlyConnectAreasBean) getItem(position);
                if (position == mOneMonthDatas.size() + mCommonlyConnectDatas.size()) {
                    areasHolder.mLlTitle.setVisibility(View.VISIBLE);
                    areasHolder.mTitle.setText(R.string.commonly_connect_areas);
                } else {
                    areasHolder.mLlTitle.setVisibility(View.GONE);
                }
                areasHolder.mArea.setText(StringUtils.formatString(bean.getArea()));
                areasHolder.mNumberCount.setText(StringUtils.formatString(bean.getNumberCount()));
                areasHolder.mTerminatingCallCount.setText(StringUtils.formatString(bean.getTerminatingCallCount()));
                areasHolder.mTerminatingCallTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getTerminatingCallTime())));
                areasHolder.mOriginatingCallCount.setText(StringUtils.formatString(bean.getOriginatingCallCount()));
                areasHolder.mOriginatingCallTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getOriginatingCallTime())));
                areasHolder.mCallInCountPercentage.setText(StringUtils.formatString(bean.getCallInCountPercentage()));
                areasHolder.mCallOutCountPercentage.setText(StringUtils.formatString(bean.getCallOutCountPercentage()));
                areasHolder.mCallInTimePercentage.setText(StringUtils.formatString(bean.getCallInTimePercentage()));
                areasHolder.mCallOutTimePercentage.setText(StringUtils.formatString(bean.getCallOutTimePercentage()));
            } else {
                // Fourth-list rows fill the same views with the same formatting as the third list;
                // only the bean type and header string differ.
                OperateMerchantModer.BodyBean.DataBean.MnoContactsCommonlyConnectAreasBean bean = (OperateMerchantModer.BodyBean.DataBean.MnoContactsCommonlyConnectAreasBean) getItem(position);
                // The header goes on the row whose position equals the first three sizes combined,
                // which is exactly where getItem switches to the fourth list.
                if (position == mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size()) {
                    areasHolder.mLlTitle.setVisibility(View.VISIBLE);
                    areasHolder.mTitle.setText(R.string.contacts_commonly_connect_areas);
                } else {
                    areasHolder.mLlTitle.setVisibility(View.GONE);
                }
                areasHolder.mArea.setText(StringUtils.formatString(bean.getArea()));
                areasHolder.mNumberCount.setText(StringUtils.formatString(bean.getNumberCount()));
                areasHolder.mTerminatingCallCount.setText(StringUtils.formatString(bean.getTerminatingCallCount()));
                areasHolder.mTerminatingCallTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getTerminatingCallTime())));
                areasHolder.mOriginatingCallCount.setText(StringUtils.formatString(bean.getOriginatingCallCount()));
                areasHolder.mOriginatingCallTime.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getOriginatingCallTime())));
                areasHolder.mCallInCountPercentage.setText(StringUtils.formatString(bean.getCallInCountPercentage()));
                areasHolder.mCallOutCountPercentage.setText(StringUtils.formatString(bean.getCallOutCountPercentage()));
                areasHolder.mCallInTimePercentage.setText(StringUtils.formatString(bean.getCallInTimePercentage()));
                areasHolder.mCallOutTimePercentage.setText(StringUtils.formatString(bean.getCallOutTimePercentage()));
            }
        } else if (holder instanceof UsedInfoViewHolder) {
            UsedInfoViewHolder usedHolder = (UsedInfoViewHolder) holder;
            // Used-info rows cover the fifth and sixth lists: positions below the first five sizes
            // combined are period rows, and the rest are month rows.
            if (position < mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size() + mPeriodUsedInfosDatas.size()) {
                OperateMerchantModer.BodyBean.DataBean.MnoPeriodUsedInfosNewBean bean = (OperateMerchantModer.BodyBean.DataBean.MnoPeriodUsedInfosNewBean) getItem(position);
                if (position == mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size()) {
                    usedHolder.mLlTitle.setVisibility(View.VISIBLE);
                    usedHolder.mTitle.setText(R.string.period_used_infos);
                } else {
                    usedHolder.mLlTitle.setVisibility(View.GONE);
                }
                // The holder's views are filled by column, not by their names. mCallnum gets the
                // period type, mOperateMaechant the originating call count and mAscriptionPlace
                // the originating call time. mContactNum gets the terminating call count,
                // mContactTimeMinute the terminating call time and mMsgCount the message count.
                usedHolder.mCallnum.setText(StringUtils.formatString(bean.getPeriodType()));
                usedHolder.mOperateMaechant.setText(StringUtils.formatString(bean.getOriginatingCallCount()));
                usedHolder.mAscriptionPlace.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getOriginatingCallTime())));
                usedHolder.mContactNum.setText(StringUtils.formatString(bean.getTerminatingCallCount()));
                usedHolder.mContactTimeMinute.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getTerminatingCallTime())));
                usedHolder.mMsgCount.setText(StringUtils.formatString(bean.getMsgCount()));
            } else {
                OperateMerchantModer.BodyBean.DataBean.MnoMonthUsedInfosBean bean = (OperateMerchantModer.BodyBean.DataBean.MnoMonthUsedInfosBean) getItem(position);
                // The first month row sits at the sum of the first five sizes, matching the
                // boundary used by getItem's last branch.
                if (position == mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size() + mPeriodUsedInfosDatas.size()) {
                    usedHolder.mLlTitle.setVisibility(View.VISIBLE);
                    usedHolder.mTitle.setText(R.string.month_used_infos);
                } else {
                    usedHolder.mLlTitle.setVisibility(View.GONE);
                }
                // Month rows fill the same columns, with the month in place of the period type.
                usedHolder.mCallnum.setText(StringUtils.formatString(bean.getMonth()));
                usedHolder.mOperateMaechant.setText(StringUtils.formatString(bean.getOriginatingCallCount()));
                usedHolder.mAscriptionPlace.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getOriginatingCallTime())));
                usedHolder.mContactNum.setText(StringUtils.formatString(bean.getTerminatingCallCount()));
                usedHolder.mContactTimeMinute.setText(StringUtils.formatString(StringUtils.secondForMinute(bean.getTerminatingCallTime())));
                usedHolder.mMsgCount.setText(StringUtils.formatString(bean.getMsgCount()));
            }
        }
    }

    /**
     * Groups the lists in pairs by running totals. With sizes 2, 3, 1, 2, 4, 6, positions 0 to 4
     * are CONNECT_MOBILE_TYPE, 5 to 7 are CONNECT_AREAS_TYPE and 8 to 17 are USED_INFO_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < mOneMonthDatas.size() + mCommonlyConnectDatas.size()) {
            return CONNECT_MOBILE_TYPE;
        } else if (position >= mOneMonthDatas.size() + mCommonlyConnectDatas.size() && position < mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size()) {
            return CONNECT_AREAS_TYPE;
        } else {
            return USED_INFO_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list contributes no rows, so its section also gets no header.
        return mOneMonthDatas.size() + mCommonlyConnectDatas.size() + mCommonlyConnectAreasDatas.size() + mContactsAreasDatas.size() + mPeriodUsedInfosDatas.size() + mMnoMonthUsedInfosDatas.size();
    }

    /**
     * Holds the views of item_connect_mobile, looked up once per inflated row so that binding only
     * sets text and visibility.
     */
    public class ConnectMobileViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlTitle;
        TextView mTitle;
        TextView mCallNum;
        TextView mOperateMaechant;
        TextView mAscriptionplace;
        TextView mContactNum;
        TextView mContactTimeMinute;
        TextView mDialingCount;
        TextView mOriginatingTime;
        TextView mCalledCount;
        TextView mTerminatingTime;

        public ConnectMobileViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each of the three holders looks up its header by the same ll_title and tv_title ids,
            // which lets onBindViewHolder handle headers the same way for every row type.
            mLlTitle = itemView.findViewById(R.id.ll_title);
            mTitle = itemView.findViewById(R.id.tv_title);
            mCallNum = itemView.findViewById(R.id.tv_call_num);
            mOperateMaechant = itemView.findViewById(R.id.tv_operate_maechant);
            mAscriptionplace = itemView.findViewById(R.id.tv_ascription_place);
            mContactNum = itemView.findViewById(R.id.tv_contact_num);
            mContactTimeMinute = itemView.findViewById(R.id.tv_contact_time_minute);
            mDialingCount = itemView.findViewById(R.id.tv_dialing_count);
            mOriginatingTime = itemView.findViewById(R.id.tv_originating_time);
            mCalledCount = itemView.findViewById(R.id.tv_called_count);
            mTerminatingTime = itemView.findViewById(R.id.tv_terminating_time);
        }
    }

    /**
     * Holds the views of item_connect_areas; both area sections bind into it.
     */
    public class ConnectAreasViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlTitle;
        TextView mTitle;
        TextView mArea;
        TextView mNumberCount;
        TextView mTerminatingCallCount;
        TextView mTerminatingCallTime;
        TextView mOriginatingCallCount;
        TextView mOriginatingCallTime;
        TextView mCallInCountPercentage;
        TextView mCallOutCountPercentage;
        TextView mCallInTimePercentage;
        TextView mCallOutTimePercentage;

        public ConnectAreasViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlTitle = itemView.findViewById(R.id.ll_title);
            mTitle = itemView.findViewById(R.id.tv_title);
            mArea = itemView.findViewById(R.id.tv_area);
            mNumberCount = itemView.findViewById(R.id.tv_number_count);
            mTerminatingCallCount = itemView.findViewById(R.id.tv_terminating_call_count);
            mTerminatingCallTime = itemView.findViewById(R.id.tv_terminating_call_time);
            mOriginatingCallCount = itemView.findViewById(R.id.tv_originating_call_count);
            mOriginatingCallTime = itemView.findViewById(R.id.tv_originating_call_time);
            mCallInCountPercentage = itemView.findViewById(R.id.tv_call_in_count_percentage);
            mCallOutCountPercentage = itemView.findViewById(R.id.tv_call_out_count_percentage);
            mCallInTimePercentage = itemView.findViewById(R.id.tv_call_in_time_percentage);
            mCallOutTimePercentage = itemView.findViewById(R.id.tv_call_out_time_percentage);
        }
    }

    /**
     * Holds the views of item_user_info. Its field names mirror those of ConnectMobileViewHolder,
     * but onBindViewHolder fills them with period and month usage figures.
     */
    public class UsedInfoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlTitle;
        TextView mTitle;
        TextView mCallnum;
        TextView mOperateMaechant;
        TextView mAscriptionPlace;
        TextView mContactNum;
        TextView mContactTimeMinute;
        TextView mMsgCount;

        public UsedInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            mLlTitle = itemView.findViewById(R.id.ll_title);
            mTitle = itemView.findViewById(R.id.tv_title);
            mCallnum = itemView.findViewById(R.id.tv_call_num);
            mOperateMaechant = itemView.findViewById(R.id.tv_operate_maechant);
            mAscriptionPlace = itemView.findViewById(R.id.tv_ascription_place);
            mContactNum = itemView.findViewById(R.id.tv_contact_num);
            mContactTimeMinute = itemView.findViewById(R.id.tv_contact_time_minute);
            mMsgCount = itemView.findViewById(R.id.tv_msg_count);
        }
    }
}
