/*
 * Groups the View, Presenter and Model roles; View only inherits BaseView.
 */
package com.zenbetec.ageny.filter.deviceinstall.contract;

import com.zenbetec.ageny.base.BaseView;

public interface DeviceInstallFilterContract {

    interface View extends BaseView{

    }

    interface Presenter{
        
    }

    interface Model{


    }

}
