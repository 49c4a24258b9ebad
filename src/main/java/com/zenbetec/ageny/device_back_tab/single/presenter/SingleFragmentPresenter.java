/*
 * Presenter for the single-fragment contract, typed to that contract's View through BasePresenter;
 * it declares no members of its own.
 */
package com.zenbetec.ageny.device_back_tab.single.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.device_back_tab.single.contract.SingleFragmentContract;

public class SingleFragmentPresenter extends BasePresenter<SingleFragmentContract.View>
        implements SingleFragmentContract.Presenter {
}
