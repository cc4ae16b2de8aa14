/*
 * Lists new-user gift offers in a vertical RecyclerView drawn over a background image. The
 * presenter calls setData with a NewUserGiftModel. The activity flattens that model into one mixed
 * list shared with NewUserGiftPackageAdapter, and records for each user that the package screen
 * has been shown.
 */
package com.alvatix.yinuo.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.adapter.NewUserGiftPackageAdapter;
import com.alvatix.yinuo.main.presenter.NewUserGiftPackagePresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.model.main.NewUserGiftModel;

import java.util.ArrayList;

public class NewUserGiftPackageActivity extends BaseActivity<NewUserGiftPackageActivity, NewUserGiftPackagePresenter> {

    private RecyclerView mRecyclerView;
    private NewUserGiftPackageAdapter mAdapter;
    /**
     * Left as a raw list because it holds a marker string followed by record objects of different
     * kinds; the adapter has to tell the types apart.
     */
    private ArrayList mDatas = new ArrayList();

    @Override
    protected NewUserGiftPackagePresenter createPresenter() {
        return new NewUserGiftPackagePresenter();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view);
    }

    @Override
    protected void init() {
        super.init();
        setTitleText("新人专享福利");

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setBackground(getResources().getDrawable(R.drawable.ic_new_user_bg));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new NewUserGiftPackageAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);

    }

    public void setData(NewUserGiftModel newUserGiftModel) {
        // A null model leaves the list empty. Otherwise the "first" marker always sits at index 0,
        // followed by the welfare records and then the NdRecord entries, and each group is skipped
        // when null. Example: 2 welfare and 3 NdRecord entries give 6 items.
        mDatas.clear();
        if (newUserGiftModel != null) {
            mDatas.add("first");
            if (newUserGiftModel.getWelfareRecord() != null)
                mDatas.addAll(newUserGiftModel.getWelfareRecord());
            if (newUserGiftModel.getNdRecord() != null)
                mDatas.addAll(newUserGiftModel.getNdRecord());
        }

        mAdapter.notifyDataSetChanged();
        // Keyed by user id, so each account gets its own flag. The flag is set even when the model
        // was null.
        PrefUtils.putBoolean("isShowNewUser" + UserManager.getInstance().getUserId(), true);
    }
}
