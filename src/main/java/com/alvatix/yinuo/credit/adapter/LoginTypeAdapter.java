/*
 * Renders the login fields of a provident fund city as editable rows. Each field is written back
 * into its own object as the user types, so the list given to the constructor ends up holding the
 * entered values. Every row's watcher writes into whichever field object the row is currently
 * bound to. onBindViewHolder switches that field object before setting the text.
 */
package com.alvatix.yinuo.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvatix.library.recycler.BaseAdapter;
import com.alvatix.yinuo.R;
import com.alvatix.yinuo.misc.utils.StringUtils;
import com.alvatix.yinuo.model.credit.AccumulationFundLoginModel;

import java.util.List;

/**
 * 公积金登录方式: one input row per login field of the city (label and box). What the user types
 * is written into the field's value, which the presenter sends.
 */
public class LoginTypeAdapter extends BaseAdapter<LoginTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference; edits write into these same field objects, and the owner
     * reads the values back from them.
     */
    private List<AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean> mData;

    public LoginTypeAdapter(Context context, List<AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    protected AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean getItem(int position) {
        return mData.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_type, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean field = getItem(position);
        // The holder's watcher writes into the bound field, so it is switched before the text is
        // filled in.
        holder.mField = field;
        holder.mName.setText(StringUtils.formatString(field.getName()));
        holder.mValue.setHint("请输入" + StringUtils.formatString(field.getName()));
        // Only a field whose code is exactly "password" gets masked input. For example, a code of
        // "account" gives plain text.
        holder.mValue.setInputType("password".equals(field.getCode())
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT);
        // Setting the text fires the watcher, so the formatted value is written back into the
        // field just bound.
        holder.mValue.setText(StringUtils.formatString(field.getValue()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        EditText mValue;
        /**
         * Null until the first bind; the watcher skips writing while it is null.
         */
        AccumulationFundLoginModel.LoginCmdFieldsBean.LoginFieldsBean mField;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.tv_login_type_name);
            mValue = (EditText) itemView.findViewById(R.id.et_login_type_value);
            // The watcher is added once per holder rather than on each bind, so a recycled row
            // never piles up watchers. It follows the row only through mField.
            mValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mField != null) {
                        mField.setValue(s.toString());
                    }
                }
            });
        }
    }
}
