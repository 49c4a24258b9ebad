/*
 * Presenter bound to the direct filter View through BasePresenter, adding no members.
 */
package com.zenbetec.ageny.filter.directfilter.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.directfilter.contract.DirectFilterContract;

public class DirectFilterPresenter extends BasePresenter<DirectFilterContract.View> implements DirectFilterContract.Presenter {
}
