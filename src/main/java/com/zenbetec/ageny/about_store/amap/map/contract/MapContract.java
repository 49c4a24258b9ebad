/*
 * Declares the map screen's View, Presenter and Model roles, all empty; View extends BaseView.
 */
package com.zenbetec.ageny.about_store.amap.map.contract;

import com.zenbetec.ageny.base.BaseView;

public interface MapContract {
    interface View extends BaseView {

    }
    interface Presenter {

    }
    interface Model {

    }
}
