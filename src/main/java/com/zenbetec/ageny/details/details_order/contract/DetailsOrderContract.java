/*
 * Declares three empty nested roles; only View inherits anything, from BaseView.
 */
package com.zenbetec.ageny.details.details_order.contract;

import com.zenbetec.ageny.base.BaseView;

public interface DetailsOrderContract {
    interface View extends BaseView {}

    interface Presenter {
    }

    interface Model {
    }
}
