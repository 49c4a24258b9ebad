/*
 * Empty View, Presenter and Model roles for the order filter screen; View extends BaseView.
 */
package com.zenbetec.ageny.filter.myorderfilter.contract;

import com.zenbetec.ageny.base.BaseView;

public interface MyOrderFilterContract {

    interface View extends BaseView {

    }

    interface Presenter {

    }

    interface Model {

    }

}
