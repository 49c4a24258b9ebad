/*
 * Empty presenter joining BasePresenter, typed to the contract's View, with the contract's
 * Presenter role, so any behaviour it has comes from BasePresenter.
 */
package com.zenbetec.ageny.filter.deposit_list_filter.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.deposit_list_filter.contract.DepositListFilterContract;

public class DepositListFilterPresenter extends BasePresenter<DepositListFilterContract.View> implements DepositListFilterContract.Presenter {
}
