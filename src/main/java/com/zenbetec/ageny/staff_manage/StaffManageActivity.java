/*
 * Lists the staff in a pull-to-refresh RecyclerView and lets the user add a staff member through a
 * dialog, or delete one after confirming. initView attaches the presenter and asks for the first
 * load. The presenter answers through onSuccess, onSuccessFresh, onAddSuccess and onDeleteSuccess.
 * A successful add or delete triggers a refresh, so list is only ever rebuilt from a server
 * response. Response codes are handled alike everywhere: "000000" is success, "001009" opens the
 * re-login dialog, and other codes show the server message.
 */
package com.zenbetec.ageny.staff_manage;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StaffBean;
import com.zenbetec.ageny.staff_manage.contract.StaffManageContract;
import com.zenbetec.ageny.staff_manage.presenter.StaffManagePresenter;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理：列表、添加、删除
 */
public class StaffManageActivity extends BaseMvpActivity<StaffManagePresenter> implements StaffManageContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_addstaff)
    LinearLayout btAddstaff;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;

    /**
     * Rows shown by the adapter; only initData changes it, clearing and refilling it in place, and
     * the delete click reads it by position.
     */
    private List<StaffBean.DataBean.ListBean> list = new ArrayList<>();
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    public void initView() {
        otherView.setHolder(mHolder);
        mPresenter = new StaffManagePresenter();
        mPresenter.attachView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter(R.layout.item_staff, list);
        recycler.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child view is handled; position indexes list, which changes only
                // in initData right before the adapter is notified.
                if (view.getId() == R.id.delete) {
                    sureDelete(list.get(position));
                }
            }
        });
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry asks for the whole list again through the first-load call.
                mPresenter.getData();
            }
        });
        // getData takes no page arguments, so load-more is switched off and its callback below is
        // left empty.
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                mPresenter.getDataFresh();
            }

            @Override
            public void loadMore() {

            }
        });
        // Runs last, after the adapter, listeners and presenter are in place, because results come
        // back through the callbacks set up above.
        mPresenter.getData();
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Only the refresh spinner needs stopping here, since load-more is disabled.
        refreshLayout.finishRefresh();
        otherView.showRetryView();
    }

    @Override
    public void onSuccess(StaffBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(StaffBean bean) {
        refreshLayout.finishRefresh();
        initData(bean);
    }

    private void initData(StaffBean bean) {
        // On any code other than success, list and the view state are left as they were.
        if ("000000".equals(bean.getCode())) {
            list.clear();
            // A missing data object or list counts as empty and leads to the empty view.
            if (bean.getData() != null && bean.getData().getList() != null) {
                list.addAll(bean.getData().getList());
            }
            adapter.notifyDataSetChanged();
            if (list.size() == 0) {
                otherView.showEmptyView();
            } else {
                otherView.showContentView();
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onDeleteSuccess(OperationBean bean) {
        operationResult(bean, "删除成功");
    }

    @Override
    public void onAddSuccess(OperationBean bean) {
        operationResult(bean, "添加成功");
    }

    private void operationResult(OperationBean bean, String text) {
        if ("000000".equals(bean.getCode())) {
            ToastUtil.showShortToast(text);
            // Reloads through the refresh path so the list shows the server's state after the
            // change; that refresh's spinner is finished in onSuccessFresh or onError.
            mPresenter.getDataFresh();
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void sureDelete(final StaffBean.DataBean.ListBean item) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除员工 " + item.getName() + " ？")
                .setPositiveButton("确定", (d, w) -> mPresenter.staffDelete(item.getEmployeeId() + ""))
                .setNegativeButton("取消", null)
                .show();
    }

    private void addStaffDialog() {
        // The dialog gets no built-in buttons; the inflated layout supplies its own, and these
        // close it through builder.dismiss().
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        final View view = getLayoutInflater().inflate(R.layout.dialog_add_staff, null);
        builder.setView(view);
        builder.show();
        final EditText etName = view.findViewById(R.id.et_name);
        final EditText etPhone = view.findViewById(R.id.et_phone);
        view.findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // Both fields must be non-empty after trimming; otherwise a toast is shown, the
                // dialog stays open and nothing is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入姓名和联系方式");
                    return;
                }
                // keyList and valueList are reused, so they are cleared first; keys and values are
                // added in the same order so index 0 pairs name with its value and index 1 pairs
                // phone with its value.
                keyList.clear();
                valueList.clear();
                keyList.add("name");
                keyList.add("phone");
                valueList.add(name);
                valueList.add(phone);
                mPresenter.staffAdd(MaptoJson.toJsonZero(keyList, valueList));
                // The dialog closes as soon as the request is sent; the outcome comes later
                // through onAddSuccess.
                builder.dismiss();
            }
        });
        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    @OnClick({R.id.back, R.id.bt_addstaff})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_addstaff:
                addStaffDialog();
                break;
        }
    }
}
