/*
 * Empty presenter joining BasePresenter, typed to the contract's View, with the contract's
 * Presenter role, so any behaviour it has comes from BasePresenter.
 */
package com.zenbetec.ageny.filter.device_alloted_filter.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.device_alloted_filter.contract.DeviceAllotedFilterContract;

public class DeviceAllotedFilterPresenter extends BasePresenter<DeviceAllotedFilterContract.View> implements DeviceAllotedFilterContract.Presenter {
}
