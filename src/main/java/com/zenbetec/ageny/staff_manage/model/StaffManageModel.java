/*
 * Maps the staff screen's three requests onto the API from RetrofitClient.getInstance(). These are
 * fetching the list, deleting by id and adding from a prepared request body. It returns each
 * Flowable without transforming or caching it.
 */
package com.zenbetec.ageny.staff_manage.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StaffBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.staff_manage.contract.StaffManageContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class StaffManageModel implements StaffManageContract.Model {
    @Override
    public Flowable<StaffBean> getStaffListBean() {
        return RetrofitClient.getInstance().getApi().getStaffListBean();
    }

    @Override
    public Flowable<OperationBean> staffDelete(String id) {
        return RetrofitClient.getInstance().getApi().deleteStaff(id);
    }

    /**
     * The caller builds the RequestBody, and it reaches addStaff unchanged.
     */
    @Override
    public Flowable<OperationBean> staffAdd(RequestBody body) {
        return RetrofitClient.getInstance().getApi().addStaff(body);
    }
}
