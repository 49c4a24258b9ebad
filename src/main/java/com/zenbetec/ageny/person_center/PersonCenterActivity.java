/*
 * Shows the signed-in agent's profile and menu, and sends each menu entry to its screen. initView
 * attaches a PersonCenterPresenter and requests pending counts and user info; the replies arrive
 * through the View callbacks, which fill the text views, hide entries by agent level, and move
 * OtherView between its loading, content and retry states. Scanning is a chain: the scan entry
 * requests permissions with code 11, a grant opens the scanner for result code 1, and the scanned
 * text either queries device details, whose reply picks the device screen, or opens the coil
 * screen directly. Logout is confirmed in a dialog; the logout reply clears stored login data and
 * the local allot table, then opens LoginActivity.
 */
package com.zenbetec.ageny.person_center;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.divided_into.divided_into.DividedIntoActivity;
import com.zenbetec.ageny.about_store.zxing_device_manage.ZxingDeviceManageActivity;
import com.zenbetec.ageny.approval_center.ApprovalCenterActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.PerSonNumBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.coil_manage.CoilManageActivity;
import com.zenbetec.ageny.deposit_manage.DepositManageActivity;
import com.zenbetec.ageny.device_bills.DeviceBillsActivity;
import com.zenbetec.ageny.device_lw.LWActivity;
import com.zenbetec.ageny.device_manage.device_freeze.DeviceFreezeActivity;
import com.zenbetec.ageny.device_scan.DeviceScanActivity;
import com.zenbetec.ageny.greendao.gen.DaoSession;
import com.zenbetec.ageny.greendao.gen.DeviceAllotBeanDao;
import com.zenbetec.ageny.login.LoginActivity;
import com.zenbetec.ageny.my_approval_center.MyApprovalCenterActivity;
import com.zenbetec.ageny.mybill.MyBillActivity;
import com.zenbetec.ageny.mypack.MyPackActivity;
import com.zenbetec.ageny.offline.OfflineActivity;
import com.zenbetec.ageny.person_center.contract.PersonCenterContract;
import com.zenbetec.ageny.person_center.presenter.PersonCenterPresenter;
import com.zenbetec.ageny.staff_manage.StaffManageActivity;
import com.zenbetec.ageny.task_center.TaskCenterActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DaoSessionManager;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.zenbetec.ageny.warehouse.apply_to_body.first.ApplyToBodyActivity;
import com.zenbetec.ageny.warehouse.back_warehouse.DeviceBackActivity;
import com.zenbetec.ageny.warehouse.choose_warehouse.ChooseWaerHouseActivity;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

public class PersonCenterActivity extends BaseMvpActivity<PersonCenterPresenter> implements PersonCenterContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_scan_it)
    LinearLayout layoutScanIt;
    @BindView(R.id.layout_bills)
    LinearLayout layoutBills;
    @BindView(R.id.layout_my_merchant)
    LinearLayout layoutMyMerchant;
    @BindView(R.id.layout_mypack)
    LinearLayout layoutMypack;
    @BindView(R.id.layout_mybills)
    RelativeLayout layoutMybills;
    @BindView(R.id.layout_freeze)
    RelativeLayout layoutFreeze;
    @BindView(R.id.layout_depositmanage)
    RelativeLayout layoutDepositmanage;
    @BindView(R.id.layout_apply_warehouse)
    RelativeLayout layoutApplyWarehouse;
    @BindView(R.id.layout_back_warehouse)
    RelativeLayout layoutBackWarehouse;
    @BindView(R.id.layout_apply_superior)
    RelativeLayout layoutApplySuperior;
    @BindView(R.id.layout_back_superior)
    RelativeLayout layoutBackSuperior;
    @BindView(R.id.layout_offline)
    RelativeLayout layoutOffline;
    @BindView(R.id.tv_fa_num)
    TextView tvFaNum;
    @BindView(R.id.layout_my_initiate)
    RelativeLayout layoutMyInitiate;
    @BindView(R.id.tv_shen_num)
    TextView tvShenNum;
    @BindView(R.id.layout_my_review)
    RelativeLayout layoutMyReview;
    @BindView(R.id.layout_staffmanage)
    RelativeLayout layoutStaffmanage;
    @BindView(R.id.layout_taskcenter)
    RelativeLayout layoutTaskcenter;
    @BindView(R.id.bt_loginout)
    TextView btLoginout;
    @BindView(R.id.userlevel)
    TextView userlevel;
    @BindView(R.id.userscale)
    TextView userscale;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.usertel)
    TextView usertel;
    @BindView(R.id.usertype)
    TextView usertypes;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * Fetched from daoSession only when the logout reply arrives, and used there to delete every
     * stored allot row.
     */
    private DeviceAllotBeanDao deviceAllotBeanDao;
    /**
     * Set at the end of initView. onSuccess(OperationBean) uses it, so it must be set before the
     * logout reply can arrive.
     */
    private DaoSession daoSession;
    private String strTel;
    /**
     * Agent level from the latest successful user-info reply. Only "1" to "4" change the screen.
     */
    private String strLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_center;
    }

    @Override
    public void initView() {

        // OtherView uses mHolder for its loading, content and retry views, and the retry button's
        // listener is attached to this same holder below.
        otherView.setHolder(mHolder);
        // Read once here. onViewClicked compares this cached value with "PL", so a later change to
        // the stored value is not seen while this activity lives.
        usertype = SharedPreferencesUtil.getInstance(this).getSP("usertype");
        mPresenter = new PersonCenterPresenter();
        mPresenter.attachView(this);
        // Counts and user info are separate requests. Retry reloads both, and pull-to-refresh
        // only reloads user info.
        mPresenter.getMyUntreatedCount();
        mPresenter.getData();//获取用户信息
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getMyUntreatedCount();
                mPresenter.getData();//获取用户信息
            }
        });
        // Only pull-down refresh is used, so loadMore stays empty.
        refresh.setCanLoadMore(false);
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The reply goes to onSuccessFresh, which also ends the refresh animation. A
                // failure goes to onError, which ends it too.
                mPresenter.getDataFresh();//下拉刷新用户信息
            }

            @Override
            public void loadMore() {

            }
        });
        // Gets the DaoSession from DaoSessionManager for the logout cleanup in
        // onSuccess(OperationBean).
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);

    }

    @Override
    public void showLoading() {
        // Swaps the whole OtherView to its loading state, hiding the content behind it.
        otherView.showLoadingView();
    }


    @Override
    public void hideLoading() {
        otherView.showContentView();
    }

    /**
     * Holds the "usertype" value read in initView. Every menu entry except logout and back checks
     * it.
     */
    String usertype;

    @Override
    public void onError(Throwable e) {
        // Both request failures and refresh failures end here. The retry view's button reruns both
        // the count and user-info requests, and finishRefresh stops a pull-down spinner that may
        // still be running.
        otherView.showRetryView();
        refresh.finishRefresh();
    }

    @Override
    public void onSuccess(OperationBean bean) {

        // Login data is overwritten with empty strings rather than removed. The login screen opens
        // before the local allot table is cleared and this activity finishes.
        SharedPreferencesUtil.getInstance(this).putSP("token", "");
        SharedPreferencesUtil.getInstance(this).putSP("organization", "");
        toClass_Empty(this, LoginActivity.class);
        deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
        deviceAllotBeanDao.deleteAll();
        finish();
    }

    @Override
    public void onSuccessNum(PerSonNumBean bean) {

        // Appending "" turns each count into a String, so setText never reads a numeric count as a
        // resource id. The code "001009" opens the re-login dialog instead, and any other code
        // only shows the server message.
        if (bean.getCode().equals("000000")) {
            tvFaNum.setText(bean.getData().getApplyCount() + "");
            tvShenNum.setText(bean.getData().getAuditCount() + "");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    @Override
    public void onSuccess(UserInfoBean bean) {

        // The first load and retries come here. Pull-down refresh uses onSuccessFresh instead, so
        // both paths fill the screen through initData.
        initData(bean);
    }

    @Override
    public void onSuccessFresh(UserInfoBean bean) {
        // The spinner stops before the data is applied, even when the reply code is not a success.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {

        // strDeviceId was set in onActivityResult just before the details query. This reply reads
        // it, so it must not be overwritten between the query and this reply.
        if ("000000".equals(bean.getCode())) {

            // The three types below open LWActivity with the id under "id" and source "sao". Any
            // other type opens DeviceScanActivity with the id under "deviceId". Both carry the
            // whole reply serialized by Gson under "json".
            String deviceType = bean.getData().getDeviceType();
            String json = new Gson().toJson(bean);
            if (deviceType.equals("POWER_LW_A") || deviceType.equals("POWER_LW_B_1") || deviceType.equals("POWER_LW_B_2")) {
                bundle.putString("id", strDeviceId);
                bundle.putString("json", json);
                bundle.putString("source", "sao");
                toClass(this, LWActivity.class, bundle);

            } else {
                bundle.putString("deviceId", strDeviceId);
                bundle.putString("json", json);
                toClass(this, DeviceScanActivity.class, bundle);
            }
        } else {

            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    private void initData(UserInfoBean bean) {

        if (bean.getCode().equals("000000")) {
            UserInfoBean.DataBean data = bean.getData();
            //下单的返点比例
            SharedPreferencesUtil.getInstance(this).putSP("reward", bean.getData().getAgentReward() + "");
            username.setText(data.getName());
            userid.setText("编号：" + data.getAgentCode());
            usertel.setText("绑定手机：" + data.getPhone());
            usertypes.setText(data.getParentname());
            userscale.setText(data.getAgentReward() + "%");

            strLevel = data.getAgentlevel();

            // Level "1" hides the two superior entries, and levels "2" to "4" hide the two
            // warehouse entries. Entries are only ever set to GONE here and never back to VISIBLE,
            // so a later refresh keeps earlier hides. Any other level leaves the level text and
            // every entry unchanged.
            switch (strLevel) {

                case "1":
                    userlevel.setText("总代理");
                    layoutApplySuperior.setVisibility(View.GONE);
                    layoutBackSuperior.setVisibility(View.GONE);
                    break;
                case "2":
                    userlevel.setText("一级代理");
                    layoutApplyWarehouse.setVisibility(View.GONE);
                    layoutBackWarehouse.setVisibility(View.GONE);
                    break;
                case "3":
                    userlevel.setText("二级代理");
                    layoutApplyWarehouse.setVisibility(View.GONE);
                    layoutBackWarehouse.setVisibility(View.GONE);
                    break;
                case "4":
                    userlevel.setText("三级代理");
                    layoutApplyWarehouse.setVisibility(View.GONE);
                    layoutBackWarehouse.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    private void loginOut() {
        // Builds the confirmation dialog from the sure_logout layout. A touch outside it does not
        // close it, so the two buttons are the usual way out.
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        final View view = getLayoutInflater().inflate(R.layout.sure_logout, null);
        builder.setView(view);
        builder.setCanceledOnTouchOutside(false);
        builder.show();

        view.findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the logout request, whose reply arrives in onSuccess(OperationBean). The
                // dialog closes at once and does not wait for the reply.
                mPresenter.getLoginOutData();
                builder.dismiss();
            }
        });
        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
    }

    @OnClick({R.id.layout_offline,R.id.layout_depositmanage,R.id.layout_freeze, R.id.bt_loginout, R.id.back, R.id.layout_my_merchant,
            R.id.layout_scan_it, R.id.layout_bills, R.id.layout_mypack, R.id.layout_mybills,
            R.id.layout_apply_warehouse, R.id.layout_back_warehouse, R.id.layout_apply_superior, R.id.layout_back_superior,
            R.id.layout_my_initiate, R.id.layout_my_review, R.id.layout_staffmanage, R.id.layout_taskcenter
    })
    public void onViewClicked(View view) {
        // Every entry except logout and back first checks the cached usertype. When it equals
        // "PL", the entry shows a toast and returns without navigating.
        switch (view.getId()) {

            case R.id.layout_offline:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this,OfflineActivity.class);
                break;
            case R.id.layout_taskcenter:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this, TaskCenterActivity.class);
                break;
            case R.id.layout_staffmanage:

                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this, StaffManageActivity.class);
                break;
            case R.id.layout_my_review:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass1(this, MyApprovalCenterActivity.class);
                break;
            case R.id.layout_my_initiate:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass1(this, ApprovalCenterActivity.class);
                break;

            case R.id.layout_freeze:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this, DeviceFreezeActivity.class);
                break;
            case R.id.layout_depositmanage:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this, DepositManageActivity.class);
                break;
            case R.id.layout_mybills:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this, MyBillActivity.class);
                break;

            case R.id.layout_my_merchant:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this, DividedIntoActivity.class);
                break;
            case R.id.layout_mypack:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass(this, MyPackActivity.class);
                break;
            case R.id.layout_bills:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                toClass1(this, DeviceBillsActivity.class);
                break;
            case R.id.layout_scan_it:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                // Asks for camera and storage-read permission with code 11, which matches
                // @PermissionGrant(11) and the proxy's grant check. Navigation happens in
                // requestCameraSuccess after a grant, not here.
                MPermissions.requestPermissions(PersonCenterActivity.this, 11,
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.layout_apply_warehouse:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                // The warehouse and superior entries pass a type code to the next screen ("3",
                // "10", "11", "12"), and three of them also pass a "from" tag, all through the
                // shared bundle field.
                bundle.putString("type", "3");
                bundle.putString("from", "sl");
                toClass(this, ChooseWaerHouseActivity.class, bundle);
                break;
            case R.id.layout_back_warehouse:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                bundle.putString("from", "th");
                bundle.putString("type", "10");
                toClass(this, ChooseWaerHouseActivity.class, bundle);
                break;
            case R.id.layout_apply_superior:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                bundle.putString("type", "11");
                toClass(this, ApplyToBodyActivity.class, bundle);
                break;
            case R.id.layout_back_superior:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                }
                bundle.putString("from", "th");
                bundle.putString("type", "12");
                toClass(this, DeviceBackActivity.class, bundle);
                break;
            case R.id.bt_loginout:
                loginOut();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // MPermissions gets the result first, so a grant for code 11 reaches requestCameraSuccess
        // through the proxy. Then the platform's handler runs.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(11)
    public void requestCameraSuccess() {

        openCamera();
    }

    private void openCamera() {
        Intent intent = new Intent(PersonCenterActivity.this, ZxingDeviceManageActivity.class);
        // Request code 1 is the value onActivityResult checks to know the result came from this
        // scanner.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1). The scanner must
        // set 1 explicitly, or the result is ignored.
        if (requestCode == 1 && resultCode == 1) {

            // A missing intent or missing extras ends the handling silently.
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            } else {
                return;
            }

            if (bundle == null) {
                return;
            }

            // result_type 1 carries the scanned text in result_string. Type 2 is only logged, and
            // any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // A null result_string makes contains throw. That lands in the catch and shows the
                // same toast as text that matches no prefix.
                try {

                    // The prefixes are tested in order. The first stores the id and queries device
                    // details, so navigation waits for the reply. The second opens the coil screen
                    // at once without any request.
                    if (result.contains("https://www.vendor.example/rent?id")) {
                        //拿到设备编号
                        strDeviceId = BaseUtils.subBehindString(result, "=");
                        //查询扫的设备型号
                        mPresenter.getDeviceDataDetail(strDeviceId, "");
                    } else if (result.contains("https://chargingline.vendor.example/")) {
                        //拿到生产参数编号
                        strDeviceId = BaseUtils.replaceString(result, "https://chargingline.vendor.example/", "");

                        // Puts the scanned id into the scanner's extras, which are then passed
                        // to CoilManageActivity.
                        bundle.putString("deviceId", strDeviceId);
                        // The scanner's extras bundle, now holding the id, becomes the coil
                        // screen's extras.
                        toClass(this, CoilManageActivity.class, bundle);

                    } else {
                        ToastUtil.showShortToast("请扫描正确二维码");
                    }

                } catch (Exception e) {
                    // Any exception in the match or extraction gives the same toast as an
                    // unmatched scan.
                    e.printStackTrace();
                    ToastUtil.showShortToast("请扫描正确二维码");
                }

            } else if (bundle.getInt("result_type") == 2) {
                Logger.d("解析失败");
            }
        }
    }


    /**
     * Last scanned device id. onActivityResult writes it, and onSuccess(RecoveDeviceDetailsBean)
     * reads it.
     */
    private String strDeviceId;
    /**
     * Created once with the activity. onViewClicked and onSuccess(RecoveDeviceDetailsBean) fill it
     * before each toClass call.
     */
    private Bundle bundle = new Bundle();


}
