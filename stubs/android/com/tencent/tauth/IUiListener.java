// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not the real library): the callback
// that receives the outcome of a QQ share.
package com.tencent.tauth;

/**
 * Outcome of a share: exactly one method is called per request.
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
