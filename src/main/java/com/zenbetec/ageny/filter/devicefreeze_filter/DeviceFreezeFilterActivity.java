/*
 * Lets the user pick one freeze state from a three-column label grid and type a device id, then
 * returns both to the caller. The labels and codes lists are parallel, and select picks the entry
 * in both. The adapter colours the label at select, a tap moves select and redraws, reset returns
 * it to 0, and submit sends codes.get(select).
 */
package com.zenbetec.ageny.filter.devicefreeze_filter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.filter.devicefreeze_filter.contract.DeviceFreezeFilterContract;
import com.zenbetec.ageny.filter.devicefreeze_filter.presenter.DeviceFreezeFilterPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * Frozen-device filter: one freeze state from the list and a device id. Submit returns "state"
 * ("" for all) and "deviceId" with RESULT_OK.
 */
public class DeviceFreezeFilterActivity extends BaseMvpActivity<DeviceFreezeFilterPresenter> implements DeviceFreezeFilterContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;
    @BindView(R.id.deviceId)
    EditText deviceId;
    /**
     * Must keep the same order and length as codes, since both are read with the same index.
     */
    private List<String> labels = Arrays.asList("全部", "冻结中", "已解冻");
    private List<String> codes = Arrays.asList("", "1", "0");
    /**
     * Index into labels and codes. 0 is the default, the first entry of each.
     */
    private int select = 0;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_freeze_filter;
    }

    @Override
    public void initView() {
        mPresenter = new DeviceFreezeFilterPresenter();
        mPresenter.attachView(this);
        // Three columns hold the three labels in one row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_filter_label, labels) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_name, item);
                // The label at select gets the accent colour and the others the dark default. This
                // relies on every item being rebound when select changes.
                helper.setTextColor(R.id.item_name, helper.getAdapterPosition() == select ? Color.parseColor("#24AD9D") : Color.parseColor("#333333"));
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                select = position;
                // A full rebind is needed because both the old and the new selected label change
                // colour.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // Setting select back to 0 picks the first code again, and the rebind restores the
                // default colours.
                select = 0;
                adapter.notifyDataSetChanged();
                deviceId.setText("");
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                // Example: tapping the second label sets select to 1, so "state" is "1"; the
                // default index 0 sends the empty code.
                intent.putExtra("state", codes.get(select));
                intent.putExtra("deviceId", deviceId.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
