/*
 * Binds a list of news items into RecyclerView rows whose layout and bound views depend on a type
 * code fixed at construction: 1, 2 and 16 each get their own binding, and every other code falls
 * to a shared default. The same mType drives onCreateViewHolder, the ViewHolder constructor and
 * onBindViewHolder, so the three must stay in step: a view looked up in one case is only touched
 * by the matching bind case. For types 1 and 2 a per-row popup offers share, collect and un-like
 * actions. Collect and un-like send network requests, and un-like replaces the contents of the
 * shared list with the server's response. Row taps go to the item listener inherited from
 * BaseAdapter.
 */
package com.alvatix.find.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.alvatix.find.R;
import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.MixManager;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.LogUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.main.NewsListModel;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.CompleteDataCallBack;
import com.alvatix.yinuo.utils.Config;
import com.alvatix.yinuo.utils.IntentUtil;
import com.alvatix.yinuo.utils.RequestUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FindItemAdapter extends BaseAdapter<FindItemAdapter.ViewHolder>   {

    private Context     mContext;
    /**
     * Set once in the constructor and read by onCreateViewHolder, the ViewHolder constructor,
     * onBindViewHolder and toUnLike; changing it after rows exist would pair holders with the
     * wrong bind branch.
     */
    private int         mType;
    /**
     * Held by reference: toUnLike clears and refills this same list object, so the list the caller
     * passed in changes too.
     */
    private ArrayList<NewsListModel.ListBean> mData;
    // Shared toggle for the item menu popup
    private boolean isShow = true;

    public FindItemAdapter(Context context, ArrayList<NewsListModel.ListBean> data, int type) {
        mContext = context;
        mData = data;
        mType = type;
    }

    @Override
    protected NewsListModel.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        // Types 2, 29 and any unlisted code share item_gygh; only 1 and 16 inflate their own
        // layouts.
        switch (mType) {
            case 1:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_hot, parent, false);
                break;
            case 2:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_gygh, parent, false);
                break;
            case 16:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list, parent, false);
                break;
            case 29:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_gygh, parent, false);
                break;
            default:
                inflate = LayoutInflater.from(mContext).inflate(R.layout.item_gygh, parent, false);
                break;
        }

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        final NewsListModel.ListBean item = getItem(position);
        // Each branch writes only the views its ViewHolder case looked up. Type 16 has no popup,
        // image or content view, and the default branch sets no popup listeners because its holder
        // never finds those views.
        switch (mType) {
            case 1:
                // The un-like entry is hidden while no "regId" preference is stored, since
                // toUnLike sends that value with its request.
                if (StringUtils.isEmpty(PrefUtils.getString("regId", ""))) {
                    viewHolder.mUnLike.setVisibility(View.GONE);
                } else {
                    viewHolder.mUnLike.setVisibility(View.VISIBLE);
                }
                // Runs on every bind so that a recycled holder's popup listeners capture the item
                // now shown, not the one bound before.
                showDialog(viewHolder, item);
                viewHolder.mTitleTextView.setText(StringUtils.formatString(item.getTitle()));
                viewHolder.mContentTextView.setText(StringUtils.formatString(item.getDescription()));
                Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_collection_default)).load(item.getTitleImageUrl()).into(viewHolder.mHeadImageView);
                break;
            case 2:
                viewHolder.mLLTop.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(PrefUtils.getString("regId", ""))) {
                    viewHolder.mUnLike.setVisibility(View.GONE);
                } else {
                    viewHolder.mUnLike.setVisibility(View.VISIBLE);
                }
                showDialog(viewHolder, item);
                LogUtil.e("NND",StringUtils.formatString(item.getLabel()));
                // An empty label falls back to a fixed heading string.
                if (!StringUtils.isEmpty(item.getLabel())) {
                    viewHolder.mTvHead.setText(StringUtils.formatString(item.getLabel()));
                } else {
                    viewHolder.mTvHead.setText("资讯");
                }

                viewHolder.mTitleTextView.setText(StringUtils.formatString(item.getTitle()));
                viewHolder.mContentTextView.setText(StringUtils.formatString(item.getDescription()));
                viewHolder.mTimeTextView.setText(StringUtils.formatDay(item.getTime()));
                // The read count is formatted first and then gets a fixed suffix.
                viewHolder.mCountTextView.setText(StringUtils.formatString(item.getReadCount()) + "阅读");
                Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_collection_default)).load(item.getTitleImageUrl()).into(viewHolder.mHeadImageView);
                break;
            case 16:
                viewHolder.mTitleTextView.setText(StringUtils.formatString(item.getTitle()));
                viewHolder.mTimeTextView.setText(StringUtils.formatDay(item.getTime()));
                break;
            default:
                viewHolder.mTitleTextView.setText(StringUtils.formatString(item.getTitle()));
                viewHolder.mContentTextView.setText(StringUtils.formatString(item.getDescription()));
                viewHolder.mTimeTextView.setText(StringUtils.formatDay(item.getTime()));
                viewHolder.mCountTextView.setText(StringUtils.formatString(item.getReadCount()) + "阅读");
                Glide.with(mContext).setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_collection_default)).load(item.getTitleImageUrl()).into(viewHolder.mHeadImageView);
                break;
        }

        // Reports the item and position captured at bind time, then closes the popup; mDialog is
        // null for type 16 and default holders, hence the null check. The popup is left as it is
        // when no listener is set.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListenerListener != null) {
                    mItemClickListenerListener.onItemClick(item, position);
                    if (viewHolder.mDialog != null) {
                        viewHolder.mDialog.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Wires the four popup controls of one row: the opener toggles that row's mDialog, and each
     * menu action hides the popup before it acts.
     */
    private void showDialog(@NonNull final ViewHolder viewHolder, final NewsListModel.ListBean item) {
        viewHolder.mSanDian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.mDialog.getVisibility() != View.VISIBLE) {
                    viewHolder.mDialog.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mDialog.setVisibility(View.GONE);
                }

                // isShow is one flag for the whole adapter, flipped on every open or close from
                // any row, so it does not track any single row's popup.
                isShow = !isShow;
            }
        });

        viewHolder.mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.mDialog.setVisibility(View.GONE);
                toShare(item);
            }
        });

        viewHolder.mLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.mDialog.setVisibility(View.GONE);
                // Login is checked here and again inside userNewsCollect.
                if (IntentUtil.checkLogin(mContext)) {
                    userNewsCollect(item);
                }
            }
        });

        viewHolder.mUnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.mDialog.setVisibility(View.GONE);
                toUnLike(item);
            }
        });
    }

    /**
     * 资讯收藏或取消收藏
     */
    public void userNewsCollect(final NewsListModel.ListBean item) {
        // Checked again because this public method can also be called directly rather than through
        // the popup.
        if (!IntentUtil.checkLogin(mContext)) {
            return;
        }
        if (StringUtils.isEmpty(item.getTitle())) {
            return;
        }

        Map<String, String> bodyMap = new HashMap<>();
        bodyMap.put("id", item.getId() + "");
        // An item already collected sends "0" and ends up uncollected on success; otherwise "1" is
        // sent and it ends up collected.
        bodyMap.put("type", item.getCollect() ? "0" : "1");
        bodyMap.put("uid", MixManager.getInstance().getUserId() + "");

        InternetUtil.subscribe(InternetUtil.create(ApiService.class).userNewsCollect(
                InternetUtil.getRequestBody(bodyMap)), new DataObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                // The flag flips only on a successful response, and no rebind is requested, so the
                // row's views are not redrawn.
                if (response != null && response.isSuccess()) {
                    if (item.getCollect()) {
                        ToastUtil.showToast("取消收藏");
                        item.setCollect(false);
                    } else {
                        ToastUtil.showToast("收藏成功");
                        item.setCollect(true);
                    }
                }
            }

            // Errors are dropped, leaving the item's collect flag unchanged.
            @Override
            public void onError(Throwable t) {

            }
        }, false);
    }

    private void toUnLike(NewsListModel.ListBean item) {
        // staffId is -1 when no user is logged in.
        int staffId = IntentUtil.checkLoginStatus() ? MixManager.getInstance().getUserId() : -1;
        // Only rows of type 1 or 2 reach this method, because showDialog is called from no other
        // branch, so type 2 sends 10 and type 1 sends 3.
        int type = mType == 2 ? 10 : 3;
        RequestUtil.putNewsUncare(item.getId() + "",
                PrefUtils.getString("regId", ""), "22,23,29", staffId, 1, type, new CompleteDataCallBack() {
                    @Override
                    public void onCallBack(Object data) {
                        if (data != null && data instanceof NewsListModel) {
                            // The list is cleared as soon as any NewsListModel arrives, and
                            // refilled only when that model carries a list.
                            mData.clear();
                            NewsListModel listModel = (NewsListModel) data;
                            if (data != null && listModel.getList() != null) {
                                mData.addAll(listModel.getList());
                            }
                            // Redraws every row, since the whole list may have changed.
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void toShare(NewsListModel.ListBean item) {
        // Items without a title are not shared.
        if (StringUtils.isEmpty(item.getTitle())) {
            return;
        }

        String title = StringUtils.formatString(item.getTitle());
        String mDescription = StringUtils.formatString(item.getDescription());
        // For example, an item with id 42 shares Config.BASE_URL followed by
        // "yn/service/getAppH5?docId=42".
        String url = Config.BASE_URL + "yn/service/getAppH5?docId=" + item.getId();
        IntentUtil.startShareDialogActivity(mContext, title, mDescription, url);
    }

    /**
     * Swaps the list reference without notifying the RecyclerView, so callers must call
     * notifyDataSetChanged afterwards; later toUnLike calls will clear and refill this new list.
     */
    public void setData(ArrayList<NewsListModel.ListBean> data) {
        mData = data;
    }

    /**
     * Inner, non-static class so it can read the adapter's mType; it looks up only the views that
     * the matching layout and bind branch use, and leaves the rest null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mLLTop;


        ImageView mHeadImageView;
        TextView mTitleTextView;
        TextView mCountTextView;
        TextView mTimeTextView;
        TextView mContentTextView;


        FrameLayout mSanDian;
        LinearLayout mDialog;
        LinearLayout mShare;
        LinearLayout mLike;
        LinearLayout mUnLike;
        TextView mTvHead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            switch (mType) {
                // Type 1 looks up no header label, time or read-count views, and its bind branch
                // never touches them.
                case 1:
                    mHeadImageView = itemView.findViewById(R.id.iv_head);
                    mTitleTextView = itemView.findViewById(R.id.tv_title);
                    mContentTextView = itemView.findViewById(R.id.tv_content);
                    mSanDian = itemView.findViewById(R.id.fl_san_dian);
                    mDialog = itemView.findViewById(R.id.ll_dialog);
                    mShare = itemView.findViewById(R.id.ll_share);
                    mLike = itemView.findViewById(R.id.ll_like);
                    mUnLike = itemView.findViewById(R.id.ll_unlike);
                    break;
                case 2:
                    mLLTop = itemView.findViewById(R.id.ll_top);
                    mDialog = itemView.findViewById(R.id.ll_dialog);
                    mTvHead = itemView.findViewById(R.id.tv_head);
                    mSanDian = itemView.findViewById(R.id.fl_san_dian);
                    mShare = itemView.findViewById(R.id.ll_share);
                    mLike = itemView.findViewById(R.id.ll_like);
                    mUnLike = itemView.findViewById(R.id.ll_unlike);
                    mHeadImageView = itemView.findViewById(R.id.iv_head);
                    mTitleTextView = itemView.findViewById(R.id.tv_title);
                    mCountTextView = itemView.findViewById(R.id.tv_read_count);
                    mTimeTextView = itemView.findViewById(R.id.tv_time);
                    mContentTextView = itemView.findViewById(R.id.tv_content);
                    break;
                case 16:
                    // The notice layout uses its own view ids for title and time.
                    mTitleTextView = itemView.findViewById(R.id.tv_notice_title);
                    mTimeTextView = itemView.findViewById(R.id.tv_notice_time);
                    break;
                default:
                    mHeadImageView = itemView.findViewById(R.id.iv_head);
                    mTitleTextView = itemView.findViewById(R.id.tv_title);
                    mTimeTextView = itemView.findViewById(R.id.tv_time);
                    mCountTextView = itemView.findViewById(R.id.tv_read_count);
                    mContentTextView = itemView.findViewById(R.id.tv_content);
                    break;
            }


        }
    }
}
