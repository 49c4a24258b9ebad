/*
 * Presenter for AgencyContract that adds nothing to BasePresenter and only inherits its view
 * handling.
 */
package com.zenbetec.ageny.fragment.agency.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.fragment.agency.contract.AgencyContract;

public class AgencyPresenter extends BasePresenter<AgencyContract.View> implements AgencyContract.Presenter {
}
