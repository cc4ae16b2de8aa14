/*
 * Turns each QQ SDK result into a toast with fixed text. A subclass can override doComplete to
 * change what happens on success, while onError and onCancel always show their own message.
 */
package com.alvatix.yinuo.share;

import com.alvatix.yinuo.misc.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class BaseUiListener implements IUiListener {

    protected void doComplete(Object values) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onComplete(Object o) {
        doComplete(o);
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtil.showToast("分享取消");
    }
}
