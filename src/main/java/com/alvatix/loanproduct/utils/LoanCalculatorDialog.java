/*
 * Shows a bottom dialog that estimates the total repayment for a loan product. The product's term
 * strings become a grid of selectable radio items, a seek bar picks the amount, and a second radio
 * group picks the repayment option. Each change of term, amount or option recomputes the total
 * through repayment and writes it to the result text. The days field is shared state:
 * showRadioLayout sets it from the chosen term and repayment reads it, so the term must be parsed
 * before any total is computed. Without product data the dialog still appears, but nothing is
 * filled in or wired up, including the close button.
 */
package com.alvatix.loanproduct.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvatix.library.dialog.DialogUtils;
import com.alvatix.loanproduct.R;
import com.alvatix.loanproduct.view.CalculatorSeekBar;
import com.alvatix.yinuo.misc.utils.SizeUtil;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.misc.view.RadioLayout;
import com.alvatix.yinuo.misc.view.RadioLayoutGroup;
import com.alvatix.yinuo.model.loanproduct.LoanProductModel;

import java.math.BigDecimal;

public class LoanCalculatorDialog {
    private Activity mContext;
    private LoanProductModel.ListBean mData;
    /**
     * Length of the selected term in days, written by showRadioLayout and read by repayment.
     */
    private int days;
    /**
     * Base for the ids of the generated term items, so the item at position pos gets id 100000 +
     * pos.
     */
    private int radioId = 100000;

    public LoanCalculatorDialog(Activity context, LoanProductModel.ListBean data) {
        mContext = context;
        mData = data;
    }

    public void show() {
        View mainView = LayoutInflater.from(mContext).inflate(R.layout.dialog_loan_calculator, null);
        final Dialog dialog = DialogUtils.showDialog(mContext, mainView, Gravity.BOTTOM, true);
        RadioLayoutGroup radioLayoutGroup = mainView.findViewById(R.id.radio);
        if (mData != null) {
            // Terms arrive as one comma-separated string such as "7天,3个月,6个月", and each piece
            // becomes one radio item.
            final String[] deadLineStr = mData.getDeadLineStr().split(",");
            LinearLayout linearLayout = null;
            for (int i = 0; i < deadLineStr.length; i++) {
                // Items are laid out four per row: a new row starts at every index divisible by 4
                // and is added to the group after its fourth item or after the last item, so six
                // terms give rows of four and two.
                int tag = i % 4;
                if (tag == 0) linearLayout = new LinearLayout(mContext);
                initItem(deadLineStr[i], linearLayout, i);
                if (tag == 3 || i == deadLineStr.length - 1) {
                    radioLayoutGroup.addView(linearLayout);
                }
            }
            mainView.findViewById(R.id.fl_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            });
            TextView tvRateTitle = (TextView) mainView.findViewById(R.id.tv_rate_title);
            TextView tvmin_amount = (TextView) mainView.findViewById(R.id.tv_min_amount);
            TextView tvmax_amount = (TextView) mainView.findViewById(R.id.tv_max_amount);
            TextView tv_loan_rate = (TextView) mainView.findViewById(R.id.tv_loan_rate);
            final TextView tv_current_money = (TextView) mainView.findViewById(R.id.tv_current_money);
            int interestType = mData.getInterestType();
            // Interest type 1 labels the rate as a reference daily rate; any other value labels it
            // as a reference monthly rate.
            tvRateTitle.setText(interestType == 1 ? "参考日利率" : "参考月利率");
            tvmin_amount.setText(StringUtils.formatString(mData.getMinAmount()));
            tvmax_amount.setText(StringUtils.formatString(mData.getMaxAmount()));
            tv_loan_rate.setText(StringUtils.formatString(mData.getDailyInterest()) + "%");
            tv_current_money.setText(StringUtils.formatString(mData.getMaxAmount()));
            final RadioLayout radioLayoutTwo = mainView.findViewById(R.id.radio_two);
            final RadioLayout radioLayoutThree = mainView.findViewById(R.id.radio_three);
            final RadioLayoutGroup radioLayout = mainView.findViewById(R.id.radio_layout);
            final TextView tv_result = mainView.findViewById(R.id.tv_result);
            // Starts from the first term, the same one initItem checks at position 0, so days and
            // the option visibility match the initial selection.
            days = showRadioLayout(deadLineStr[0], radioLayoutTwo, radioLayoutThree);
            final CalculatorSeekBar seekBar = mainView.findViewById(R.id.view_seek_bar);
            // The seek bar spans the product's minimum to maximum amount with 500 as the third
            // argument, and every handler here reads the chosen amount back as progress *
            // everySeek + min.
            seekBar.setMinMax(StringUtils.formatInteger(mData.getMinAmount())
                    , StringUtils.formatInteger(mData.getMaxAmount()), 500);
            // Rates are percentages; a monthly rate is turned into a daily one by dividing by 30,
            // so 1.5 per month becomes 0.05 per day.
            final double dailyRate = interestType == 1 ? mData.getDailyInterest() : mData.getDailyInterest() / 30;
            double money = repayment(seekBar.getProgress() * seekBar.getEverySeek() + seekBar.getMin(), radioLayout.getCheckPositon(), dailyRate);
            tv_result.setText(money + "元");
            seekBar.setOnSeekChangeListener(new CalculatorSeekBar.OnSeekChangeListener() {
                @Override
                public void onSeek(int progress, int everySeek) {
                    double money = repayment(progress * everySeek + seekBar.getMin(), checkedOption(radioLayout, radioLayoutTwo), dailyRate);
                    tv_result.setText(money + "元");
                    tv_current_money.setText((progress * everySeek + seekBar.getMin()) + "");
                }
            });
            // A new term re-parses days and the option visibility before recomputing, because
            // repayment depends on both.
            radioLayoutGroup.setOnCheckedChangeListener(new RadioLayoutGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(int checkedId, int pos) {
                    days = showRadioLayout(deadLineStr[pos], radioLayoutTwo, radioLayoutThree);
                    double money = repayment(seekBar.getProgress() * seekBar.getEverySeek() + seekBar.getMin(), checkedOption(radioLayout, radioLayoutTwo), dailyRate);
                    tv_result.setText(money + "元");
                }
            });
            // A new repayment option recomputes with the current amount and term.
            radioLayout.setOnCheckedChangeListener(new RadioLayoutGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(int checkedId, int pos) {
                    double money = repayment(seekBar.getProgress() * seekBar.getEverySeek() + seekBar.getMin(), checkedOption(radioLayout, radioLayoutTwo), dailyRate);
                    tv_result.setText(money + "元");
                }
            });
        }
    }

    // Total repayment for the amount over the current period, by the selected repayment option
    private double repayment(int amount, int repayMode, double dailyRate) {
        double money = 0;
        // Option 1 charges flat monthly interest of dailyRate * 30 percent on the full amount for
        // each whole month: 10000 at 0.05 per day over 180 days gives 150 per month, 900 over six
        // months and a total of 10900, before any rounding by StringUtils.
        if (repayMode == 1) {
            BigDecimal bigDecimal = new BigDecimal(amount).multiply(new BigDecimal(StringUtils.formatDouble(Double.valueOf(dailyRate)) * 30))
                    .divide(new BigDecimal(100));
            double showMoney = bigDecimal.doubleValue();
            // days / 30 is integer division, so a 45-day term counts as one month.
            showMoney*=(days / 30);
            showMoney += amount;
            money = showMoney;
        } else if (repayMode == 2 && Math.pow(StringUtils.formatDouble(Double.valueOf(dailyRate)) * 0.3 + 1, (days / 30)) != 1) {
            BigDecimal bigDecimal =
                    new BigDecimal(amount)
                            .multiply(new BigDecimal(StringUtils.formatDouble(Double.valueOf(dailyRate)) * 0.3
                                    * Math.pow(StringUtils.formatDouble(Double.valueOf(dailyRate)) * 0.3 + 1, (days / 30))))
                            .divide(new BigDecimal(Math.pow(StringUtils.formatDouble(Double.valueOf(dailyRate)) * 0.3 + 1, (days / 30)) - 1),
                                    20, BigDecimal.ROUND_DOWN);
            // With the same 10000, 0.05 and 180 days, r is 0.015, the installment is about
            // 1755.26, and multiplying by six months gives about 10531.5.
            double showMoney = bigDecimal.doubleValue();
            showMoney *= days / 30;
            money = showMoney;
        } else {
            // Any other option, including 0 while the extra options are hidden, charges simple
            // daily interest: 10000 * 180 * 0.05 / 100 = 900, total 10900.
            money = amount + (amount * days * StringUtils.formatDouble(dailyRate) / 100);
        }
        money = StringUtils.formatDouble(StringUtils.decimalFormat(money));
        return money;
    }

    // The selected repayment option, or the default one while the extra options are hidden
    private int checkedOption(RadioLayoutGroup group, RadioLayout radioLayoutTwo) {
        // Hidden options count as option 0, which repayment handles with simple daily interest.
        return radioLayoutTwo.getVisibility() == View.VISIBLE ? group.getCheckPositon() : 0;
    }

    // Converts the period text to days; the extra repayment options are shown only for six months or more
    private int showRadioLayout(String days, RadioLayout radioLayoutTwo, RadioLayout radioLayoutThree) {
        int result = 0;
        // A month term such as "3个月" yields 90 days; only six months or more make options two and
        // three visible.
        if (days.contains("个月")) {
            int month = StringUtils.formatInteger(days.substring(0, days.indexOf("个月")));
            if (month >= 6) {
                radioLayoutTwo.setVisibility(View.VISIBLE);
                radioLayoutThree.setVisibility(View.VISIBLE);
            } else {
                radioLayoutTwo.setVisibility(View.INVISIBLE);
                radioLayoutThree.setVisibility(View.INVISIBLE);
            }
            result = month * 30;
        } else if (days.contains("天")) {
            radioLayoutTwo.setVisibility(View.INVISIBLE);
            radioLayoutThree.setVisibility(View.INVISIBLE);
            result = StringUtils.formatInteger(days.substring(0, days.indexOf("天")));
        } else {
            radioLayoutTwo.setVisibility(View.INVISIBLE);
            radioLayoutThree.setVisibility(View.INVISIBLE);
            result = 0;
        }
        return result;
    }

    /**
     * Inflates one term item with id radioId + pos and adds it to the given row. Its width is a
     * quarter of the screen width minus the two left paddings, so four items fit in a row. Only
     * the item at position 0 starts checked.
     */
    private void initItem(final String text, LinearLayout layout, int pos) {
        RadioLayout radioLayout = (RadioLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_item_calculator, null);
        radioLayout.setId(radioId + pos);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (SizeUtil.getWidth(mContext) -
                        mContext.getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_left_padding) -
                        mContext.getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_item_layout_left_padding)) / 4,
                mContext.getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_item_height));
        layoutParams.topMargin =
                mContext.getResources().getDimensionPixelSize(R.dimen.dialog_product_calculator_item_top_margin);
        TextView textView = (TextView) radioLayout.findViewById(R.id.tv_text);
        textView.setText(text);
        if (pos == 0) radioLayout.setChecked(true);
        layout.addView(radioLayout, layoutParams);
    }
}
