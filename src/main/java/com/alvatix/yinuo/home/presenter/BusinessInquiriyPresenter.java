/*
 * Drives the company search screen. getData first fetches five hot search terms, and only once
 * that succeeds does it fetch the user's five most recent searches, so the two lists fill in
 * sequence. getSearch sends a keyword and shows the first page of at most ten results. Tapping a
 * result starts BusinessInquiriyDetailActivity with the result id under the "id" key. Server
 * failures become toasts with the server's message, and network errors are ignored.
 */
package com.alvatix.yinuo.home.presenter;

import android.os.Bundle;

import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.home.activity.BusinessInquiriyActivity;
import com.alvatix.yinuo.home.activity.BusinessInquiriyDetailActivity;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BasePresenter;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.SearchResultBean;
import com.alvatix.yinuo.utils.ApiService;
import com.alvatix.yinuo.utils.IntentUtil;
import com.britera.internet.BaseResponse;
import com.britera.internet.DataObserver;
import com.britera.internet.InternetUtil;

import java.util.ArrayList;

public class BusinessInquiriyPresenter extends BasePresenter<BusinessInquiriyActivity> implements OnRecyclerViewItemClickListener {

    @Override
    public void getData() {
        // The argument 5 limits the hot-term list to five entries.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getHotSearch(5), new DataObserver<BaseResponse<ArrayList<String>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<String>> responseArrayListBaseResponse) {
                if(getView() == null || responseArrayListBaseResponse == null)
                    return;
                if(responseArrayListBaseResponse.isSuccess()){
                    getView().setHotData(responseArrayListBaseResponse.getData());
                    // History is chained here, so if the hot-term request fails or errors, history
                    // is never requested and the history list stays empty.
                    getHistorySearch();
                }else{
                    ToastUtil.showToast(StringUtils.formatString(responseArrayListBaseResponse.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }

    public void getHistorySearch(){
        // The user id comes from UserManager here, while getSearch takes it from the activity's
        // getUid.
        String uID = StringUtils.formatString(UserManager.getInstance().getUserId());
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getHistorySearch(5, uID), new DataObserver<BaseResponse<ArrayList<String>>>() {
            @Override
            public void onNext(BaseResponse<ArrayList<String>> responseArrayListBaseResponse) {
                if(getView() == null || responseArrayListBaseResponse == null)
                    return;
                if(responseArrayListBaseResponse.isSuccess()){
                    getView().setHistoryData(responseArrayListBaseResponse.getData());
                }else{
                    ToastUtil.showToast(StringUtils.formatString(responseArrayListBaseResponse.getErrMsg()));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }

    public void getSearch(String key){
        if(getView() == null)
            return;
        // Always asks for page 1 with 10 results per page, so this method never loads later pages.
        InternetUtil.subscribe(InternetUtil.create(ApiService.class).getSearch(key, 1, 10, getView().getUid()), new DataObserver<BaseResponse<SearchResultBean>>() {
            @Override
            public void onNext(BaseResponse<SearchResultBean> responseArrayListBaseResponse) {
                if(getView() == null || responseArrayListBaseResponse == null)
                    return;
                if(responseArrayListBaseResponse.isSuccess()){
                    // The whole SearchResultBean, not only its list, goes to the view.
                    getView().setSearcheData(responseArrayListBaseResponse.getData());
                }else{
                    ToastUtil.showToast(StringUtils.formatString(responseArrayListBaseResponse.getErrMsg()));
                }

            }
            @Override
            public void onError(Throwable e) {
            }
        }, false);
    }

    @Override
    public void onItemClick(Object itemData, int pos) {
        if(getView() == null)
            return;
        // The cast expects the adapter to hold SearchResultBean.ListBean items.
        SearchResultBean.ListBean mListBean = (SearchResultBean.ListBean) itemData;
        Bundle bundle = new Bundle();
        // The id is passed through StringUtils.formatString before it goes into the bundle under
        // "id".
        bundle.putString("id", StringUtils.formatString(mListBean.getId()));
        IntentUtil.startActivity(getView(), BusinessInquiriyDetailActivity.class, bundle);
    }
}
