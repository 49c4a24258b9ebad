/*
 * Lets presenters toggle loading, report errors and bind Rx subscriptions to the view's lifetime.
 */
package com.zenbetec.ageny.base;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {

    void showLoading();
    void hideLoading();
    void onError(Throwable throwable);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
