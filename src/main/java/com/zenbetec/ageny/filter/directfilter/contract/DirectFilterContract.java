/*
 * Groups the View, Presenter and Model roles; View only inherits BaseView.
 */
package com.zenbetec.ageny.filter.directfilter.contract;

import com.zenbetec.ageny.base.BaseView;

public interface DirectFilterContract {

    interface View extends BaseView{

    }

    interface Presenter{
        
    }

    interface Model{


    }

}
