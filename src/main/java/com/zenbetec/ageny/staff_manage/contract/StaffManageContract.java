/*
 * Declares the staff management MVP contract. The Model fetches the staff list and deletes or adds
 * a staff member as Flowables, and the Presenter drives those calls. The View receives each result
 * through its own callback for initial load, refresh, delete and add.
 */
package com.zenbetec.ageny.staff_manage.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StaffBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * 员工管理
 */
public interface StaffManageContract {
    interface Model {
        Flowable<StaffBean> getStaffListBean();

        Flowable<OperationBean> staffDelete(String id);

        Flowable<OperationBean> staffAdd(RequestBody body);
    }

    interface View extends BaseView {
        void onSuccess(StaffBean bean);

        void onSuccessFresh(StaffBean bean);

        void onDeleteSuccess(OperationBean bean);

        void onAddSuccess(OperationBean bean);
    }

    interface Presenter {
        void getData();

        void getDataFresh();

        void staffDelete(String id);

        void staffAdd(RequestBody body);
    }
}
