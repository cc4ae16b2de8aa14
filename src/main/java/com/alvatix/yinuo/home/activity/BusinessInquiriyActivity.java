/*
 * Runs a keyword search screen with a search panel of hot and history keywords in flow layouts,
 * and a result panel listing the matches. A keyword reaches the presenter's getSearch in one of
 * two ways: a tap on a listed keyword, or Enter in the search box. mSearchKeyword holds the last
 * submitted keyword so the result adapter can be given it on each refresh. Data comes back through
 * setHotData, setHistoryData and setSearcheData. setSearcheData hides the search panel and shows
 * the results.
 */
package com.alvatix.yinuo.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvatix.library.recycler.FlowLayoutManager;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.home.adapter.BusinessInquiriyAdapter;
import com.alvatix.yinuo.home.adapter.BusinessInquiriyResultAdatpter;
import com.alvatix.yinuo.home.presenter.BusinessInquiriyPresenter;
import com.alvatix.yinuo.main.presenter.UserManager;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.SearchResultBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessInquiriyActivity extends BaseActivity<BusinessInquiriyActivity,BusinessInquiriyPresenter>{

    private RecyclerView mHotRecyclerView,mHistoryRecyclerView,mResultRecyclerView;
    private BusinessInquiriyAdapter mHotAdapter,mHistoryAdapter;
    private BusinessInquiriyResultAdatpter mResultAdapter;
    /**
     * The two keyword adapters are built on these exact lists, so they are refilled in place
     * rather than replaced.
     */
    private List<String> mHotData = new ArrayList<>();
    private List<String> mHistoryData = new ArrayList<>();
    /**
     * Backs the result adapter; setSearcheData clears and refills it, then notifies the adapter.
     */
    private List<SearchResultBean.ListBean> mData = new ArrayList<>();
    private EditText mSearch;
    private LinearLayout mLlSearch,mLlSearchResult,mFlSeachBg;
    /**
     * Starts empty and changes on each keyword tap or non-blank Enter. A blank Enter leaves the
     * previous keyword.
     */
    private String mSearchKeyword="";

    @Override
    protected BusinessInquiriyPresenter createPresenter() {
        return new BusinessInquiriyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_inquiriy);
    }

    @Override
    protected void init() {

        mSearch= (EditText) findViewById(R.id.et_search);
        mLlSearch= (LinearLayout) findViewById(R.id.ll_search);
        mLlSearchResult= (LinearLayout) findViewById(R.id.ll_search_result);
        mFlSeachBg = (LinearLayout) findViewById(R.id.ll_seach_bg);
        // The corner radius is half the search bar height, so the ends are fully rounded; for
        // example, a 40px bar gets 20px corners.
        mFlSeachBg.setBackground(DrawableUtil.getShapeDrawable(getResources().getDimensionPixelSize(R.dimen.business_inquiry_search_height) / 2, getResources().getColor(R.color.color_eee)));
        mHotRecyclerView=(RecyclerView)findViewById(R.id.hot_recyclerview);
        mHistoryRecyclerView=(RecyclerView)findViewById(R.id.history_recyclerview);
        mResultRecyclerView=(RecyclerView)findViewById(R.id.result_recyclerview);

        // This adapter is not attached here; setHotData attaches it once mHotData has been filled.
        mHotAdapter=new BusinessInquiriyAdapter(this,mHotData);
        FlowLayoutManager flowLayoutManager=new FlowLayoutManager(this,true);
        mHotRecyclerView.setLayoutManager(flowLayoutManager);
        // A tap submits the keyword at once and switches to the result panel before any results
        // arrive.
        mHotAdapter.setOnItemClickListener(new BusinessInquiriyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data) {
                mSearchKeyword=data.toString();
                mSearch.setText(mSearchKeyword);
                mPresenter.getSearch(mSearchKeyword);
                mLlSearch.setVisibility(View.GONE);
                mLlSearchResult.setVisibility(View.VISIBLE);
            }
        });

        mHistoryAdapter=new BusinessInquiriyAdapter(this,mHistoryData);
        FlowLayoutManager flowLayoutManager1=new FlowLayoutManager(this,true);
        mHistoryRecyclerView.setLayoutManager(flowLayoutManager1);
        // Same flow as the hot list, applied to history keywords.
        mHistoryAdapter.setOnItemClickListener(new BusinessInquiriyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data) {
                mSearchKeyword=data.toString();
                mSearch.setText(mSearchKeyword);
                mPresenter.getSearch(mSearchKeyword);
                mLlSearch.setVisibility(View.GONE);
                mLlSearchResult.setVisibility(View.VISIBLE);
            }
        });

        mResultAdapter = new BusinessInquiriyResultAdatpter(this, mData);
        // mSearchKeyword is still empty at this point. setSearcheData passes the current keyword
        // again on every refresh.
        mResultAdapter.setSearchKeyword(mSearchKeyword);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mResultRecyclerView.setLayoutManager(linearLayoutManager);
        mResultRecyclerView.setAdapter(mResultAdapter);
        // Clicks on result rows are handed straight to the presenter.
        mResultAdapter.setOnRecyclerViewItemClick(mPresenter);

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId 0 is EditorInfo.IME_NULL, which is reported for the Enter key. Checking
                // for ACTION_DOWN (0) handles the key press once rather than again on its release.
                if(actionId==0 && event.getAction() == 0){
                    // Hides the soft keyboard before the search is sent.
                    InputMethodManager m = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (m.isActive())
                        m.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    // Blank input only shows a toast and sends no request. mSearchKeyword keeps the
                    // previous keyword.
                    if (StringUtils.isEmpty(StringUtils.formatString(v.getText()))) {
                        Toast.makeText(BusinessInquiriyActivity.this, "请输入要搜索的内容", Toast.LENGTH_SHORT).show();
                    } else {
                        // Unlike a tap on a listed keyword, this path leaves the panels as they
                        // are until setSearcheData shows the results.
                        mSearchKeyword=StringUtils.formatString(v.getText());
                        mPresenter.getSearch(StringUtils.formatString(v.getText()));
                    }
                    // Returning true consumes the key, so the EditText does not also act on Enter.
                    // Any other action returns false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
    }

  /**
   * Replaces the hot keywords and then attaches the adapter afresh, which makes the list bind to
   * the new contents without a separate notify.
   */
  public void setHotData(ArrayList<String> list){
      mHotData.clear();
      mHotData.addAll(list);
      mHotRecyclerView.setAdapter(mHotAdapter);
   }
  /**
   * Same replace-then-attach steps for history keywords.
   */
  public void setHistoryData(ArrayList<String> list){
      mHistoryData.clear();
      mHistoryData.addAll(list);
      mHistoryRecyclerView.setAdapter(mHistoryAdapter);
  }

    /**
     * Reads the box's current text, which can differ from mSearchKeyword if the user has edited it
     * since the last search.
     */
    public String getSearchKey(){
       return StringUtils.formatString(mSearch.getText());
    }
         public String getUid(){
       return StringUtils.formatString(UserManager.getInstance().getUserId());
    }

    /**
     * Replaces the results with the bean's list and gives the adapter the last submitted keyword.
     * It then swaps to the result panel and redraws.
     */
    public void setSearcheData(SearchResultBean bean){
        mData.clear();
        mData.addAll(bean.getList());
        mResultAdapter.setSearchKeyword(mSearchKeyword);
        mLlSearch.setVisibility(View.GONE);
        mLlSearchResult.setVisibility(View.VISIBLE);
        mResultAdapter.notifyDataSetChanged();
   }
}
