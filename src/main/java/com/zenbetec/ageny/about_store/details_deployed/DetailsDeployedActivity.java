/*
 * Shows the details of one deployed store and lets the user adjust its SKU price, its capped
 * charge and its merchant. initView reads the store id and source from the intent extras and the
 * "aid" value from shared preferences, attaches the presenter and requests the details.
 * onSuccess(StoreBean) fills the screen and caches the values the operations menu reuses: yuan
 * prices, price unit, business and user ids, the store as JSON and the image URL. The two price
 * dialogs send parallel key and value lists through the presenter, and onSuccess(OperationBean)
 * reloads the details after a successful submit.
 */
package com.zenbetec.ageny.about_store.details_deployed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.business_store.BusinessStoreActivity;
import com.zenbetec.ageny.about_store.details_deployed.contract.DetailsDeployedContract;
import com.zenbetec.ageny.about_store.details_deployed.presenter.DetailsDeployedPresenter;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.about_store.store_signing.StoreSigningActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogBottomList;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DetailsDeployedActivity extends BaseMvpActivity<DetailsDeployedPresenter>
        implements DetailsDeployedContract.View {

    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.store_id)
    TextView storeId;
    @BindView(R.id.store_state)
    TextView storeState;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_city)
    TextView storeCity;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_level)
    TextView storeLevel;
    @BindView(R.id.store_type)
    TextView storeType;
    @BindView(R.id.store_chain)
    TextView storeChain;
    @BindView(R.id.store_time)
    TextView storeTime;
    @BindView(R.id.store_pay)
    TextView storePay;
    @BindView(R.id.store_price)
    TextView storePrice;
    @BindView(R.id.store_photo)
    ImageView storePhoto;
    @BindView(R.id.store_linkman)
    TextView storeLinkman;
    @BindView(R.id.store_tel)
    TextView storeTel;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.shanghu_tel)
    TextView shanghuTel;
    @BindView(R.id.store_bdname)
    TextView storeBdname;
    @BindView(R.id.store_bdtel)
    TextView storeBdtel;
    @BindView(R.id.shanghu_linkman)
    TextView shanghuLinkman;
    @BindView(R.id.shanghu_linkname)
    TextView shanghuLinkname;
    @BindView(R.id.shanghu_linktype)
    TextView shanghuLinktype;
    @BindView(R.id.shanghu_fencheng)
    TextView shanghuFencheng;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.isjoin)
    TextView isjoin;
    @BindView(R.id.top_pay)
    TextView topPay;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;

    private String strStoreId;//门店id
    private String strLoginBdId;//login业务id
    /**
     * Yuan string from the last details load, shown in the price label and prefilled in the SKU
     * dialog; confirming that dialog overwrites it with whatever was typed.
     */
    private String strPrice;
    /**
     * Set to the store's own price unit each time the SKU dialog opens ("60" if unknown), then
     * changed by its radio buttons.
     */
    private String priceType = "60";
    /**
     * Read from the "aid" preference and sent with every details request; when non-empty the
     * operations menu is hidden.
     */
    private String strAgentid = "";
    private String businessId;
    private String userId;
    private String strImgUrl;
    private String strMaxPrice;
    private String strSource;
    /**
     * One Bundle is reused for every menu destination, and puts accumulate, so a later screen also
     * receives keys set by earlier choices made in this activity.
     */
    private Bundle bundle = new Bundle();
    private String strPriceType;
    private String strBdid;
    private String strPay;
    /**
     * Gson form of the whole DataBean, set before the result code is checked, and passed as "data"
     * to NewStoreActivity from the menu.
     */
    private String strJson;

    /**
     * Each label here is also a case string in onItemClick, so the texts must match exactly or the
     * choice does nothing.
     */
    List<String> dialogListData = new ArrayList<>();

    @Override
    public void initView() {
        // The launching intent must carry extras: getExtras() returns null otherwise and this line
        // throws before any view is set up.
        strStoreId = getIntent().getExtras().getString("storeid");
        strSource = getIntent().getExtras().getString("source");
        strLoginBdId = SharedPreferencesUtil.getInstance(this).getSP("agentid");
        strAgentid = SharedPreferencesUtil.getInstance(this).getSP("aid");
        // Any non-empty "aid" hides the operations trigger, so the bottom menu and both price
        // dialogs cannot be reached.
        if (!TextUtils.isEmpty(strAgentid)){
            layoutOperating.setVisibility(View.GONE);
        }
        // otherView switches between loading, content and retry states through mHolder, whose
        // retry listener is set below.
        otherView.setHolder(mHolder);
        // The presenter is created and attached here rather than injected, and attachView runs
        // before the first request so results have a view to reach.
        mPresenter = new DetailsDeployedPresenter();
        mPresenter.attachView(this);
        mPresenter.getStoreDetailsData(strStoreId, strAgentid);

        // Retry repeats the first request with the same store id and "aid"; nothing else is reset.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getStoreDetailsData(strStoreId, strAgentid);
            }
        });

        // Opening with source "details" also hides the operations trigger, whatever "aid" holds.
        if("details".equals(strSource)){
            layoutOperating.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_deployed;
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Ending the loading state means showing the content view, on success and on error alike.
        otherView.showContentView();
    }

    /**
     * Logs the message and switches to the retry view; its button reissues the request through the
     * listener set in initView.
     */
    @Override
    public void onError(Throwable throwable) {
        Logger.d("门店详情"+throwable.getMessage());
        otherView.showRetryView();
    }

    /**
     * Only code "000000" fills the screen and the cached fields; "001009" opens
     * ShowDialogUtils.restLoginDialog and any other code toasts the server message, leaving the
     * previous values in place.
     */
    @Override
    public void onSuccess(StoreBean bean) {
        StoreBean.DataBean dataBean = bean.getData();
        Gson gson = new Gson();
        strJson = gson.toJson(dataBean);
        if(bean.getCode().equals("000000")){
            strBdid = dataBean.getUserId();
            storeId.setText(bean.getData().getStoreCode());
            // getStorePrice() is turned into a string and converted by toYuan; the result is
            // cached for the SKU dialog, which sends edits back through toFen.
            strPrice = BaseUtils.toYuan(dataBean.getStorePrice()+"");
            // Cached raw so the SKU dialog can preselect its matching radio button; it is
            // converted with DeviceConvert.storePriceType only for the label.
            strPriceType = dataBean.getStorePriceType();
            strPay = BaseUtils.toYuan(dataBean.getStoreExpense()+"")+"元/人";
            storeName.setText(dataBean.getStoreName());
            businessId = dataBean.getBusinessId();
            userId = dataBean.getUserId();
            storeCity.setText(dataBean.getStoreRegionStr());
            storeAddress.setText(dataBean.getStoreAddress());
            storeLevel.setText(dataBean.getStoreLevelStr());
            storeType.setText(dataBean.getStoreTypeStr());
            // The mapping is inverted: "1" shows 否 and every other value shows 是.
            storeChain.setText(dataBean.getIsChain().equals("1") ? "否":"是");
            storeTime.setText(dataBean.getStoreStartDate()+"至"+dataBean.getStoreEndDate());
            storePrice.setText(strPrice+"元/"+ DeviceConvert.storePriceType(dataBean.getStorePriceType()));
            storePay.setText(strPay);
            // The stored image name is appended to a fixed host prefix; the same URL feeds Glide
            // here and the full-screen preview on tapping the photo.
            strImgUrl = "https://www.store-images.example/"+bean.getData().getStoreImage();
            Glide.with(this).load(strImgUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(storePhoto);
            storeLinkman.setText(dataBean.getStorePersonStr());
            shanghuTel.setText(dataBean.getStorePhone());
            storeBdname.setText(dataBean.getName());
            storeBdtel.setText(dataBean.getPhone());
            shanghuLinkman.setText(dataBean.getBusinessName());
            shanghuLinkname.setText(dataBean.getSubjectName());
            shanghuLinktype.setText(DeviceConvert.licenseType(dataBean.getLicenseType()));
            storeTel.setText(dataBean.getBusinessPhone());
            // The reward value is shown as given, with only a percent sign appended.
            shanghuFencheng.setText(dataBean.getBusinessReward()+"%");
            creatTime.setText(dataBean.getCreateTime());
            installTime.setText(dataBean.getDeployTime());
            // Only "0" reads 未参与; every other status reads 参与.
            isjoin.setText(dataBean.getShareStatus().equals("0") ? "未参与":"参与");
            // strMaxPrice holds the yuan value, like strPrice. The max-price dialog prefills with it
            // and sends it back through toFen.
            strMaxPrice = BaseUtils.toYuan(dataBean.getStoreMaxPrice()+"");
            // Same yuan value as strMaxPrice, with 元 appended for display.
            topPay.setText(BaseUtils.toYuan(dataBean.getStoreMaxPrice()+"")+"元");
            BaseUtils.mCall(shanghuTel, this);
            BaseUtils.mCall(storeBdtel, this);
            BaseUtils.mCall(storeTel, this);
            // Note the getter is getStoreSate; its value goes through DeviceConvert.storeState for
            // the text.
            storeState.setText(DeviceConvert.storeState(dataBean.getStoreSate()));
            shanghuName.setText(dataBean.getStorePersonName());
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Receives the result of both price submissions; on "000000" it reloads the details so the
     * labels and cached prices match the server again, otherwise it only shows the message.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if(bean.getCode().equals("000000")){
            ToastUtil.showShortToast("提交成功");
            mPresenter.getStoreDetailsData(strStoreId, strAgentid);
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Builds and shows the operations menu; each choice acts on the values cached by the last
     * details load, and each branch dismisses the menu itself.
     */
    private void showBottomDialog(){
        // Cleared first because the list is a field: without it every opening would append the
        // five labels again.
        dialogListData.clear();
        dialogListData.add("修改信息");
        dialogListData.add("商户的所有门店");
        dialogListData.add("SKU调价");
        dialogListData.add("更换商户");
        dialogListData.add("封顶计费调整");
        DialogBottomList dialogBottomList = new DialogBottomList(this, dialogListData);
        dialogBottomList.showBottomDialog();

        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (dialogListData.get(position)){
                    case "修改信息":
                        // Null until one details load has run; the edit screen receives whatever
                        // JSON the last load produced.
                        bundle.putString("data", strJson);
                        toClass(DetailsDeployedActivity.this, NewStoreActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "商户的所有门店":
                        // Both ids come from the last details load and identify the merchant whose
                        // stores are listed.
                        bundle.putString("id", businessId);
                        bundle.putString("userid", userId);
                        toClass1(DetailsDeployedActivity.this, BusinessStoreActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "SKU调价":
                        dialogUpdatePrice();
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "更换商户":
                        bundle.putString("storeid",strStoreId);
                        // The store id goes along with a fixed type "2" for the signing screen.
                        bundle.putString("type","2");
                        toClass(DetailsDeployedActivity.this, StoreSigningActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "封顶计费调整":
                        dialogMaxPrice();
                        dialogBottomList.dialog.dismiss();
                        break;
                }
            }
        });

    }

    /**
     * Builds the SKU price dialog each time it is opened, prefilled with the cached yuan price and
     * the store's price unit.
     */
    private void dialogUpdatePrice(){
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sku,null);
        dialog.setView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        EditText et_content = view.findViewById(R.id.et_content);
        et_content.setText(strPrice);
        RadioButton rb15 = view.findViewById(R.id.rb15);
        RadioButton rb30 = view.findViewById(R.id.rb30);
        RadioButton rb60 = view.findViewById(R.id.rb60);
        priceType = TextUtils.isEmpty(strPriceType) ? "60" : strPriceType;
        ("15".equals(priceType) ? rb15 : "30".equals(priceType) ? rb30 : rb60).setChecked(true);

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    return;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    return;
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Each listener acts only when its button becomes checked, so the uncheck event of the
        // previous button cannot overwrite the new unit.
        rb15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    priceType = "15";
                }
            }
        });
        rb30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    priceType = "30";
                }
            }
        });
        rb60.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    priceType = "60";
                }
            }
        });

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // strPrice takes the typed text before the empty check, so an empty entry that is
                // rejected also leaves strPrice empty until the next details load.
                strPrice = et_content.getText().toString();
                if(TextUtils.isEmpty(strPrice)){
                    ToastUtil.showShortToast("请输入价格");
                    return;
                }
                // keyList and valueList are cleared first because earlier submissions reuse them;
                // keys and values pair by position, so devicePrice, storeId and storePriceType
                // must be added in the same order as their values.
                keyList.clear();
                valueList.clear();
                keyList.add("devicePrice");
                keyList.add("storeId");
                keyList.add("storePriceType");
                // The typed yuan amount is converted back with toFen before it is sent.
                valueList.add(BaseUtils.toFen(strPrice));
                valueList.add(strStoreId);
                valueList.add(priceType);
                mPresenter.getPriceChangData(MaptoJson.toJsonZero(keyList,valueList));
                // Closed right after sending; the outcome arrives later in
                // onSuccess(OperationBean).
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the capped-charge dialog, prefilled with the cached yuan value and submitted in the
     * same way as the SKU price.
     */
    private void dialogMaxPrice(){
        AlertDialog dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialog = builder.create();
        View view = getLayoutInflater().inflate(R.layout.dialog_maxprice,null);
        dialog.setView(view);
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        EditText et_content = view.findViewById(R.id.et_content);
        et_content.setText(strMaxPrice);

        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Overwritten before the empty check, so a rejected empty entry also clears the
                // cached value until the details reload.
                strMaxPrice = et_content.getText().toString();
                if(TextUtils.isEmpty(strMaxPrice)){
                    ToastUtil.showShortToast("请输入价格");
                    return;
                }
                keyList.clear();
                valueList.clear();
                // Two parallel pairs: storeId with the store id, then storeMaxPrice with the
                // entered yuan amount converted by toFen.
                keyList.add("storeId");
                keyList.add("storeMaxPrice");
                valueList.add(strStoreId);
                valueList.add(BaseUtils.toFen(strMaxPrice));
                mPresenter.getMaxPriceChangData(MaptoJson.toJsonZero(keyList,valueList));
                dialog.dismiss();
                // Called after the dialog closes to put away the keyboard left open by the edit
                // field; the SKU dialog does not do this.
                hideKeyboard();

            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * ButterKnife routes the back button, the operations layout and the store photo here.
     */
    @OnClick({R.id.back, R.id.layout_operating, R.id.store_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.store_photo:
                // Previews the URL built in onSuccess; before the first successful load strImgUrl
                // is still null.
                BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(this)
                        .saveImgDir(null);
                photoPreviewIntentBuilder.previewPhoto(strImgUrl);
                startActivity(photoPreviewIntentBuilder.build());
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
            default:
                break;
        }
    }

    /**
     * toggleSoftInput flips the keyboard's visibility instead of only hiding it; HIDE_NOT_ALWAYS
     * keeps a keyboard that was shown with SHOW_FORCED on screen.
     */
    public void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
