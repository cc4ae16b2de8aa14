/*
 * Shows the city picker: a list with a current-location row, a hot-city row and letter-grouped
 * city sections, plus a side letter bar. The activity owns the backing list and hands it to
 * CharacterAdapter. ChooseCityPresenter receives item clicks and slider checks, and pushes results
 * back through setData, setCity, setArea, setLocationFail and setAreaList. The activity registers
 * on the default EventBus in onCreate and forwards "location" events to the presenter. In
 * initEvents, stored preferences seed the location header before the presenter loads areas for the
 * chosen city.
 */
package com.alvatix.yinuo.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.adapter.CharacterAdapter;
import com.alvatix.yinuo.main.presenter.ChooseCityPresenter;
import com.alvatix.yinuo.main.view.SliderBar;
import com.alvatix.yinuo.misc.base.BaseActivity;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.home.CharacterModel;
import com.alvatix.yinuo.model.sys.AreaModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCityActivity extends BaseActivity<ChooseCityActivity, ChooseCityPresenter> {

    /**
     * Backing list shared by reference with the adapter; setData mutates it in place rather than
     * replacing it, so the adapter sees every change.
     */
    private ArrayList<CharacterModel> models = new ArrayList<>();
    private CharacterAdapter mCharacterAdapter;
    private RecyclerView mCharacterRecyclerView;
    private SliderBar mSliderBar;

    private LinearLayoutManager mLinearLayoutManager;

    private BDLocation mLocation;
    private TextView mLocationCity;

    @Override
    protected ChooseCityPresenter createPresenter() {
        return new ChooseCityPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_city_activity);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void init() {
        super.init();
        // The adapter gets the same list instance, and the presenter becomes the click listener
        // for its city rows.
        mCharacterAdapter = new CharacterAdapter(this, models);
        mCharacterAdapter.setOnRecyclerViewItemClick(mPresenter);
        mCharacterRecyclerView = (RecyclerView) findViewById(R.id.character_recycler_view);
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mCharacterRecyclerView.setLayoutManager(mLinearLayoutManager);
        mCharacterRecyclerView.setAdapter(mCharacterAdapter);

        mSliderBar = (SliderBar) findViewById(R.id.slider_bar);
        mSliderBar.setOnSliderBarCheckListener(mPresenter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // "locationGetCity" holds a previously located city. When it is empty the header shows a
        // pending text with isCityGet false, so tapping it saves nothing.
        String locationCity = PrefUtils.getString("locationGetCity", "");
        if (StringUtils.isEmpty(locationCity)) {
            mCharacterAdapter.setCurrentCity("正在定位中...", false);
        } else {
            mCharacterAdapter.setCurrentCity(locationCity, true);
            String locationArea = PrefUtils.getString("locationGetArea", "");
            mCharacterAdapter.setShowAreaText(locationArea);
        }

        // Areas are requested for the chosen city ("locationCity"), which can differ from the
        // located one read above.
        String cityName = PrefUtils.getString("locationCity", "");

        if (mPresenter != null) {
            mPresenter.getAreaList(cityName);
        }
    }

    /**
     * Runs on the main thread because it leads to adapter updates. Only events whose message is
     * "location" are handled, and their payload is cast to BDLocation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("location")) {
            mLocation = (BDLocation) messageEvent.getObject();

            if (mPresenter != null) {
                mPresenter.getLocationCity(mLocation);
            }
        }
    }

    /**
     * Clears and refills the shared list, then refreshes the whole adapter; a null or empty
     * argument leaves the list empty. Titles reach the slider bar only when non-null, so otherwise
     * the earlier titles stay.
     */
    public void setData(ArrayList<CharacterModel> models, ArrayList<String> titles) {
        if (this.models != null) {
            this.models.clear();
        }

        if (models != null && models.size() != 0) {
            this.models.addAll(models);
        }
        mCharacterAdapter.notifyDataSetChanged();

        if (titles != null) {
            mSliderBar.setTitles(titles);
        }
    }

    public void setCity(String city) {
        mCharacterAdapter.setCurrentCity(city, true);
    }

    public void setArea(String value) {
        mCharacterAdapter.setShowAreaText(value);
    }

    public void setLocationFail(String value) {
        mCharacterAdapter.setCurrentCity(value, false);
    }

    public String getCurrentCity() {
        return mCharacterAdapter.getCurrentCity();
    }

    public ChooseCityPresenter getPresenter() {
        return mPresenter;
    }

    public BDLocation getmLocation() {
        return mLocation;
    }

    /**
     * Adds 2 because the adapter's first two positions are the location header and the hot-city
     * row. For example, section 0 sits at adapter position 2 and section 3 at position 5.
     */
    public void setScrollTo(int position, String letter) {
        mLinearLayoutManager.scrollToPositionWithOffset(position + 2, 0);
    }

    public void setAreaList(ArrayList<AreaModel> mModels) {
        mCharacterAdapter.setAreaList(mModels);
    }
}
