/*
 * Empty Model, View and Presenter roles for the offline screen, where View only inherits BaseView.
 */
package com.zenbetec.ageny.offline.contract;

import com.zenbetec.ageny.base.BaseView;

public interface OfflineContract {
    interface Model {

    }

    interface View extends BaseView {
    }

    interface Presenter {

    }
}
