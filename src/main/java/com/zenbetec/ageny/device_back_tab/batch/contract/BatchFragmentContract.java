/*
 * Declares empty model, view and presenter roles; View adds nothing to BaseView.
 */
package com.zenbetec.ageny.device_back_tab.batch.contract;

import com.zenbetec.ageny.base.BaseView;

/**
 * 批量操作
 *
 */

public interface BatchFragmentContract {
    interface Model {
    }

    interface View extends BaseView {

    }

    interface Presenter {
    }
}
