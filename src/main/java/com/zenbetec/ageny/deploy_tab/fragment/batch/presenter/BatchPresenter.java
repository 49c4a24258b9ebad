/*
 * Presenter for the batch screen; through BasePresenter it is typed to BatchContract.View and adds
 * nothing beyond that base.
 */
package com.zenbetec.ageny.deploy_tab.fragment.batch.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.deploy_tab.fragment.batch.contract.BatchContract;

public class BatchPresenter extends BasePresenter<BatchContract.View>implements BatchContract.Presenter {
    public BatchPresenter() {
    }
}
