/*
 * Shows the confirmation screen for a device application or return. It reads the chosen items and
 * the target from the intent, lists them, and on confirm sends them as JSON through
 * ApplySurePresenter. The "namemap" extra fills the list drawn by ApplySureAdp, while the "mmap"
 * extra is split into parallel key and value lists that become the request body. The presenter is
 * created and attached only at the end of initView, so the confirm button depends on initView
 * having finished. onSuccess branches on the response code, and onError closes the progress
 * dialog.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.seconde;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.ApplySuccessActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.ApplySureBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.contract.ApplySureContract;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.presenter.ApplySurePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplySureActivity extends BaseMvpActivity<ApplySurePresenter> implements ApplySureContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.obj)
    TextView obj;
    private List<ApplySureBean> list = new ArrayList<>();
    private ApplySureBean bean;
    private ApplySureAdp adp;
    private Dialog dialog;
    private String suserid,sname, stel,stype,strObj;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_sure;
    }

    @Override
    public void initView() {
        // Both extras must be present and be maps of String to Integer, because the loops below
        // iterate them with no null check.
        Map<String, Integer> map = (Map<String, Integer>) this.getIntent().getExtras().get("mmap");
        Map<String, Integer> namemap = (Map<String, Integer>) this.getIntent().getExtras().get("namemap");

        for (Map.Entry<String, Integer> entry : namemap.entrySet()) {
            bean = new ApplySureBean();
            bean.setType(entry.getKey());
            bean.setNum(entry.getValue());
            list.add(bean);
        }
        // Keys and values are added in the same pass, so index i of keyList matches index i of
        // valueList. Values are stored as strings, so 3 becomes "3".
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            keyList.add(entry.getKey());
            valueList.add(entry.getValue() + "");
        }

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        adp = new ApplySureAdp(R.layout.item_apply_sure, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();
        suserid=this.getIntent().getExtras().getString("bdid");
        stype =this.getIntent().getExtras().getString("type");
        strObj=this.getIntent().getExtras().getString("obj");

        // Only the six listed codes set a label. Any other stype leaves the type view's text
        // unchanged.
        switch (stype) {
            case "1":
                type.setText("向BD申领");
                break;
            case "11":
                type.setText("向上级申领");
                break;
            case "3":
                type.setText("向仓库申领");
                break;
            case "2":
                type.setText("向主管申领");
                break;
            case "12":
                type.setText("向上级退回");
                break;
            case "10":
                type.setText("设备退回");
                break;
        }
        // Name and phone come from shared preferences, not from the intent.
        sname=SharedPreferencesUtil.getInstance(this).getSP("username");
        stel=SharedPreferencesUtil.getInstance(this).getSP("tel");
        name.setText(sname);
        tel.setText(stel);
        obj.setText(strObj);
        mPresenter = new ApplySurePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onError(Throwable e) {
        // An error closes the progress dialog and shows a short message.
        DialogUtils.closeDialog(dialog);
        ToastUtil.showShortToast("网络异常");
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Code "000000" opens ApplySuccessActivity, "001009" shows the re-login dialog, and any
        // other code shows the server's message.
        if (bean.getCode().equals("000000")) {
            toClass1(this,ApplySuccessActivity.class);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure:
                    // MaptoJson combines the parallel key and value lists with the BD id and the
                    // type into one request string.
                    mPresenter.getLingqu(MaptoJson.toJson(keyList,valueList,suserid,stype));
                break;
        }
    }

    /**
     * Left empty: this screen shows progress only through showLoadingDialog and hideLoadingDialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
