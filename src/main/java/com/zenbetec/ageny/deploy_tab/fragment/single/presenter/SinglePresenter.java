/*
 * Presenter for the single screen; it is typed to SingleContract.View through BasePresenter and
 * adds no methods of its own.
 */
package com.zenbetec.ageny.deploy_tab.fragment.single.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.deploy_tab.fragment.single.contract.SingleContract;

public class SinglePresenter extends BasePresenter<SingleContract.View> implements SingleContract.Presenter {
    public SinglePresenter() {

    }


}
