/*
 * Empty presenter for the offline screen. All its behaviour comes from BasePresenter.
 */
package com.zenbetec.ageny.offline.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.offline.contract.OfflineContract;

public class OfflinePresenter extends BasePresenter<OfflineContract.View> implements OfflineContract.Presenter {
}
