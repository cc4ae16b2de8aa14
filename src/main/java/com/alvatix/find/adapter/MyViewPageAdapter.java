/*
 * Feeds a ViewPager with one image page per URL in the given list. Each page is inflated and
 * loaded with Glide when the pager asks for it, added to the container, and removed again when
 * destroyed. The page view itself is the key object the pager tracks.
 */
package com.alvatix.find.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alvatix.find.R;
import com.alvatix.yinuo.misc.utils.DrawableUtil;

import java.util.ArrayList;

public class MyViewPageAdapter extends PagerAdapter {

    private ArrayList<String> urls;
    private Context mContext;

    public MyViewPageAdapter(Context context, ArrayList<String> data) {
        mContext = context;
        urls = data;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with no root because container.addView attaches the page just below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_image, null);
        ImageView imageView = view.findViewById(R.id.iv_img);
        Glide.with(mContext)
                .setDefaultRequestOptions(DrawableUtil.getOptions(R.drawable.ic_collection_default))
                .load(urls.get(position % urls.size()))
                .into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough to match a
        // view to its key.
        return view == object;
    }
}
