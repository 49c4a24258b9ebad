/*
 * Marker contract for the single-device screen; View extends BaseView, and Presenter and Model
 * declare nothing.
 */
package com.zenbetec.ageny.deploy_tab.fragment.single.contract;

import com.zenbetec.ageny.base.BaseView;

public interface SingleContract {
    interface View extends BaseView{

    }
    interface Presenter{

    }

    interface Model{

    }
}
