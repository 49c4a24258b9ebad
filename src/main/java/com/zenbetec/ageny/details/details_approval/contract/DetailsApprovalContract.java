/*
 * Empty MVP contract: the View adds nothing to BaseView, and Presenter and Model declare no
 * methods.
 */
package com.zenbetec.ageny.details.details_approval.contract;

import com.zenbetec.ageny.base.BaseView;

public interface DetailsApprovalContract {
    interface View extends BaseView {


    }

    interface Presenter {

    }

    interface Model {

    }
}
