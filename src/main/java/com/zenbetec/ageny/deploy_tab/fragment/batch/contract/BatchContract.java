/*
 * Marker contract pairing a View, which extends BaseView, with an empty Presenter and an empty
 * Model for the batch screen.
 */
package com.zenbetec.ageny.deploy_tab.fragment.batch.contract;

import com.zenbetec.ageny.base.BaseView;

public interface BatchContract {
    interface View extends BaseView{

    }
    interface Presenter{

    }

    interface Model{

    }
}
