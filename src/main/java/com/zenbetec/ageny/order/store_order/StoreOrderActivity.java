/*
 * Shows a store's orders in two tabs, power bank orders and cable orders. Each tab is a fragment
 * built from the "storeid" and "xiajiAgentId" intent extras. initView fills the ViewPager and
 * links the XTabLayout to it, so the bound views must exist by then. The filter button opens
 * FilterOrderActivity with request code 1, and a matching result rebuilds both fragments with the
 * shared bundle as arguments. Order-count responses trigger action only for codes other than
 * "000000".
 */
package com.zenbetec.ageny.order.store_order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OrderNumBean;
import com.zenbetec.ageny.filter.FilterOrderActivity;
import com.zenbetec.ageny.order.store_order.contract.StoreOrderContract;
import com.zenbetec.ageny.order.store_order.fragment.coil.CoilFragment;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.PoweBankFragment;
import com.zenbetec.ageny.order.store_order.presenter.StoreOrderPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderActivity extends BaseMvpActivity<StoreOrderPresenter> implements StoreOrderContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_totle_money)
    TextView tvTotleMoney;
    @BindView(R.id.tv_totle_order)
    TextView tvTotleOrder;
    private List<String> titleList;
    private List<Fragment> fragmentList;

    private String strPlace;//放置点
    private String strStarTime;//开始时间
    private String strEndTime;//结束时间
    private String strDays;//日租期
    private String strState;//状态
    private String strJson;



    private String strStoreId;//列表点击的Item的ID
    private String agentId = "";
    private String orderId;
    private String storeid;

    /**
     * Shared between the filter screen and the fragments: it is sent as the filter intent's extras
     * and set as the arguments of both rebuilt fragments.
     */
    private Bundle bundle = new Bundle();


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order;
    }




    @Override
    public void initView() {


        // getExtras() is dereferenced directly, so this screen must be started with extras. A
        // missing key yields a null id.
        strStoreId = getIntent().getExtras().getString("storeid");

        agentId = getIntent().getExtras().getString("xiajiAgentId");


        // The view is attached before any request is made, so presenter callbacks have a target.
        mPresenter = new StoreOrderPresenter();
        mPresenter.attachView(this);


        titleList = new ArrayList<>();
        titleList.add("充电宝订单");
        titleList.add("充电线订单");

        fragmentList = new ArrayList<>();

        // Fragments are added in the same order as titleList: power bank first, cable second.
        fragmentList.add(new PoweBankFragment(strStoreId,agentId));
        fragmentList.add(new CoilFragment(strStoreId,agentId));



        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // With a limit of 2 and only two pages, both fragments stay loaded while the user switches
        // tabs.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);

        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(OrderNumBean orderNumBean) {
        // "000000" is ignored, "001009" brings up the re-login dialog, and any other code shows
        // the server message as a short toast.
        switch (orderNumBean.getCode()){

            case "000000":

                break;

            case "001009":

                ShowDialogUtils.restLoginDialog(this);
                break;

            default:

                ToastUtil.showShortToast(orderNumBean.getMsg());
                break;

        }
    }


    @OnClick({R.id.back, R.id.bt_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_filter://筛选
                Intent intent = new Intent(this, FilterOrderActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /*筛选*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result where both request code and result code equal 1 rebuilds the pages. Any
        // other result, such as cancelling the filter screen, leaves the current lists in place.
        if (requestCode == 1 && resultCode == 1) {

            // New fragment instances are created because arguments have to be set before a
            // fragment is attached. A new TabAdapter then replaces the old pages.
            List<Fragment> fragmentList = new ArrayList<>();
            PoweBankFragment poweBankFragment = new PoweBankFragment(strStoreId,agentId);
            CoilFragment coilFragment = new CoilFragment(strStoreId,agentId);

            poweBankFragment.setArguments(bundle);
            coilFragment.setArguments(bundle);

            fragmentList.add(poweBankFragment);
            fragmentList.add(coilFragment);

            viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
            viewpage.setOffscreenPageLimit(2);
            tab.setupWithViewPager(viewpage);
            // After the rebuild, the first tab, power bank orders, is shown again.
            viewpage.setCurrentItem(0);

        }
    }
}
