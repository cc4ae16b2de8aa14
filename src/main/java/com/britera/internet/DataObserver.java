/*
 * Callback that InternetUtil.subscribe feeds with unwrapped response data or errors; onComplete
 * does nothing by default.
 */
package com.britera.internet;

import io.reactivex.annotations.NonNull;

public abstract class DataObserver<T> {

    public abstract void onNext(T t);

    public abstract void onError(@NonNull Throwable e);

    public void onComplete() {
    }
}
