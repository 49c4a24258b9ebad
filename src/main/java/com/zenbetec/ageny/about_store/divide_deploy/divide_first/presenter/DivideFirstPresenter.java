package com.zenbetec.ageny.about_store.divide_deploy.divide_first.presenter;

import com.zenbetec.ageny.about_store.divide_deploy.divide_first.contract.DivideFirstContract;
import com.zenbetec.ageny.base.BasePresenter;

/**
 * <p>描述：分润设置第一步中介者(连接View和Model)<p>
 */
public class DivideFirstPresenter extends BasePresenter<DivideFirstContract.View> implements DivideFirstContract.Presenter {
}
