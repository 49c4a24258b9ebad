/*
 * Groups the contact screen's Model, View and Presenter roles; none declares methods.
 */
package com.zenbetec.ageny.fragment.contact.contract;

import com.zenbetec.ageny.base.BaseView;

public interface ContactContract {
    interface Model {


    }

    interface View extends BaseView {

    }

    interface Presenter  {

    }
}
