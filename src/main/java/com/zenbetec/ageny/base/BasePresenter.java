package com.zenbetec.ageny.base;

/**
 * Holds the view of an MVP screen. The screen attaches itself in initView; the base screens detach
 * it when they are destroyed, after which isViewAttached() is false and presenters send nothing.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
