/*
 * Groups three empty interfaces for view, presenter and model; only View adds anything, by
 * extending BaseView.
 */
package com.zenbetec.ageny.filter.device_alloted_filter.contract;

import com.zenbetec.ageny.base.BaseView;

public interface DeviceAllotedFilterContract {
    interface View extends BaseView {

    }

    interface Presenter {

    }

    interface Model {

    }
}
