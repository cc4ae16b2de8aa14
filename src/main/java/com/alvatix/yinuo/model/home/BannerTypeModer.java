package com.alvatix.yinuo.model.home;

import com.alvatix.yinuo.model.main.BannerModel;

import java.util.ArrayList;

/**
 * Built in code by RequestUtil.getBanner, not parsed: the requested banner type next to the
 * banners that came back, so one callback can tell several banner types apart.
 */
public class BannerTypeModer {

    private int type;
    /**
     * Whatever the banner request returned; may be null or empty.
     */
    private ArrayList<BannerModel> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<BannerModel> getList() {
        return list;
    }

    public void setList(ArrayList<BannerModel> list) {
        this.list = list;
    }
}
