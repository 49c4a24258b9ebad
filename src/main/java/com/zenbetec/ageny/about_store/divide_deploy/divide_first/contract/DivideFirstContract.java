/*
 * Groups the View, Presenter and Model roles for this step. None of the three declares any methods
 * of its own.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_first.contract;

import com.zenbetec.ageny.base.BaseView;

/**
 * <p>描述：分润设置第一步|契约接口类<p>
 */
public interface DivideFirstContract {

    interface View extends BaseView {
    }

    interface Presenter {
    }

    interface Model {

    }

}
