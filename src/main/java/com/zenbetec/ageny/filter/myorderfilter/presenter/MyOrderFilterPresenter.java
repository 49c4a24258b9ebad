/*
 * Presenter for the order filter screen, typed to its View; adds nothing to BasePresenter.
 */
package com.zenbetec.ageny.filter.myorderfilter.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.myorderfilter.contract.MyOrderFilterContract;

public class MyOrderFilterPresenter extends BasePresenter<MyOrderFilterContract.View> implements MyOrderFilterContract.Presenter{
}
