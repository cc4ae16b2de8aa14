/*
 * Lays out city-name chips in one of three modes, chosen by which source is non-null: a fixed
 * array of hot cities, a list of city names that the current city can lead, or a list of AreaModel
 * entries shown by name. getItem and getItemCount check the sources in the same order (array
 * first, then city list, then area list), so the two stay consistent. setList switches to area
 * mode by clearing the other two sources, and addCurrentCity rewrites the city list and places the
 * current city in the first slot. Each chip shows at most four characters of its name before an
 * ellipsis.
 */
package com.alvatix.yinuo.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.sys.AreaModel;

import java.util.ArrayList;

public class HotCityAdapter extends BaseAdapter<HotCityAdapter.ViewHolder> {

    private Context mContext;
    private String[] mHotCityList;
    private ArrayList<String> mCityList;
    private ArrayList<AreaModel> mAreaList;
    private String mCurrentCity;
    /**
     * Controls the location icon on the first slot and whether a tap on that slot is reported; it
     * only has an effect while mCurrentCity is non-empty.
     */
    private boolean isShowImage;

    public HotCityAdapter(Context context, String[] cityList) {
        this.mContext = context;
        this.mHotCityList = cityList;
    }

    public HotCityAdapter(Context context, ArrayList<String> cityList) {
        this.mContext = context;
        this.mCityList = cityList;
    }

    @Override
    protected String getItem(int position) {
        if (mHotCityList == null) {
            // Area mode, entered through setList, which nulls the other two sources.
            if (mCityList == null) return mAreaList.get(position).getName();

            // When a current city is set it occupies the first slot
            if (StringUtils.isEmpty(mCurrentCity)) return mCityList.get(position);
            else {
                if (position == 0) return mCurrentCity;
                else {
                    // Rows after the first shift back by one, so mCityList index 0 appears in row
                    // 1.
                    return mCityList.get(position - 1);
                }
            }
        } else {
            return mHotCityList[position];
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The chip background is rebuilt on every bind from the line_height dimension and the
        // white and color_eee colors.
        holder.mParentView.setBackground(DrawableUtil.getShapeDrawable(mContext.getResources().getDimensionPixelSize(R.dimen.line_height), mContext.getResources().getColor(R.color.white), mContext.getResources().getDimensionPixelSize(R.dimen.line_height), mContext.getResources().getColor(R.color.color_eee)));
        final Object object = getItem(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current-city slot without its icon holds a placeholder, not a located city.
                if (position == 0 && !StringUtils.isEmpty(mCurrentCity) && !isShowImage) return;
                // Passes the displayed name and the constant 1 as the position argument, not the
                // row position.
                if (mItemClickListenerListener != null) mItemClickListenerListener.onItemClick(object, 1);
            }
        });

        holder.mTextView.setText(getLocationCity(getItem(position)));

        // The location icon appears only on the current-city slot and only when isShowImage is
        // true. The else branch hides it so that a recycled row does not keep the icon.
        if (position == 0 && !StringUtils.isEmpty(mCurrentCity) && isShowImage) {
            holder.mLocationView.setVisibility(View.VISIBLE);
        } else {
            holder.mLocationView.setVisibility(View.GONE);
        }


    }

    private String getLocationCity(String value) {
        if (StringUtils.isEmpty(value)) return value;
        // Names longer than four characters are cut to the first four plus "...", so "Hangzhou"
        // becomes "Hang..."; null or empty values come back unchanged.
        if (value.length() > 4) value = value.substring(0, 4) + "...";
        return value;
    }


    @Override
    public int getItemCount() {

        if (mHotCityList == null) {
            if (mCityList == null) {
                return mAreaList == null ? 0 : mAreaList.size();
            } else {
                if (StringUtils.isEmpty(mCurrentCity)) return mCityList.size();
                else {
                    // With a current city set, the count is capped at four: the current city plus
                    // up to three list entries. For example, four cities left after addCurrentCity
                    // give 4 and the last of them is not shown, while two cities give 3.
                    if (mCityList.size() >= 4) return 4;
                    else return mCityList.size() + 1;
                }
            }
        }

        // Reached only when the hot-city array is set, and the array takes precedence over the
        // other two sources.
        return mHotCityList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTextView;
        private ImageView mLocationView;
        private View mParentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_city_name);
            mLocationView = itemView.findViewById(R.id.iv_location);
            mParentView = itemView.findViewById(R.id.ll_parent);
        }
    }

    public void setList(ArrayList<AreaModel> areaList) {
        mAreaList = areaList;
        mCityList = null;
        mHotCityList = null;
        notifyDataSetChanged();
    }

    /**
     * Needs mCityList to be non-null, so it works only in city-list mode, and it needs currentCity
     * to be non-null. A city is dropped when either name contains the other. For example, with
     * current "Shanghai City" and the list Beijing, Shanghai, Guangzhou, Shenzhen, Hangzhou, the
     * first four reduce to Beijing, Guangzhou, Shenzhen, and the count becomes 4. Calling it again
     * filters the already shortened list.
     */
    public void addCurrentCity(String currentCity, boolean isShowImage) {
        // Keep at most the first four cities, dropping those that match the current city
        ArrayList<String> cityList = new ArrayList<>();
        for (int i = 0; i < mCityList.size() && i < 4; i++) {
            if (!currentCity.contains(mCityList.get(i)) && !mCityList.get(i).contains(currentCity)) cityList.add(mCityList.get(i));
        }

        mCityList = cityList;
        this.mCurrentCity = currentCity;
        this.isShowImage = isShowImage;
        notifyDataSetChanged();
    }
}
