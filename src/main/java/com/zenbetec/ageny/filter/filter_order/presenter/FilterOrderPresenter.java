/*
 * Adds no methods; it only inherits BasePresenter, typed to FilterOrderContract's view, and
 * satisfies the empty presenter contract.
 */
package com.zenbetec.ageny.filter.filter_order.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.filter.filter_order.contract.FilterOrderContract;

public class FilterOrderPresenter extends BasePresenter<FilterOrderContract.View> implements FilterOrderContract.Presenter {
}
