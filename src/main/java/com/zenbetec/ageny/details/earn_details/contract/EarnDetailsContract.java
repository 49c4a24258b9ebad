/*
 * Declares empty Presenter, View and Model roles; View adds nothing beyond BaseView.
 */
package com.zenbetec.ageny.details.earn_details.contract;

import com.zenbetec.ageny.base.BaseView;

public interface EarnDetailsContract {

    interface Presenter {

    }

    interface View extends BaseView {

    }

    interface Model {

    }
}
