/*
 * Renders a RecyclerView list of loan products in one of several styles, chosen by a single
 * integer type that every row shares. A row tap or button tap records an analytics event and, when
 * the user is logged in, opens the product detail screen. The type picks the layout in
 * onCreateViewHolder, decides which fields onBindViewHolder fills and how, selects tag styling in
 * drawableBackground and picks the event name in doClick. Because all rows share one view type,
 * the holder constructor can read the type to preset titles once per inflated row.
 */
package com.alvatix.loanproduct.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.acitivity.ProductDetailActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;
import com.alvatix.yinuo.utils.IntentUtil;

import java.util.ArrayList;

/**
 * Type codes handled here are 0, 1, 2, 3, 4 and 5, and codes 1, 2 and 5 share the fallback layout.
 * A given layout may lack some holder views, which is why many binds check for null first.
 */
public class LoanBrowseAdapter extends BaseAdapter<LoanBrowseAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The backing list is held by reference, so the item count and bound values follow whatever
     * the caller puts in it.
     */
    private ArrayList<LoanProductModel.ListBean> mData;
    //0 浏览记录 3 信用评分 4 智能贷款
    private int mType;

    /**
     * Defaults to type 0, the browse-record style.
     */
    public LoanBrowseAdapter(Context context, ArrayList<LoanProductModel.ListBean> data) {
        this(context, data, 0);
    }


    public LoanBrowseAdapter(Context context, ArrayList<LoanProductModel.ListBean> data, int type) {
        this.mContext = context;
        this.mData = data;
        this.mType = type;
    }

    @Override
    protected LoanProductModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same adapter-wide mType, so all rows of one adapter share one
        // layout and one kind of holder.
        return mType;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View root;
        // Types 0, 3 and 4 each get their own layout; any other value, such as 1, 2 or 5, falls
        // through to the step-4 layout.
        switch (viewType) {
            case 0://浏览记录
                root = LayoutInflater.from(mContext).inflate(R.layout.item_browse_record, viewGroup, false);
                return new ViewHolder(root);
            case 3://信用评分
                root = LayoutInflater.from(mContext).inflate(R.layout.item_user_score, viewGroup, false);
                return new ViewHolder(root);
            case 4://智能贷款
                root = LayoutInflater.from(mContext).inflate(R.layout.item_intelligent_step_5, viewGroup, false);
                return new ViewHolder(root);
            default:
                root = LayoutInflater.from(mContext).inflate(R.layout.item_intelligent_step_4, viewGroup, false);
                return new ViewHolder(root);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The logo is loaded only when the inflated layout contains the image view.
        if (viewHolder.mImageView != null)
            Glide.with(mContext).load(mData.get(position).getLogoUrl()).into(viewHolder.mImageView);
        viewHolder.mProductName.setText(StringUtils.formatString(getItem(position).getProductName()));
        //最大额度
        viewHolder.mMaxAmount.setText(StringUtils.formatString(getItem(position).getMaxAmount()));
        //贷款期限
        if (mType == 0) {
            // For type 0, the term comes from the fastest-loan value passed through
            // StringUtils.getTerm. The description row is shown only when the formatted
            // description is non-empty.
            viewHolder.mTerm.setText(StringUtils.formatString(StringUtils.getTerm(getItem(position).getLoanFastest())));
            if (TextUtils.isEmpty(StringUtils.formatString(getItem(position).getProductDesc()))) {
                viewHolder.ll_title4.setVisibility(View.GONE);
            } else {
                viewHolder.ll_title4.setVisibility(View.VISIBLE);
                viewHolder.mTitle4.setText(StringUtils.formatString(getItem(position).getProductDesc()));
            }
        } else if (mType == 2 || mType == 5) {
            // Types 2 and 5 show the fastest-loan value unchanged, type 1 derives the term from
            // the deadline string via getTermMin, and type 4 wraps the value in the home_fast_time
            // format string. Type 3 leaves the term view untouched.
            viewHolder.mTerm.setText(StringUtils.formatString(getItem(position).getLoanFastest()));
        } else if (mType == 1) {
            viewHolder.mTerm.setText(StringUtils.formatString(StringUtils.getTermMin(getItem(position).getDeadLineStr())));
        } else if (mType == 4) {
            viewHolder.mTerm.setText(mContext.getResources().getString(R.string.home_fast_time, StringUtils.formatString(getItem(position).getLoanFastest())));
        }

        // Type 4 follows the same description rule as type 0: an empty formatted description hides
        // the row, otherwise the row is shown and filled.
        if (mType == 4) {
            if (TextUtils.isEmpty(StringUtils.formatString(getItem(position).getProductDesc()))) {
                viewHolder.ll_title4.setVisibility(View.GONE);
            } else {
                viewHolder.ll_title4.setVisibility(View.VISIBLE);
                viewHolder.mTitle4.setText(StringUtils.formatString(getItem(position).getProductDesc()));
            }
        }

        //标签展示
        if (viewHolder.mTag1 != null && viewHolder.mTag2 != null) {
            // Tags are hidden when this type's source is empty: type 3 reads the score-type array
            // and treats null or zero length as empty, while every other type reads the tag
            // string. Because && binds tighter than ||, each clause pairs its own emptiness test
            // with its own type check.
            if ((StringUtils.isEmpty(getItem(position).getTagsStr()) && mType != 3) || (getItem(position).getScoreTypeStr() == null || getItem(position).getScoreTypeStr().length == 0) && mType == 3) {
                viewHolder.mTag1.setVisibility(View.GONE);
                viewHolder.mTag2.setVisibility(View.GONE);
                if (viewHolder.mTag3 != null)
                    viewHolder.mTag3.setVisibility(View.GONE);
            } else {
                String[] tags;
                if (mType == 3) {
                    tags = getItem(position).getScoreTypeStr();
                } else {
                    // Non-score types split the tag string with StringUtils.getTag; the resulting
                    // array may still be empty, which the else branch below handles.
                    tags = StringUtils.getTag(getItem(position).getTagsStr());
                }
                // At most three tags are shown: element 0 always, and elements 1 and 2 only when
                // present, with the third needing a third tag view in the layout; anything past
                // index 2 is ignored. For example, a two-element array fills tag 1 and tag 2 and
                // hides tag 3. Visibility of each filled tag is set inside drawableBackground.
                if (tags.length > 0) {
                    viewHolder.mTag1.setText(tags[0]);
                    drawableBackground(viewHolder.mTag1);
                    if (tags.length > 1) {
                        viewHolder.mTag2.setText(tags[1]);
                        drawableBackground(viewHolder.mTag2);
                    } else {
                        viewHolder.mTag2.setVisibility(View.GONE);
                    }

                    if (tags.length > 2) {
                        if (viewHolder.mTag3 != null) {
                            viewHolder.mTag3.setText(tags[2]);
                            drawableBackground(viewHolder.mTag3);
                        }
                    } else {
                        if (viewHolder.mTag3 != null)
                            viewHolder.mTag3.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.mTag1.setVisibility(View.GONE);
                    viewHolder.mTag2.setVisibility(View.GONE);
                    if (viewHolder.mTag3 != null)
                        viewHolder.mTag3.setVisibility(View.GONE);
                }
            }
        }
        //利率
        if (viewHolder.mRate != null)
            viewHolder.mRate.setText(StringUtils.formatString(getItem(position).getDailyInterest()));
        //是日利率还是月利率
        if (viewHolder.mTitle2 != null && mType == 0) {
            // For type 0, an interest type of 1 selects the daily-rate title and any other value
            // the monthly one. Types 1, 2 and 5 use the variants ending in no_is, and other types
            // keep the layout's own title.
            viewHolder.mTitle2.setText(getItem(position).getInterestType() == 1 ? R.string.apply_rate_day : R.string.apply_rate_month);
        } else if (viewHolder.mTitle2 != null && (mType == 1 || mType == 2 || mType == 5)) {
            viewHolder.mTitle2.setText(getItem(position).getInterestType() == 1 ? R.string.apply_rate_day_no_is : R.string.apply_rate_month_no_is);
        }
        //成功率
        if (viewHolder.mSuccessRate != null)
            viewHolder.mSuccessRate.setText(getItem(position).getPassChance() + "%");
        //申请按钮
        if (viewHolder.mApplyNow != null) {
            // Type 3 always shows the yellow "极速申请" button, whatever the cooperation type.
            if (mType == 3) {
                viewHolder.mApplyNow.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.mApplyNow.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.browse_record_button_circular), mContext.getResources().getColor(R.color.color_yellow)));
                viewHolder.mApplyNow.setText("极速申请");
            } else {
                // For other types the cooperation type decides the button: 0 hides it, 1 shows a
                // yellow "立即申请", and any other non-zero value shows a theme-colored "完善资料".
                if (getItem(position).getCooperationType() != 0) {
                    viewHolder.mApplyNow.setVisibility(View.VISIBLE);
                    if (getItem(position).getCooperationType() == 1) {
                        viewHolder.mApplyNow.setTextColor(mContext.getResources().getColor(R.color.white));
                        viewHolder.mApplyNow.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.loan_check_round_width), mContext.getResources().getColor(R.color.color_yellow)));
                        viewHolder.mApplyNow.setText("立即申请");
                    } else {
                        viewHolder.mApplyNow.setTextColor(mContext.getResources().getColor(R.color.white));
                        viewHolder.mApplyNow.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.loan_check_round_width), mContext.getResources().getColor(R.color.color_theme)));
                        viewHolder.mApplyNow.setText("完善资料");
                    }
                } else {
                    viewHolder.mApplyNow.setVisibility(View.GONE);
                }
            }
            // The button and the whole row both route to doClick, using the position captured at
            // bind time.
            viewHolder.mApplyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doClick(position);
                }
            });
        }

        // A row tap runs doClick first, then passes the item and position to the inherited item
        // click listener when one is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClick(position);
                if (mItemClickListenerListener != null)
                    mItemClickListenerListener.onItemClick(getItem(position), position);
            }
        });
    }

    private void doClick(int position) {
        // Types 3, 4 and 0 each record their own analytics event with the product name. Other
        // types record nothing but still go on to the login check and navigation.
        switch (mType) {
            case 3://信用评分
                CountlyUtils.userBehaviorStatistics(BuryPointType.USER_CREDIT_SCORE_INTELLIGENT_LIST_IN, getItem(position).getProductName());
                break;
            case 4://智能贷款
                CountlyUtils.userBehaviorStatistics(BuryPointType.HOME_LOAN_INTELLIGENT_LIST_IN, getItem(position).getProductName());
                break;
            case 0://贷款列表
                CountlyUtils.userBehaviorStatistics(BuryPointType.PRODUCT_LOAN_LIST_IN, getItem(position).getProductName());
                break;
            default:
                break;
        }

        //判断登录
        if (IntentUtil.checkLogin(mContext)) {
            // Navigation happens only when IntentUtil.checkLogin returns true. The detail screen
            // receives the product id under the key "type", along with the cooperation type and
            // the product URL.
            Bundle bundle = new Bundle();
            bundle.putInt("type", getItem(position).getId());
            bundle.putInt("cooperationType", getItem(position).getCooperationType());
            bundle.putString("productUrl", getItem(position).getProductUrl());
            IntentUtil.startActivity(mContext, ProductDetailActivity.class, bundle);
        }
    }

    /**
     * 根据不同的字来显示不同的颜色
     */
    private void drawableBackground(TextView textView) {
        // Type 3 tags get a white background with a theme-color border of width 1. Type 4 tags get
        // a solid yellow shape, and type 0 tags get yellow text on white with a yellow border.
        // Each of these three branches forces the tag visible.
        if (mType == 3) {
            textView.setBackground(DrawableUtil.getShapeDrawable(0, mContext.getResources().getColor(R.color.white), 1, mContext.getResources().getColor(R.color.color_theme)));
            textView.setVisibility(View.VISIBLE);
        } else if (mType == 4) {
            textView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.loan_record_line_height), mContext.getResources().getColor(R.color.color_yellow)));
            textView.setVisibility(View.VISIBLE);
        } else if (mType == 0) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_yellow));
            textView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.loan_check_round_width), mContext.getResources().getColor(R.color.white), 1, mContext.getResources().getColor(R.color.color_yellow)));
            textView.setVisibility(View.VISIBLE);
        } else {
            // For the remaining types the color comes from the tag text itself, with 0 meaning no
            // match. For example, "利率低" maps to color_green and gets a solid green background,
            // while any unlisted text leaves color at 0 and hides the tag.
            int color = 0;
            switch (textView.getText().toString()) {
                case "额度高":
                case "不上征信":
                    color = R.color.color_browse_button;
                    break;
                case "易通过":
                case "利率低":
                    color = R.color.color_green;
                    break;
                case "审核快":
                case "放款快":
                    color = R.color.color_red_point;
                    break;
                default:
                    break;
            }
            if (color == 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.loan_record_line_height), mContext.getResources().getColor(color)));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, so that list must not be null.
        return mData.size();
    }


    /**
     * An inner, non-static class, so its constructor can read the adapter's mType. It holds every
     * view any of the layouts might contain; findViewById leaves a field null when the inflated
     * layout lacks that id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        TextView mProductName;
        TextView mMaxAmount;
        TextView mRate;
        TextView mTerm;
        Button mApplyNow;
        TextView mTag1;
        TextView mTag2;
        TextView mTag3;
        TextView mSuccessRate;
        TextView mAmountTitle;
        TextView mTitle1;
        TextView mTitle2;
        TextView mTitle3;
        TextView mTitle4;
        View ll_title4;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.img_browse_record);
            mProductName = itemView.findViewById(R.id.tv_product_name);
            mMaxAmount = itemView.findViewById(R.id.tv_max_amount);
            mRate = itemView.findViewById(R.id.tv_browse_rate);
            mTerm = itemView.findViewById(R.id.tv_loan_term);
            mApplyNow = itemView.findViewById(R.id.bt_apply_now);
            mAmountTitle = itemView.findViewById(R.id.tv_title_amount);
            mTitle1 = itemView.findViewById(R.id.tv_title_1);
            mTitle2 = itemView.findViewById(R.id.tv_title_2);
            mTitle3 = itemView.findViewById(R.id.tv_title_3);
            mTitle4 = itemView.findViewById(R.id.tv_loan_xy_title);
            ll_title4 = itemView.findViewById(R.id.ll_title4);
            mTag1 = itemView.findViewById(R.id.tv_tag_1);
            mTag2 = itemView.findViewById(R.id.tv_tag_2);
            mTag3 = itemView.findViewById(R.id.tv_tag_3);
            mSuccessRate = itemView.findViewById(R.id.tv_success_rate);
            // For types 2 and 5, the amount title is revealed and the three column titles are set
            // in code. This runs once per inflated holder, so the type must already be set when
            // rows are created for it to apply.
            if ((mType == 2 || mType == 5) && mAmountTitle != null) {
                mAmountTitle.setVisibility(View.VISIBLE);
                mTitle1.setText("最高额度");
                mTitle2.setText("日利率");
                mTitle3.setText("最快放款时间");
            }
        }
    }

    /**
     * Replaces the type read by getItemViewType, binding, click handling and tag styling. Holders
     * that already exist keep the titles their constructor set.
     */
    public void setType(int type) {
        this.mType = type;
    }

}
