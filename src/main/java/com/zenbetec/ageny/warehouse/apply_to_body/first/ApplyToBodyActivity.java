/*
 * Lets the user choose how many of each warehouse equipment item to apply for, then passes those
 * choices to the confirmation screen. initView reads the type, obj and bdid extras and asks the
 * presenter for stock data. onSuccess fills a two-column grid through WareHousAdp and listens for
 * count changes. Each change updates two maps, one keyed by equipment type and one by equipment
 * name, and drops zero counts. The submit button is enabled only while some count is above zero,
 * and on submit both maps and the three strings travel in a Bundle to ApplySureActivity.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.first;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.RepertoryBean;
import com.zenbetec.ageny.utils.RecyclerViewSpacesItemDecoration;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.zenbetec.ageny.warehouse.apply_to_body.first.contract.ApplyToBodyContract;
import com.zenbetec.ageny.warehouse.apply_to_body.first.presenter.ApplyToBodyPresenter;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.ApplySureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ApplyToBodyActivity extends BaseMvpActivity<ApplyToBodyPresenter> implements ApplyToBodyContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.otherview)
    OtherView otherview;
    /*仓库适配器*/
    private WareHousAdp adp;
    private String strtype;
    private String strObj;
    private String bdId;
    private Bundle bundle;
    private List<RepertoryBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Equipment type to chosen count; after each callback it holds only counts above zero, so an
     * empty map means nothing is selected.
     */
    private Map<String, Integer> mMap = new HashMap<>();
    /**
     * The same counts keyed by equipment name instead of type, cleared of zeros the same way and
     * sent alongside mMap.
     */
    private Map<String, Integer> nameMap = new HashMap<>();

    @Override
    public void initView() {
        // Assumes the starting Intent carries extras; getExtras returns null otherwise and the
        // next line would throw.
        bundle = getIntent().getExtras();
        strtype = bundle.getString("type");
        strObj = bundle.getString("obj");
        bdId = bundle.getString("bdid");
        //初始化按钮的颜色
        btSubmit.setBackgroundResource(R.drawable.frame_btn_cannot);
        // Stays disabled until a count callback leaves a nonzero entry in mMap.
        btSubmit.setEnabled(false);
        otherview.setHolder(mHolder);
        // The presenter is created and attached before the first request so that results reach
        // this view's callbacks.
        mPresenter = new ApplyToBodyPresenter();
        mPresenter.attachView(this);
        mPresenter.getRepertoryData(bdId, strtype);

        // The retry view's button repeats the same request with the same bdId and strtype.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getRepertoryData(bdId, strtype);
            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_to_body;
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(RepertoryBean bean) {
        // Only code "000000" fills the list; "001009" opens the re-login dialog, and any other
        // code shows the response message as a toast.
        if (bean.getCode().equals("000000")) {
            //申领对象
            strObj = bean.getData().getApplyTarget().getName();

            list = bean.getData().getList();
            // An empty list switches to the empty view, but the grid and adapter are still built
            // below.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }
            recycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            HashMap<String, Integer> map = new HashMap<String, Integer>();
            map.put("left_decoration", 10);
            map.put("right_decoration", 10);
            recycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
            recycler.setNestedScrollingEnabled(false);
            adp = new WareHousAdp(R.layout.item_warehouse, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            //接口回调数据
            adp.setHouseBack(new WareHousAdp.HouseBack() {
                @Override
                public void getHouseBack(String equipmentType, int count, String equipmentName) {
                    // Each callback overwrites the earlier count for that type and name. Example:
                    // two plus taps on type "6" give {"6"=2} and enable submit; two minus taps
                    // bring it to 0, the entry is removed and, with no other type chosen, submit
                    // is disabled again.
                    mMap.put(equipmentType, count);
                    nameMap.put(equipmentName, count);
                    //将存有数值为零的数据从map中移除！
                    try {
                        // Removal goes through the iterator so the map can shrink while it is
                        // walked without a ConcurrentModificationException.
                        Iterator<Map.Entry<String, Integer>> iterator = mMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, Integer> entry = iterator.next();
                            if (entry.getValue() == 0) {
                                iterator.remove();
                            }
                            Logger.d(entry.getKey() + "----" + entry.getValue());
                        }
                        Iterator<Map.Entry<String, Integer>> nameIterator = nameMap.entrySet().iterator();
                        while (nameIterator.hasNext()) {
                            Map.Entry<String, Integer> entryname = nameIterator.next();
                            if (entryname.getValue() == 0) {
                                nameIterator.remove();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while pruning is only printed; the button state below is
                        // still recomputed from whatever mMap holds.
                        e.printStackTrace();
                    }


                    // Only mMap decides the button state; nameMap is not checked.
                    if (mMap.isEmpty()) {
                        btSubmit.setBackgroundResource(R.drawable.frame_btn_cannot);
                        btSubmit.setEnabled(false);
                    } else {
                        btSubmit.setBackgroundResource(R.drawable.frame_btn_blue);
                        btSubmit.setEnabled(true);
                    }
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    @OnClick({R.id.back, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_submit:
                Bundle bundle = new Bundle();
                // The fields hold HashMap instances, which are Serializable, so the casts succeed.
                bundle.putSerializable("mmap", (Serializable) mMap);
                bundle.putSerializable("namemap", (Serializable) nameMap);
                bundle.putString("type", strtype);
                bundle.putString("bdid", bdId);
                // After a successful load this is the response's apply target name; otherwise it
                // is the value from the starting extras.
                bundle.putString("obj", strObj);
                toClass(this, ApplySureActivity.class, bundle);
                break;
        }

    }

}
