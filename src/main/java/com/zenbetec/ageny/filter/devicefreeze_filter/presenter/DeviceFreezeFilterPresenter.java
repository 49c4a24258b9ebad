/*
 * Empty presenter joining BasePresenter, typed to the contract's View, with the contract's
 * Presenter role, so any behaviour it has comes from BasePresenter.
 */
package com.zenbetec.ageny.filter.devicefreeze_filter.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.devicefreeze_filter.contract.DeviceFreezeFilterContract;

public class DeviceFreezeFilterPresenter extends BasePresenter<DeviceFreezeFilterContract.View> implements DeviceFreezeFilterContract.Presenter {
}
