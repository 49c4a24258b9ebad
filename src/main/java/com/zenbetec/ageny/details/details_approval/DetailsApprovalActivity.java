/*
 * Shows one device application passed in as JSON. initView parses it, maps the target type to a
 * method label and a target line, fills the header texts, and lists seven item counts in a
 * RecyclerView whose adapter hides zero counts. The "from" extra decides whether the rejection
 * reason or the look button appears. Tapping the look button opens LookDeviceActivity with the
 * target type and apply id kept from parsing, and back closes the screen.
 */
package com.zenbetec.ageny.details.details_approval;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.bean.ApplySureBean;
import com.zenbetec.ageny.details.details_approval.contract.DetailsApprovalContract;
import com.zenbetec.ageny.details.details_approval.presenter.DetailsApprovalPresenter;
import com.zenbetec.ageny.look_device.LookDeviceActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailsApprovalActivity extends BaseMvpActivity<DetailsApprovalPresenter> implements DetailsApprovalContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.apply_type)
    TextView applyType;
    @BindView(R.id.apply_name)
    TextView applyName;
    @BindView(R.id.obj)
    TextView obj;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.bt_look)
    TextView btLook;
    private String strJson;
    private String strFrom;
    private String strObj;
    private String baseStr;
    private List<ApplySureBean> list = new ArrayList<>();
    private DetailsApprovalAdp adp;
    /**
     * Kept from initView so the look button can pass them on to LookDeviceActivity.
     */
    private String applyTargetType;
    private String applyId;
    /**
     * One bundle is reused for every look click; the same two keys are overwritten each time.
     */
    private Bundle bundle=new Bundle();
    @Override
    public void initView() {
        // The intent must carry extras holding "json" and "from"; a null getExtras() or a missing
        // "from" would throw before anything is shown.
        strJson = getIntent().getExtras().getString("json");
        strFrom = getIntent().getExtras().getString("from");
        // Gson maps the JSON onto a ListBean, and its target must be present because getTarget()
        // is dereferenced right after.
        ApplyDeviceApplyBean.DataBean.ListBean listBean = new Gson().fromJson(strJson, ApplyDeviceApplyBean.DataBean.ListBean.class);
        applyTargetType = listBean.getTarget().getApplyTargetType();
        applyId = listBean.getApplyId();
        // Each of the six known types sets both the method label and the target line; any other
        // type leaves strObj and baseStr null.
        switch (listBean.getTarget().getApplyTargetType()) {
            case "1":
                strObj = "向BD申领";
                baseStr = "对象代理:" + listBean.getTarget().getName() + " " + listBean.getTarget().getConcatPhone();
                break;
            case "2":
                strObj = "向主管申领";
                baseStr = "对象主管:" + listBean.getTarget().getName() + " " + listBean.getTarget().getConcatPhone();
                break;
            // Types 3 and 10 show only the target name, without a phone number.
            case "3":
                strObj = "向仓库申领";
                baseStr = "对象仓库:" + listBean.getTarget().getName();
                break;
            case "10":
                strObj = "退回仓库";
                baseStr = "对象仓库：" + listBean.getTarget().getName();
                break;
            case "11":
                strObj = "向上级代理申领";
                baseStr = "上级代理：" + listBean.getTarget().getName() + listBean.getTarget().getConcatPhone();
                break;
            case "12":
                strObj = "向上级代理退回";
                baseStr = "上级代理：" + listBean.getTarget().getName() + listBean.getTarget().getConcatPhone();
                break;
        }
        applyType.setText("申请方式：" + strObj);
        applyName.setText("发起代理：" + listBean.getApplyUserame() + "(" + listBean.getApplyContactPhone() + ")");
        obj.setText(baseStr);
        time.setText("申请时间：" + listBean.getApplyDate());
        // Only these two "from" values change the layout; otherwise tvReason and btLook keep the
        // visibility the layout gives them.
        if (strFrom.equals("yjj")) {
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText("拒绝原因：" + listBean.getReason());
        }
        if (strFrom.equals("yfp"))
            btLook.setVisibility(View.VISIBLE);

        // Seven rows, one per item kind, each with its label and the matching count from the bean,
        // added in this order. DetailsApprovalAdp hides any row whose count is 0, so an
        // application with only the second count set to 3 shows a single row reading 3台.
        ApplySureBean applySureBean1 = new ApplySureBean();
        applySureBean1.setType("6口设备");
        applySureBean1.setNum(listBean.getApply6DeviceCount());

        ApplySureBean applySureBean1_ = new ApplySureBean();
        applySureBean1_.setType("12口设备");
        applySureBean1_.setNum(listBean.getApply12DeviceCount());

        ApplySureBean applySureBean2 = new ApplySureBean();
        applySureBean2.setType("充电线");
        applySureBean2.setNum(listBean.getApplyChargingLineCount());

        ApplySureBean applySureBean3 = new ApplySureBean();
        applySureBean3.setType("充电宝");
        applySureBean3.setNum(listBean.getApplyTerminalCount());
        ApplySureBean applySureBean4 = new ApplySureBean();
        applySureBean4.setType("柜机A型");
        applySureBean4.setNum(listBean.getApplyPowerLwACount());

        ApplySureBean applySureBean5 = new ApplySureBean();
        applySureBean5.setType("柜机B型");
        applySureBean5.setNum(listBean.getApplyPowerLwBOne());

        ApplySureBean applySureBean6 = new ApplySureBean();
        applySureBean6.setType("柜机D型");
        applySureBean6.setNum(listBean.getApplyPowerLwBTwo());
        list.add(applySureBean1);
        list.add(applySureBean1_);
        list.add(applySureBean2);
        list.add(applySureBean3);
        list.add(applySureBean4);
        list.add(applySureBean5);
        list.add(applySureBean6);
        // Nested scrolling is off, so the RecyclerView does not take part in a parent's nested
        // scroll.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setNestedScrollingEnabled(false);
        adp = new DetailsApprovalAdp(R.layout.item_apply_sure, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_approval;
    }

    /**
     * These contract callbacks do nothing; initView builds the screen from intent data alone.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable error) {

    }

    /**
     * Clicks reach here through the view binding, which routes both back and bt_look to this
     * method.
     */
    @OnClick({R.id.back,  R.id.bt_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_look:
                // Passes the target type and apply id saved in initView, under the keys "type" and
                // "id".
                bundle.putString("type",applyTargetType);
                bundle.putString("id",applyId);
                toClass(this,LookDeviceActivity.class,bundle);
                break;
        }
    }

}
