/*
 * Ties BasePresenter to the contract's View type and implements the empty Presenter role, with no
 * members of its own.
 */
package com.zenbetec.ageny.details.details_order.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.details.details_order.contract.DetailsOrderContract;

public class DetailsOrderPresenter extends BasePresenter<DetailsOrderContract.View> implements DetailsOrderContract.Presenter{
}
