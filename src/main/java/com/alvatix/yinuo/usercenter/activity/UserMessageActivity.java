/*
 * Lists the user's messages and locally stored push notifications in one recycler view, and a
 * radio group switches between the two. Messages are paged: init and onLoadMore ask the presenter
 * for the inherited pageNum and pageSize. setUserMessageData resets the list on the first page and
 * appends later pages. Notifications are parsed once, from a JSON preference. The title bar's
 * right text opens a confirmation dialog that asks the presenter to mark everything read, and
 * notifyAdaper reloads from page 1.
 */
package com.alvatix.yinuo.usercenter.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.misc.view.TitleBar;
import com.alvatix.yinuo.model.PushMessageModel;
import com.alvatix.yinuo.model.usercenter.MessageModel;
import com.alvatix.yinuo.model.usercenter.PageBean;
import com.alvatix.yinuo.usercenter.adapter.UserMessageAdapter;
import com.alvatix.yinuo.usercenter.presenter.UserMessagePresenter;
import com.alvatix.yinuo.utils.BuryPointType;
import com.alvatix.yinuo.utils.CountlyUtils;

import java.util.ArrayList;

public class UserMessageActivity extends BaseActivity<UserMessageActivity, UserMessagePresenter> {
    private RecyclerView mRecyclerView;
    private UserMessageAdapter mAdapter;
    /**
     * The same list instance is passed to the adapter, so changes made here appear once
     * notifyEmptyAll is called.
     */
    private ArrayList<MessageModel.ListBean> mMessages = new ArrayList<>();
    /**
     * Filled only in init from the stored JSON and not reloaded afterwards in this class.
     */
    private ArrayList<PushMessageModel> mNotifications = new ArrayList<>();
    private View mEmptyView;
    private RadioLayoutGroup mRadioGroup;
    /**
     * Read from the "type" extra (0 when absent), passed to the adapter and exposed through
     * getType.
     */
    private int mType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
    }

    @Override
    protected void init() {

        setTitleText(R.string.my_message);
        setRightText(R.string.sign_read, R.color.color_666);
        setTitleClickListener(new TitleBar.OnTitleClickListener() {
            @Override
            public void onRightTextClicked(View view) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.MESSAGE_CENTER_ALL_READ_IN);
                showDialog();
            }
        });

        mType = getIntent().getIntExtra("type", 0);

        // An empty or missing preference skips parsing and leaves the notifications list empty.
        // The TypeToken keeps the generic element type for Gson, and a malformed stored string
        // makes fromJson throw.
        String value = PrefUtils.getString("notification_list_key", "");
        if (!StringUtils.isEmpty(value)) {
            Gson gson = new Gson();
            mNotifications.addAll((ArrayList<PushMessageModel>) gson.fromJson(value, new TypeToken<ArrayList<PushMessageModel>>() {
            }.getType()));
        }

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mEmptyView = findViewById(R.id.ll_empty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new UserMessageAdapter(this, mMessages, mType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClick(mPresenter);

        // onLoadMore below overrides the matching base-class hook and fetches again with the
        // current pageNum.
        setLoadMoreRecyclerView(mRecyclerView);

        // The first fetch uses the pageNum and pageSize values inherited from the base class.
        getDatas();

        CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MESSAGE_MSG_IN);
        mRadioGroup = (RadioLayoutGroup) findViewById(R.id.radio);

        mRadioGroup.setOnCheckedChangeListener(new RadioLayoutGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int checkedId, int position) {
                // Position 0 is the messages tab and any other position is the notifications tab.
                // The adapter gets the matching list and a mode of 0 or 1, and then notifyEmptyAll
                // receives both the empty view and the list.
                if (position == 0) {
                    CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MESSAGE_MSG_IN);
                    mAdapter.setListData(mMessages, 0);
                } else {
                    CountlyUtils.userBehaviorStatistics(BuryPointType.USER_MESSAGE_NOTIFICATION_IN);
                    mAdapter.setListData(mNotifications, 1);
                }
                mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
            }
        });
    }

    /**
     * Builds the mark-all-read confirmation dialog. Both buttons get rounded backgrounds whose
     * radius is half the dialog button height. Confirm calls the presenter and closes the dialog,
     * while cancel and the close frame only close it.
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sign_all_read, null);
        final Dialog dialog = DialogUtils.showDialog(this, view, Gravity.CENTER, true, getResources().getDimensionPixelSize(R.dimen.dialog_name_verify_width));

        View cancel = view.findViewById(R.id.btn_cancel);
        int radius = getResources().getDimensionPixelSize(R.dimen.dialog_button_height) / 2;
        cancel.setBackground(DrawableUtil.getShapeDrawable(radius, getResources().getColor(R.color.color_ccc)));

        View confirm = view.findViewById(R.id.btn_conform);
        confirm.setBackground(DrawableUtil.getShapeDrawable(radius, getResources().getColor(R.color.color_theme)));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.MESSAGE_CENTER_DIALOG_ALL_READ_CONFIRM_IN);
                // The dialog is cancelled right after the request is issued, not when the request
                // completes.
                mPresenter.AllMessageRead();
                dialog.cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountlyUtils.userBehaviorStatistics(BuryPointType.MESSAGE_CENTER_DIALOG_ALL_READ_CANCEL_IN);
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        view.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Does nothing while there is no presenter; the paging values live in the base class.
     */
    private void getDatas() {
        if (mPresenter != null) {
            mPresenter.getMessageList(pageNum, pageSize);
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        getDatas();
    }

    @Override
    protected UserMessagePresenter createPresenter() {
        return new UserMessagePresenter();
    }

    /**
     * Accepts any object but only handles a MessageModel; anything else, or a model without a
     * page, leaves the list untouched. A current page of 1 or 0 clears the list first, so a
     * refresh replaces the rows and later pages append. For example, page 1 followed by page 2
     * shows both pages' rows in order. totalPage is stored in the inherited mMaxPage.
     */
    public void setUserMessageData(Object bean) {
        if (bean == null) {
            return;
        }
        PageBean pageBean = null;
        boolean isMessage = bean instanceof MessageModel;
        if (isMessage) {
            pageBean = ((MessageModel) bean).getPage();
        }
        if (pageBean != null) {
            if (pageBean.getCurrentPage() == 1 || pageBean.getCurrentPage() == 0) {
                mMessages.clear();
            }
            mMaxPage = pageBean.getTotalPage();
            if (isMessage) {
                mMessages.addAll(((MessageModel) bean).getList());
            }
            mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
        }
    }

    public int getType() {
        return mType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result carries the opened row's position, with -1 meaning none. The instanceof test
        // checks only the element type, not the index, so a position beyond the current list
        // raises IndexOutOfBoundsException.
        if (data != null) {
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                if (mMessages.get(position) instanceof MessageModel.ListBean) {
                    mMessages.get(position).setIsRead(true);
                    mAdapter.notifyEmptyAll(mEmptyView, mRecyclerView);
                }
            }
        }
    }

    /**
     * Resets paging to page 1 and scrolls to the top, so a first-page response clears and refills
     * the list.
     */
    public void notifyAdaper() {
        if (mPresenter != null) {
            pageNum = 1;
            mRecyclerView.scrollToPosition(0);
            mPresenter.getMessageList(pageNum, pageSize);
        }
    }
}
