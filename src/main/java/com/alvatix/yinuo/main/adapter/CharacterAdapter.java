/*
 * Builds the city picker list. Position 0 is the location header and position 1 the hot-city grid;
 * positions from 2 on are letter sections mapped to mCharacterModels at position - 2. Each row
 * type hosts a nested adapter (HotCityAdapter grids or a CityAdapter list), and the outer click
 * listener is forwarded to it, so the presenter receives city clicks from every section. The
 * header reads the chosen city and area from preferences on every bind. Its area grid writes
 * "locationArea", posts a "chooseCity" event and finishes the activity.
 */
package com.alvatix.yinuo.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.library.recycler.OnRecyclerViewItemClickListener;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.main.activity.ChooseCityActivity;
import com.alvatix.yinuo.main.presenter.ChooseCityPresenter;
import com.alvatix.yinuo.misc.bean.MessageEvent;
import com.alvatix.yinuo.misc.utils.PrefUtils;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.alvatix.yinuo.model.home.CharacterModel;
import com.alvatix.yinuo.model.sys.AreaModel;
import com.alvatix.yinuo.utils.LocationUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @ Description: 字母显示位置
 */

public class CharacterAdapter extends BaseAdapter<CharacterAdapter.ViewHolder> {

    /**
     * Typed as ChooseCityActivity rather than a plain Context because the header clicks need its
     * presenter and finish().
     */
    private ChooseCityActivity mContext;
    private ArrayList<CharacterModel> mCharacterModels;
    /**
     * Whether the header's area grid is expanded; toggled by the more-areas view and set by
     * setShowAreaText.
     */
    private boolean isShowArea;
    private String mCurrentCity;
    /**
     * True only when mCurrentCity holds a located city rather than a status message; it gates
     * saving when the current city is tapped.
     */
    private boolean isCityGet;
    /**
     * Area that goes with the located city, passed to the presenter when the current city is
     * chosen.
     */
    private String mLocationArea;
    /**
     * Areas for the chosen city. Until setAreaList is called this is null and the area grid keeps
     * its empty starting list.
     */
    private ArrayList<AreaModel> mModels;

    public CharacterAdapter(ChooseCityActivity context, ArrayList<CharacterModel> characterModels) {
        this.mContext = context;
        this.mCharacterModels = characterModels;
    }

    @Override
    protected CharacterModel getItem(int position) {
        // Offsets by 2 for the header and hot-city rows, so adapter position 5 reads
        // mCharacterModels index 3. Only positions 2 and above map to a model.
        return mCharacterModels.get(position - 2);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so types 0 and 1 occur only at positions 0 and 1.
        // AreaHolder and HeadViewHolder extend ViewHolder, so one return type covers every row.
        if (viewType == 0) {// 当前定位
            View view0 = LayoutInflater.from(mContext).inflate(R.layout.item_city_show, parent, false);
            return new AreaHolder(view0);
        } else if (viewType == 1) {// 热门城市
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_city_head, parent, false);
            return new HeadViewHolder(view1);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_character, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Branches on position rather than holder type; the casts hold because getItemViewType
        // gives positions 0 and 1 their own view types.
        if (position == 0) {
            AreaHolder areaHolder = (AreaHolder) holder;

            // The recent-city grid also carries the current location entry along with its located
            // flag.
            areaHolder.mRecentAdapter.addCurrentCity(mCurrentCity, isCityGet);

            // 选择的城市
            String locationCity = PrefUtils.getString("locationCity", "");
            // 选择的区域
            String locationArea = PrefUtils.getString("locationArea", "");
            // With a saved city, the label shows the city followed by the area in white on the
            // theme color. With none, it shows a placeholder in theme-colored text on a
            // transparent background.
            if (!StringUtils.isEmpty(locationCity)) {
                areaHolder.mLocationTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                areaHolder.mLocationTextView.setText(StringUtils.formatString(locationCity + StringUtils.formatString(locationArea)));
                areaHolder.mLocationTextView.setBackgroundColor(mContext.getResources().getColor(R.color.color_theme));
            } else {
                areaHolder.mLocationTextView.setText("城市");
                areaHolder.mLocationTextView.setTextColor(mContext.getResources().getColor(R.color.color_theme));
                areaHolder.mLocationTextView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            }

            if (mItemClickListenerListener != null) {
                areaHolder.mRecentAdapter.setOnRecyclerViewItemClick(mItemClickListenerListener);
            }

            // 重新定位
            areaHolder.mReLocationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showToast("正在重新定位中……");
                    // Marks the city as not located, so current-city taps are ignored until a new
                    // result arrives through the activity.
                    setCurrentCity("定位中...", false);
                    LocationUtil.getInstance().getLocation(mContext);
                }
            });

            // 当前城市
            areaHolder.mCurrentCityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while locating or after a failure, since those states pass
                    // false through setCurrentCity.
                    if (isCityGet && !StringUtils.isEmpty(getCurrentCity())) {
                        // 保存城市值
                        ((ChooseCityPresenter) mContext.getPresenter()).setLocationCity(getCurrentCity(), true, mLocationArea);
                    }
                }
            });

            // 显示更多区域
            areaHolder.mMoreAreaView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only row 0 is rebound, so the expand state flips without redrawing the city
                    // sections.
                    isShowArea = !isShowArea;
                    notifyItemChanged(0);
                }
            });

            if (isShowArea) {
                areaHolder.mAreaRecyclerView.setVisibility(View.VISIBLE);
            } else {
                areaHolder.mAreaRecyclerView.setVisibility(View.GONE);
            }

            // 更新区域数据
            if (mModels != null) {
                areaHolder.mAreaAdapter.setList(mModels);
            }

            //点击事件
            areaHolder.mAreaAdapter.setOnRecyclerViewItemClick(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(Object object, int position) {
                    // 存储Area
                    PrefUtils.putString("locationArea", StringUtils.formatString(object));
                    String city = PrefUtils.getString("locationCity", "");
                    EventBus.getDefault().post(new MessageEvent("chooseCity", city));
                    if (mContext != null && !mContext.isFinishing()) {
                        mContext.finish();
                    }
                }
            });

        } else if (position == 1) {// 热门城市列表
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;

            if (mItemClickListenerListener != null) {
                headViewHolder.mHotCityAdapter.setOnRecyclerViewItemClick(mItemClickListenerListener);
            }

        } else {// 城市列表
            // Each getItem call maps position - 2 into the section list; the section's type string
            // becomes the letter title.
            holder.mTextView.setText(StringUtils.formatString(getItem(position).getType()));
            holder.mCityAdapter.setData(getItem(position).getCityModels());

            if (mItemClickListenerListener != null) {
                holder.mCityAdapter.setOnRecyclerViewItemClick(mItemClickListenerListener);
            }
            // Required because CityAdapter.setData only swaps the list reference and does not
            // notify.
            holder.mCityAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per letter section, so an empty list still shows the header and
        // the hot cities.
        return mCharacterModels.size() + 2;
    }

    /**
     * Refreshes all rows, although only the header uses these values.
     */
    public void setCurrentCity(String currentCity, boolean isCityGet) {
        this.isCityGet = isCityGet;
        this.mCurrentCity = currentCity;
        notifyDataSetChanged();
    }

    public String getCurrentCity() {
        return mCurrentCity;
    }

    public void setShowArea(boolean showArea) {
        isShowArea = showArea;
        notifyDataSetChanged();
    }

    public void setAreaList(ArrayList<AreaModel> models) {
        this.mModels = models;
        notifyItemChanged(0);
    }

    public void setShowAreaText(String value) {
        this.mLocationArea = value;
        // An empty area expands the area grid so the user can pick one, while a non-empty area
        // collapses it. Example: "" sets isShowArea to true.
        setShowArea(StringUtils.isEmpty(value));
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Section row: a letter title above a vertical CityAdapter list. The nested adapter is built
     * only when the inflated layout contains city_recycler_view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;
        RecyclerView mCityRecyclerView;
        CityAdapter mCityAdapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_title);
            mCityRecyclerView = (RecyclerView) itemView.findViewById(R.id.city_recycler_view);
            if (mCityRecyclerView != null) {
                mCityAdapter = new CityAdapter(mContext, new ArrayList<>());
                mCityRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                mCityRecyclerView.setAdapter(mCityAdapter);
            }
        }

    }

    /**
     * The parent constructor runs first and builds a CityAdapter only if this layout has
     * city_recycler_view. The fields here shadow the parent's of the same names, and the hot-city
     * grid uses four columns filled from a string array resource.
     */
    public class HeadViewHolder extends ViewHolder {

        TextView mTextView;
        RecyclerView mCityRecyclerView;
        HotCityAdapter mHotCityAdapter;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_title);

            mCityRecyclerView = (RecyclerView) itemView.findViewById(R.id.hot_city_recycler_view);
            mCityRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            mHotCityAdapter = new HotCityAdapter(mContext, mContext.getResources().getStringArray(R.array.array_hot_city));
            mCityRecyclerView.setAdapter(mHotCityAdapter);
        }

    }

    public class AreaHolder extends ViewHolder {
        TextView mLocationTextView;
        View mCurrentCityView;
        View mMoreAreaView;
        RecyclerView mAreaRecyclerView;
        HotCityAdapter mAreaAdapter;
        View mReLocationView;
        RecyclerView mRecentRecyclerView;
        HotCityAdapter mRecentAdapter;

        public AreaHolder(@NonNull View itemView) {
            super(itemView);

            mCurrentCityView = itemView.findViewById(R.id.fl_current);
            mLocationTextView = (TextView) itemView.findViewById(R.id.tv_location_city);
            mMoreAreaView = itemView.findViewById(R.id.ll_get_more);

            mAreaRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view_area);
            mAreaRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            mAreaAdapter = new HotCityAdapter(mContext, new ArrayList<String>());
            mAreaRecyclerView.setAdapter(mAreaAdapter);

            mReLocationView = itemView.findViewById(R.id.tv_location_again);

            mRecentRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view_recent);
            mRecentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

            //最近访问城市信息
            String cityCache = PrefUtils.getString("cityCache", "长沙");
            String[] cityCaches = cityCache.split(",");
            ArrayList<String> models = new ArrayList<>();
            for (int i = 0; i < cityCaches.length; i++) {
                if (i < 4 && i < cityCaches.length) {
                    models.add(cityCaches[cityCaches.length - 1 - i]);
                }
            }

            mRecentAdapter = new HotCityAdapter(mContext, models);
            mRecentRecyclerView.setAdapter(mRecentAdapter);
        }
    }

}
