/*
 * Displays a flat list of LocationCityModel names, one row per model, for a single letter section.
 * A row click passes its model to the listener field inherited from BaseAdapter, with the position
 * argument fixed at 0. setData swaps the list reference without notifying, so callers must call
 * notifyDataSetChanged afterwards, as CharacterAdapter does.
 */
package com.alvatix.yinuo.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.model.home.LocationCityModel;

import java.util.ArrayList;

/**
 * @ Description: 城市列表
 */

public class CityAdapter extends BaseAdapter<CityAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<LocationCityModel> mLocationCityModels;

    public CityAdapter(Context context, ArrayList<LocationCityModel> locationCityModels) {
        this.mContext = context;
        this.mLocationCityModels = locationCityModels;
    }

    @Override
    protected LocationCityModel getItem(int position) {
        return mLocationCityModels.get(position);
    }

    @Override
    @NonNull
    public CityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityAdapter.ViewHolder holder, int position) {
        holder.mCityTextView.setText(getItem(position).getName());
        // Captured as final so the click reports the model bound at this time, not whatever later
        // occupies the position.
        final LocationCityModel model = getItem(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListenerListener != null) {
                    // The second argument is always 0, so listeners must rely on the model rather
                    // than the position.
                    mItemClickListenerListener.onItemClick(model, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLocationCityModels.size();
    }

    /**
     * Keeps the caller's list by reference; later changes to that list show up on the next
     * refresh.
     */
    public void setData(ArrayList<LocationCityModel> models) {
        this.mLocationCityModels = models;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mCityTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCityTextView = (TextView) itemView.findViewById(R.id.tv_city_name);
        }
    }
}
