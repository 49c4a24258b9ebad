/*
 * Empty model, view and presenter roles; the view adds nothing to BaseView.
 */
package com.zenbetec.ageny.filter.filter_order.contract;

import com.zenbetec.ageny.base.BaseView;

public interface FilterOrderContract {
    interface Model {
    }

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
