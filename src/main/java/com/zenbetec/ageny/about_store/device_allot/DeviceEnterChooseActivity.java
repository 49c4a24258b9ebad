/*
 * Fetches the device types and their counts for the apply id stored in shared preferences, and
 * lists them so the user can pick one type for batch entry. initView sets the title, creates an
 * empty list and starts the request. The adapter and layout manager are attached only after a
 * response whose code is "000000", and at that point the response list replaces the field. Tapping
 * a row opens ChooseDeivceActivity with that type's code and closes this screen.
 */
package com.zenbetec.ageny.about_store.device_allot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.adapter.DeviceEnterAdapter;
import com.zenbetec.ageny.about_store.device_allot.bean.DeviceNumBean;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DeviceEnterChooseActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.enter_list)
    RecyclerView enterList;
    /**
     * Replaced by the response data before the adapter is built, so the click handler and the
     * adapter read the same list.
     */
    List<DeviceNumBean.DataBean> list;
    DeviceEnterAdapter deviceEnterAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_enter_choose;
    }

    @Override
    public void initView() {
        title.setText("批量录入");
        list = new ArrayList<>();
        getNum();
    }


    /**
     * Runs only from the success branch, so after a failed request or a different code the
     * RecyclerView has no adapter and shows nothing.
     */
    private void setData() {
        enterList.setLayoutManager(new LinearLayoutManager(this));
        deviceEnterAdapter = new DeviceEnterAdapter(R.layout.item_device_enter, list);
        enterList.setAdapter(deviceEnterAdapter);
        deviceEnterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DeviceEnterChooseActivity.this, ChooseDeivceActivity.class);
                // The position indexes the field list, which is the list handed to the adapter in
                // setData.
                intent.putExtra("deviceTypeCode",list.get(position).getDeviceTypeCode());

                startActivity(intent);
                // Finishing removes this chooser from the back stack, so going back from the next
                // screen skips it.
                finish();

            }
        });
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the lint check is suppressed.
     */
    @SuppressLint("CheckResult")
    private void getNum() {
        RetrofitClient.getInstance()
                .getApi()
                .getDeviceNumBean(SharedPreferencesUtil.getInstance(this).getSP("applyid"))
                .compose(RxScheduler.<DeviceNumBean>Flo_io_main())
                .subscribe(new Consumer<DeviceNumBean>() {
                    @Override
                    public void accept(DeviceNumBean bean) throws Exception {
                        if ("000000".equals(bean.getCode())) {
                            list = bean.getData();
                            setData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are ignored, so the list stays empty and the user gets no message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
