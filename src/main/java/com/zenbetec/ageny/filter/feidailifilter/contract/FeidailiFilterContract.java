/*
 * Groups the Model, View and Presenter interfaces for the filter screen, none of which declares a
 * method.
 */
package com.zenbetec.ageny.filter.feidailifilter.contract;

import com.zenbetec.ageny.base.BaseView;

public interface FeidailiFilterContract {

  interface Model {

  }

  interface View extends BaseView {

  }

  interface Presenter {

  }
}
