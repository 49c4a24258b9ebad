/*
 * Lists the devices that can be returned for one target, lets the user choose a count for each,
 * and forwards the choice to SureBackActivity. Start-up reads the id and type from the intent,
 * asks DeviceBackPresenter for the list, and shows the loading, content, retry and empty states on
 * the OtherView. Each count change from BackHousAdp updates two maps, one keyed by equipment type
 * and one by equipment name, and drops zero counts from both. The submit button is enabled only
 * while the type map holds an entry.
 */
package com.zenbetec.ageny.warehouse.back_warehouse;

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
import com.zenbetec.ageny.bean.DeviceBackBean;
import com.zenbetec.ageny.utils.RecyclerViewSpacesItemDecoration;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.zenbetec.ageny.warehouse.back_warehouse.contract.DeviceBackContract;
import com.zenbetec.ageny.warehouse.back_warehouse.presenter.DeviceBackPresenter;
import com.zenbetec.ageny.warehouse.back_warehouse.sure.SureBackActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeviceBackActivity extends BaseMvpActivity<DeviceBackPresenter> implements DeviceBackContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.otherview)
    OtherView otherview;
    private List<DeviceBackBean.DataBean.ListBean> list = new ArrayList<>();
    private BackHousAdp adp;
    private Bundle bundle;
    /**
     * Holds the target name. It starts from the intent's obj extra, is replaced by the name in a
     * successful reply, and is passed on at submit.
     */
    private String strObj;
    private String bdId;
    private String strType;
    /**
     * Chosen count per equipment type, holding only positive counts after each change. Whether it
     * is empty decides if submit is enabled, and it is sent on as mmap.
     */
    private Map<String, Integer> mMap = new HashMap<>();
    /**
     * The same counts keyed by equipment name, sent on as namemap.
     */
    private Map<String, Integer> nameMap = new HashMap<>();

    @Override
    public void initView() {

        // The intent must carry extras, since the bdid, type and obj keys are read from them
        // directly.
        bundle = getIntent().getExtras();
        strObj = bundle.getString("obj");
        bdId = bundle.getString("bdid");
        strType = bundle.getString("type");

        // Submit starts disabled until a count above zero arrives from the adapter.
        btSubmit.setBackgroundResource(R.drawable.frame_btn_cannot);
        btSubmit.setEnabled(false);
        otherview.setHolder(mHolder);

        // The presenter is attached before getData so its reply can reach this view; retry repeats
        // the request with the same id and type.
        mPresenter = new DeviceBackPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(bdId, strType);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(bdId, strType);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_back2;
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
    public void onSuccess(DeviceBackBean bean) {
        // Only code 000000 builds the list; 001009 shows ShowDialogUtils.restLoginDialog, and any
        // other code shows the server message in a toast.
        if (bean.getCode().equals("000000")) {
            strObj = bean.getData().getApplyTarget().getName();
            list = bean.getData().getList();
            // An empty list shows the empty view, but the adapter is still installed below.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }
            recycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));

            Map<String, Integer> decor = new HashMap<>();
            decor.put("left_decoration", 10);
            decor.put("right_decoration", 10);
            recycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(decor));
            recycler.setNestedScrollingEnabled(false);

            adp = new BackHousAdp(R.layout.item_warehouse, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setHouseBack(new BackHousAdp.HouseBack() {
                @Override
                public void getHouseBack(String type, int num,String nametype) {
                    // A later count for the same key replaces the earlier one. For example, a type
                    // set to 2 and then back to 0 is stored as 0 and then removed, which leaves
                    // submit disabled if no other type has a count.
                    mMap.put(type, num);
                    nameMap.put(nametype, num);
                    try {
                        // drop entries whose count went back to zero
                        Iterator<Map.Entry<String, Integer>> iterator = mMap.entrySet().iterator();
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that calling remove on the map inside this loop would raise.
                        while (iterator.hasNext()) {
                            Map.Entry<String, Integer> entry = iterator.next();
                            if (entry.getValue() == 0) {
                                iterator.remove();
                            }
                            Logger.d(entry.getKey() + "----" + entry.getValue());
                        }
                        Iterator<Map.Entry<String, Integer>> nameIterator = nameMap.entrySet().iterator();
                        while (nameIterator.hasNext()) {
                            Map.Entry<String, Integer> entry = nameIterator.next();
                            if (entry.getValue() == 0) {
                                nameIterator.remove();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the type map decides the button state; nameMap is updated in step but
                    // never checked here.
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
                // Both maps are passed as Serializable HashMaps, together with the id, the target
                // name from the reply and the type.
                Bundle bundle = new Bundle();
                bundle.putSerializable("mmap", (Serializable) mMap);
                bundle.putSerializable("namemap", (Serializable) nameMap);
                bundle.putString("bdid", bdId);
                bundle.putString("obj", strObj);
                bundle.putString("type", strType);
                toClass(this, SureBackActivity.class, bundle);
                break;
        }
    }
}
