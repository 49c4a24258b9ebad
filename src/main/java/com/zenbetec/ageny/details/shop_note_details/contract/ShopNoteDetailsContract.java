/*
 * Sets the roles for the shop details screen: the presenter takes a shop id, the model returns a
 * Flowable of ShopBean, and the view receives it in onSuccess.
 */
package com.zenbetec.ageny.details.shop_note_details.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ShopBean;

import io.reactivex.Flowable;

public interface ShopNoteDetailsContract {
  interface View extends BaseView{
    void onSuccess(ShopBean entity);
  }
  interface Model {
    Flowable<ShopBean> getData(String id);
  }
  interface Presenter {
      void getData(String id);
  }

}
