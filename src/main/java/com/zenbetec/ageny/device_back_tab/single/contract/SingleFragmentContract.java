/*
 * Empty model, view and presenter roles; View adds nothing to BaseView.
 */
package com.zenbetec.ageny.device_back_tab.single.contract;

import com.zenbetec.ageny.base.BaseView;

/**
 * 单笔回收
 *
 */

public interface SingleFragmentContract {
    interface Model {
    }

    interface View extends BaseView {

    }

    interface Presenter {
    }
}
