/*
 * Placeholder roles with no methods; the view only inherits BaseView.
 */
package com.zenbetec.ageny.fragment.agency.contract;

import com.zenbetec.ageny.base.BaseView;

/**
 * 代理
 */
public interface AgencyContract {
    interface Model {
    }

    interface View extends BaseView {
    }

    interface Presenter {
    }
}
