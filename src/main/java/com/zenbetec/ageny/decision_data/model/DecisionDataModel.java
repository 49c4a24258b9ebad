/*
 * Returns the decision data request from the shared Retrofit API as it is, with no scheduling or
 * error handling; the presenter adds those and subscribes.
 */
package com.zenbetec.ageny.decision_data.model;

import com.zenbetec.ageny.bean.DecisionBean;
import com.zenbetec.ageny.decision_data.contract.DecisionDataContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DecisionDataModel implements DecisionDataContract.Model {
    @Override
    public Flowable<DecisionBean> getData() {
        return RetrofitClient.getInstance().getApi().getDecisionData();
    }
}
