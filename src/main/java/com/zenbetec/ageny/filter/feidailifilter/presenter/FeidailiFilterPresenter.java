/*
 * Presenter tied to the contract's View type through BasePresenter; it adds no members, and its
 * Presenter interface requires none.
 */
package com.zenbetec.ageny.filter.feidailifilter.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.feidailifilter.contract.FeidailiFilterContract;

public class FeidailiFilterPresenter extends BasePresenter<FeidailiFilterContract.View> implements FeidailiFilterContract.Presenter{

}
