package com.alvatix.yinuo.credit.adapter;

import android.content.Context;

import com.alvatix.yinuo.model.credit.JingDongModel;

import java.util.List;

/**
 * 京东报告的明细列表: its rows have the fields of the 淘宝 report's rows and show the same way.
 */
public class JingDongConsumptionAdapter extends TaoBaoConsumptionAdapter {

    @SuppressWarnings("unchecked")
    public JingDongConsumptionAdapter(Context context, List<JingDongModel.BodyBean.DataBean.JdMonthCostInfosBean> data) {
        super(context, (List) data);
    }
}
