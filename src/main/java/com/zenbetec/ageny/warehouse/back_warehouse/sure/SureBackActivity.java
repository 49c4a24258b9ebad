/*
 * Shows a confirmation screen built from intent extras: one map becomes the rows of counts per
 * name, the other fills keyList and valueList. It also shows the stored username and phone and the
 * obj extra. Tapping bt_sure turns those lists, the bdid extra and the type extra into a request
 * body for SureBackPresenter, and the reply code then opens ApplySuccessActivity, shows the
 * re-login dialog or toasts the server message. showLoading, hideLoading and onError share one
 * dialog field.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.sure;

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
import com.zenbetec.ageny.warehouse.back_warehouse.sure.contract.SureBackContract;
import com.zenbetec.ageny.warehouse.back_warehouse.sure.presenter.SureBackPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SureBackActivity extends BaseMvpActivity<SureBackPresenter> implements SureBackContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.obj)
    TextView obj;
    private List<ApplySureBean> list = new ArrayList<>();
    private BackSureAdp adp;
    private ApplySureBean bean;

    private String suserid;
    private String strType;
    private String sname;
    private String stel;
    private String strObj;
    private Dialog dialog;

    @Override
    public void initView() {
        // Both maps are cast without checks, so a wrong key or value type only fails at the casts
        // in the loops below.
        Map<String, String> mmap = (Map<String, String>) getIntent().getExtras().get("mmap");
        Map<String, Integer> namemap = (Map<String, Integer>) getIntent().getExtras().get("namemap");

        // Each entry becomes one row in the map's iteration order; an entry with key A and value 2
        // gives a row showing A and 2台. The value must be an Integer or the cast throws.
        for (Map.Entry entry : namemap.entrySet()) {
            bean = new ApplySureBean();
            bean.setType((String) entry.getKey());
            bean.setNum((Integer) entry.getValue());
            list.add(bean);
        }

        // keyList and valueList are inherited and sent with the confirm request
        for (Map.Entry entry : mmap.entrySet()) {
            keyList.add((String) entry.getKey());
            // Appending an empty string turns any value into text, so a null value is sent as null
            // written out.
            valueList.add(entry.getValue() + "");
        }

        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        adp = new BackSureAdp(R.layout.item_apply_sure, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();

        // The bdid extra is kept as suserid and becomes the third argument to MaptoJson.toJson on
        // confirm.
        suserid = getIntent().getExtras().getString("bdid");

        strObj  = getIntent().getExtras().getString("obj");
        strType = getIntent().getExtras().getString("type");

        sname = SharedPreferencesUtil.getInstance(this)
                .getSP("username");
        stel = SharedPreferencesUtil.getInstance(this)
                .getSP("tel");
        name.setText(sname);
        tel.setText(stel);
        obj.setText(strObj);
        // The presenter is created and attached only at the end of initView, so a bt_sure tap
        // depends on initView having run.
        mPresenter = new SureBackPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
        // Each call replaces the stored dialog, so hideLoading closes only the latest one.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable throwable) {
        // An error closes the progress dialog and shows a short message.
        DialogUtils.closeDialog(dialog);
        ToastUtil.showShortToast("网络异常");
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // The reply code picks the outcome: 000000 opens ApplySuccessActivity, 001009 shows the
        // re-login dialog, and any other code toasts the server message.
        if (bean.getCode().equals("000000")) {
            toClass1(this,ApplySuccessActivity.class);
        } else if ("001009".equals(bean.getCode())) {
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
                // Each tap builds a new body from keyList, valueList, suserid and strType and
                // sends it.
                mPresenter.getBack(MaptoJson.toJson(keyList, valueList, suserid,strType));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sure_back;
    }
}
