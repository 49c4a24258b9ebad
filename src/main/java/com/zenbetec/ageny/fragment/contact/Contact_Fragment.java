/*
 * Fragment in the base MVP setup, paired with ContactPresenter, that also listens for
 * ObservableScrollView scroll changes. Every callback body is empty, so loading, errors and
 * scrolling produce no visible effect.
 */
package com.zenbetec.ageny.fragment.contact;

import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.fragment.contact.contract.ContactContract;
import com.zenbetec.ageny.fragment.contact.presenter.ContactPresenter;
import com.zenbetec.ageny.utils.ObservableScrollView;

public class Contact_Fragment extends BaseMvpFragment<ContactPresenter> implements ContactContract.View, ObservableScrollView.ScrollViewListener {



    @Override
    protected void initView(android.view.View view) {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

    }
}
