package com.zenbetec.ageny.device_back_tab.batch.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.device_back_tab.batch.contract.BatchFragmentContract;

/**
 * 批量操作
 */

public class BatchFragmentPresenter extends BasePresenter<BatchFragmentContract.View> implements BatchFragmentContract.Presenter{
}
