/*
 * Lets the user create a store or, when the intent carries extras, edit an existing one, then
 * submits it as a multipart form through NewStorePresenter. On start, a background thread parses
 * the bundled area.json and three dictionary JSON strings cached in SharedPreferences into picker
 * lists. The category and contact pickers wait until that thread has finished. Region codes come
 * from the device location or a MapActivity result and are looked up by name in the parsed area
 * tree. Saving validates the form, asks for confirmation and builds the body, attaching the photo
 * file only after a new one was picked.
 */
package com.zenbetec.ageny.about_store.newstore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.amap.map.MapActivity;
import com.zenbetec.ageny.about_store.newstore.contract.NewStoreContract;
import com.zenbetec.ageny.about_store.newstore.presenter.NewStorePresenter;
import com.zenbetec.ageny.about_store.store_signing.StoreSigningActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DictNameBean;
import com.zenbetec.ageny.bean.DictPriceBean;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.MyCityBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.bean.StoreSeachDetailsBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DateUtils;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.GetJsonDataUtil;
import com.zenbetec.ageny.utils.ProxyTools;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * Edit mode is decided once in initData by whether the intent has extras. extras stays null for a
 * new store, and several later branches test it.
 */
public class NewStoreActivity extends BaseMvpActivity<NewStorePresenter> implements NewStoreContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.icon_location)
    ImageView iconLocation;
    @BindView(R.id.bt_location)
    TextView btLocation;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_linkname)
    TextView tvLinkname;
    @BindView(R.id.linkname)
    EditText linkName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_pay)
    EditText etPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_maxPrice)
    TextView tvMaxPrice;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.isfrezze)
    CheckBox isfrezze;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Province level of the area tree. It is replaced by the list parsed from area.json and is
     * also the lookup source for toProvinceCode, toCityCode and toDirect.
     */
    private List<MyCityBean> options1Items = new ArrayList<>();
    /**
     * City names per province, index-aligned with options1Items, so options2Items.get(p).get(c) is
     * city c of province p; options3Items adds the area index as a third level.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Codes parallel to options2Items and options3Items: the entry at the same indexes holds the
     * code of the name shown there.
     */
    private ArrayList<ArrayList<String>> options2ItemsCode = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsCode = new ArrayList<>();
    /**
     * Subcategory titles per top-level category, index-aligned with optionsTypeItems; the Code
     * list holds the matching codes.
     */
    private List<ArrayList<String>> options1TypeItems = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItemsCode = new ArrayList<>();
    private boolean isShow = true;
    /**
     * Latitude and longitude as strings. Empty means no position yet, and saving is refused until
     * both are set by location, map pick or edit data.
     */
    private String strLat = "", strLng = "";
    private Bundle bundle = new Bundle();
    private List<String> cityList = new ArrayList<>();
    private List<String> pinleiList = new ArrayList<>();
    /**
     * Region codes and names of the chosen place. Names come from location or map results; codes
     * are looked up by exact name and are null when no title matches.
     */
    private String strProviceCode, strCityCode, strAdCode;
    private String strProviceName, strCityName, strAdName;
    private Dialog dialog;
    private String strStoreId = "";//门店id编辑门店时用到
    private PhotoCallback callback;
    /**
     * strFile is the local compressed image path after a pick, or the remote image address in edit
     * mode. strFrezz is sent as isChain.
     */
    private String strFile, strFrezz;
    private String strStoreName, strTel, strPay, strAdress, strStartTime, strEndTime, strPrice, strLinkName, strLinkNameCode;
    /**
     * Values sent for storePrice, storeMaxPrice and storePriceType. A new store sends these
     * defaults; edit mode overwrites them with the loaded store's values. None of them is read
     * from the form.
     */
    private String strStorePrice = "200", strMaxPrice = "2000", strPriceType = "60";
    /**
     * Raw dictionary JSON read from SharedPreferences in initView, before the loader thread parses
     * it.
     */
    private String typeJson, nameJson, priceJson;
    /**
     * Top-level category titles and codes used by showPickerViewTwo.
     */
    private List<String> optionsTypeItems;
    private List<String> optionsTypeItemsCode;
    /**
     * Codes of the top category and subcategory last chosen in showPickerViewTwo, turned into
     * strTypeCode on confirmation.
     */
    private String opt1txCode, opt2txCode;
    /**
     * Set to 1 once a photo was picked. The save step then adds the file part to the request.
     */
    private int isChoosePhoto = 0;
    /**
     * JSON array of the two category codes. Edit mode preloads it; picking a category sets it to
     * null so confirmation rebuilds it from the picked codes.
     */
    private String strTypeCode;
    /**
     * Last built request body, kept so the retry button of the state layout can send it again.
     */
    private MultipartBody multipartBody;
    //适配跳转
    Bundle extras;
    /**
     * Source tag and JSON of the store to edit. A fromwhere of "搜索" parses strData as
     * StoreSeachDetailsBean data; anything else parses it as StoreBean data.
     */
    String fromwhere, strData;
    /**
     * Contact options for showPickerViewOne, taken from the last data group of the name
     * dictionary.
     */
    private List<DictNameBean.DataBean.DictsBean> dicts;
    /**
     * Loader thread. It is null before MSG_LOAD_DATA is handled, and isDataLoaded checks it to
     * tell whether parsing has finished.
     */
    private Thread thread;
    /**
     * JSON array of region codes sent as storeRegionCode. Edit mode preloads it; a new location or
     * map pick sets it back to null so confirmation rebuilds it.
     */
    private String cityJson;
    private RequestBody requestBody;
    /**
     * Current time picker, held in a field so the buttons of its custom layout can reach it.
     */
    private TimePickerView pvCustomTime;
    /**
     * Price options from the last data group of the price dictionary.
     */
    private List<DictPriceBean.DataBean.DictsBean> priceList;
    /**
     * Message ids for mHandler. MSG_LOAD_DATA starts the loader thread, and each parser sends
     * MSG_LOAD_SUCCESS when it finishes.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The four parsers run in this fixed order on one thread. Each
                                // sends MSG_LOAD_SUCCESS, so one full load posts that message four
                                // times.
                                initJsonData();
                                initTypeJsonData();
                                initNameJsonData();
                                initPriceJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isShow = true;
                    break;

            }
        }
    };

    /**
     * Reads the cached dictionaries first, because the loader thread started below parses these
     * fields. It then attaches the presenter, fills edit data or requests location, and builds the
     * photo callback.
     */
    @Override
    public void initView() {
        typeJson = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("dicttype");
        nameJson = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("dictname");
        priceJson = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("dictprice");
        // mHolder comes from the base class. Its retry button sends the last built body again.
        otherview.setHolder(mHolder);
        mPresenter = new NewStorePresenter();
        mPresenter.attachView(this);
        initData();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.newlyBuilt(multipartBody);
            }
        });
        // Going through the handler rather than starting the thread here keeps thread creation in
        // one place, where a second request is ignored.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        try {
            // The photo callback is wrapped by ProxyTools. If wrapping throws, the error is only
            // printed and callback stays null.
            callback = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
                @Override
                public void onSuccessSingle(String origin, String path, int requestCode) {
                    // Marks a new photo so the save step adds the file part. The decoded bitmap
                    // goes through BaseUtils.compressImage with 300 as its argument, and the
                    // returned path becomes strFile for upload and preview.
                    isChoosePhoto = 1;
                    Bitmap bm = BitmapFactory.decodeFile(path);
                    strFile = BaseUtils.compressImage(bm, 300);
                    //就是显示在UI上
                    Glide.with(NewStoreActivity.this)
                            .load(strFile)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).centerCrop())
                            .into(imgPhoto);

                }

                @Override
                public void onSuccessMulti(List<String> origins, List<String> paths, int requestCode) {

                }


                @Override
                public void onFail(String fromWhere, Throwable e, int requestCode) {
                    // Failures are only logged; strFile and the preview keep their previous
                    // values.
                    Logger.d("throwable--" + fromWhere + e.getMessage());
                }

                @Override
                public void onCancel(int requestCode) {

                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_store;
    }

    @Override
    public void showLoading() {
        // The dialog is kept in a field so hideLoading closes the same instance.
        dialog = DialogUtils.showDialog_progressbar(NewStoreActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable throwable) {
        // Empties the code lists filled during confirmation. cityJson and strTypeCode keep
        // whatever was already built from them.
        cityList.clear();
        pinleiList.clear();
        ToastUtil.showShortToast("创建门店失败，请检查网络");
        Logger.d("----throwable----" + throwable.getMessage());
    }

    @Override
    public void newlyBuiltSuccess(OperationBean operationBean) {
        // Same clearing as in onError, done before the result code is checked.
        cityList.clear();
        pinleiList.clear();
        // Code "000000" counts as success. A new store then opens StoreSigningActivity with the
        // returned id and type "1"; in edit mode the screen just closes. "001009" shows the
        // re-login dialog, and any other code shows the server message.
        if (operationBean.getCode().equals("000000")) {
            if (extras == null) {
                bundle.putString("storeid", operationBean.getData().toString());
                bundle.putString("type", "1");//新店
                toClass(this, StoreSigningActivity.class, bundle);
                finish();
            } else {
                finish();
            }

        } else if (operationBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(operationBean.getMsg());
        }

    }


    /**
     * Dispatches the form clicks. Location and photo actions go through permission or picker
     * libraries whose results come back in separate callbacks.
     */
    @OnClick({R.id.back, R.id.bt_location, R.id.tv_city, R.id.tv_linkname, R.id.tv_type, R.id.tv_startTime, R.id.tv_endTime, R.id.img_photo, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_location:
//申请权限
                MPermissions.requestPermissions(this, 10, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case R.id.tv_type:
                showPickerViewTwo();
                break;
            case R.id.tv_linkname:
                showPickerViewOne();
                break;
            case R.id.tv_startTime:
                initCustomTimePickerStart(tvStartTime);
                break;
            case R.id.tv_endTime:
                initCustomTimePickerStart(tvEndTime);
                break;
            case R.id.img_photo:
                // Request code 23 starts photo picking with cropping. The result comes back
                // through onActivityResult to callback.onSuccessSingle.
                PhotoUtil.cropAvatar(true)
                          .setNeedCompress(false)
                          .setNeedCropWhenOne(false)
                          .start(this,23,callback);
                break;
            case R.id.bt_save:

                // These reads serve validation here. The confirm button reads most of the fields
                // again before building the body.
                strStoreName = etName.getText().toString().trim();
                strTel = etTel.getText().toString().trim();
                strPay = etPay.getText().toString().trim();
                strAdress = etAddress.getText().toString().trim();
                strStartTime = tvStartTime.getText().toString().trim();
                strEndTime = tvEndTime.getText().toString().trim();
                strPrice = tvPrice.getText().toString().trim();
                strLinkName = linkName.getText().toString().trim();
                Logger.d("省code--" + strProviceCode + "市code--" + strCityCode + "区code" + strAdCode);
                // Every listed field must be non-empty, including the type and contact labels and
                // a photo path. In edit mode strFile already holds the remote image address, so
                // this check passes without a new pick.
                if (!TextUtils.isEmpty(strStoreName) && !TextUtils.isEmpty(strAdress) && !TextUtils.isEmpty(tvType.getText().toString().trim()) && !TextUtils.isEmpty(tvLinkname.getText().toString().trim()) && !TextUtils.isEmpty(strTel) && !TextUtils.isEmpty(strPay) && !TextUtils.isEmpty(strPrice) && !TextUtils.isEmpty(strStartTime) && !TextUtils.isEmpty(strEndTime) && !TextUtils.isEmpty(strFile) && !TextUtils.isEmpty(strLinkName)) {
                    // Coordinates are checked on their own so the user gets a specific hint to
                    // locate again.
                    if (TextUtils.isEmpty(strLat) || TextUtils.isEmpty(strLng)) {
                        ToastUtil.showShortToast("未获取到经纬度，请点击右上角重新定位");
                        return;
                    }
                    dialogCreate();
                } else {
                    ToastUtil.showShortToast("请完善信息");
                }


                break;
            default:
                break;
        }
    }


    /*******
     * 定位权限
     */
    @PermissionGrant(10)
    public void locationSuccess10() {
        //执行操作
        toClass(this, MapActivity.class, 1);
    }

    @PermissionDenied(10)
    public void locationFile10() {
        ToastUtil.showShortToast("请打开定位权限");
    }

    /**
     * Code 11 is requested by initData for a new store. Granting it starts the presenter's
     * location, which ends in locationSuccess.
     */
    @PermissionGrant(11)
    public void locationSuccess11() {
        //执行操作
        mPresenter.startLocation();
    }

    @PermissionDenied(11)
    public void locationFile11() {
        ToastUtil.showShortToast("请打开定位权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions passes the result to the annotated methods through the generated proxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * True only once the loader thread exists and has ended. Before MSG_LOAD_DATA is handled the
     * thread is still null, and this also reports loading.
     */
    private boolean isDataLoaded() {
        if (thread == null || thread.isAlive()) {
            ToastUtil.showShortToast("数据加载中，请稍候");
            return false;
        }
        return true;
    }

    /**
     * Three-level region picker over the parsed area lists. It sets the three region codes and the
     * city label.
     */
    private void showPickerView() {// 弹出选择器
        BaseUtils.hideInput(NewStoreActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewStoreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "", opt2tx = "", opt3tx = "";
                String provinceCode = "", cityCode = "", areaCode = "";
                // Example: a selection of (2, 0, 3) takes the title and code of province 2, city 0
                // of that province, and area 3 of that city from the parallel lists. The size
                // checks turn an empty level into an empty name or code.
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getTitle();
                    provinceCode = options1Items.get(options1).getPayload().getCode();

                }

                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    opt2tx = options2Items.get(options1).get(option2);
                }
                if (options2ItemsCode.size() > 0 && options2ItemsCode.get(options1).size() > 0) {
                    cityCode = options2ItemsCode.get(options1).get(option2);
                }

                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(option2).size() > 0) {
                    opt3tx = options3Items.get(options1).get(option2).get(options3);
                }
                if (options2ItemsCode.size() > 0
                        && options3ItemsCode.get(options1).size() > 0
                        && options3ItemsCode.get(options1).get(option2).size() > 0) {
                    areaCode = options3ItemsCode.get(options1).get(option2).get(options3);
                }

                // Codes are stored even when empty, so a later confirmation can fall back to the
                // name lookup or the saved codes.
                strProviceCode = provinceCode;
                strCityCode = cityCode;
                strAdCode = areaCode;
                String city = tx + opt2tx + opt3tx;
                tvCity.setText(city);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))//设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Two-level category picker. It waits for the loader thread because its item lists are filled
     * there.
     */
    private void showPickerViewTwo() {// 弹出选择器
        if (!isDataLoaded()) {
            return;
        }
        BaseUtils.hideInput(NewStoreActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewStoreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是两个级别的选中位置
                String tx = "", opt2tx = "";
                if (optionsTypeItems.size() > 0) {
                    tx = optionsTypeItems.get(options1);
                }
                // Codes are read at the same indexes as the titles picked, so the label and the
                // codes stay aligned.
                opt1txCode = optionsTypeItemsCode.size() > 0 ? optionsTypeItemsCode.get(options1) : "";

                if (options1TypeItems.size() > 0
                        && options1TypeItems.get(options1).size() > 0) {
                    opt2tx = options1TypeItems.get(options1).get(option2);
                }
                opt2txCode = options1TypeItemsCode.size() > 0 && options1TypeItemsCode.get(options1).size() > 0
                        ? options1TypeItemsCode.get(options1).get(option2) : "";

                String city = tx  + opt2tx;
                tvType.setText(city);
                // Setting strTypeCode to null and emptying pinleiList makes confirmation rebuild
                // the JSON from the two new codes, in edit mode as well.
                strTypeCode = null;
                pinleiList.clear();
            }
        })
                .setTitleText("门店品类")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))//设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(optionsTypeItems, options1TypeItems);//二级选择器
        pvOptions.show();
    }

    /**
     * Single-level contact picker over dicts. The chosen title goes to the label and its code to
     * strLinkNameCode, which is sent as storePerson.
     */
    public void showPickerViewOne() {// 弹出选择器
        if (!isDataLoaded()) {
            return;
        }
        BaseUtils.hideInput(NewStoreActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(NewStoreActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvLinkname.setText(dicts.get(options1).getTitle());
                strLinkNameCode = dicts.get(options1).getPayload().getCode();

            }
        })
                .setTitleText("联系人")
                .setDividerColor(Color.parseColor("#363636"))
                .setTextColorCenter(Color.parseColor("#363636"))//设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // A single non-linked list with the first contact preselected.
        pvOptions.setNPicker(dicts, null, null);
        pvOptions.setSelectOptions(0);
        pvOptions.show();
    }


    /*******
     * 地区数据解析
     */
    private void initJsonData() {//解析数据

        // Runs on the loader thread. parseData returns an empty list when area.json cannot be
        // parsed, leaving every picker level empty.
        ArrayList<MyCityBean> jsonBean = parseData(new GetJsonDataUtil().getJson(this, "area.json"));


        // Builds a placeholder city holding one area; every title is empty and each payload is
        // new. Provinces without cities receive it below.
        MyCityBean bean = new MyCityBean();
        bean.setTitle("");
        bean.setPayload(new MyCityBean.PayloadBean());

        MyCityBean.ChildrenBean childrenBean = new MyCityBean.ChildrenBean();
        childrenBean.setTitle("");
        childrenBean.setPayload(new MyCityBean.ChildrenBean.PayloadBeanX());

        MyCityBean.ChildrenBean childrenBeanTwo = new MyCityBean.ChildrenBean();
        childrenBeanTwo.setTitle("");
        childrenBeanTwo.setPayload(new MyCityBean.ChildrenBean.PayloadBeanX());
        childrenBean.setChildren(Arrays.asList(childrenBeanTwo));

        bean.setChildren(Arrays.asList(childrenBean));

        // A province whose city list is empty gets the placeholder, so the picker still shows a
        // city and an area level for it.
        for (MyCityBean w : jsonBean) {//遍历省份
            for (MyCityBean.ChildrenBean m : w.getChildren()) {//遍历城市
            }

            //无城市的省份补一个空城市
            if (w.getChildren() != null && w.getChildren().size() == 0) {
                w.getChildren().add(childrenBean);
            }
        }

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Flattens the tree into the parallel name and code lists used by the picker: one city
        // list per province and one area list per city, at matching indexes.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            ArrayList<String> CityList_Code = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList_Code = new ArrayList<>();//该省的所有地区列表（第三极）

            // Example: a province with two cities having three and one areas adds a city list of
            // size 2 and area lists of sizes 3 and 1, with the codes in the same positions.
            for (int c = 0; c < jsonBean.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getChildren().get(c).getTitle();
                String CityCode = jsonBean.get(i).getChildren().get(c).getPayload().getCode();
                CityList.add(CityName);//添加城市
                CityList_Code.add(CityCode);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> City_AreaList_Code = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getTitle();
                    String AreaCode = jsonBean.get(i).getChildren().get(c).getChildren().get(d).getPayload().getCode();

                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                    City_AreaList_Code.add(AreaCode);
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                Province_AreaList_Code.add(City_AreaList_Code);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

            // 添加城市地区码
            options2ItemsCode.add(CityList_Code);

            options3ItemsCode.add(Province_AreaList_Code);
        }
        // Tells the handler that area parsing is done. The pickers themselves rely on isDataLoaded
        // instead.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    //classification
    private void initTypeJsonData() {//解析数据

        // Category dictionary. Each group's dicts become top-level entries, and their children
        // become the second level.
        DictTypeBean bean = JSON.parseObject(typeJson, DictTypeBean.class);

        for (DictTypeBean.DataBean w : bean.getData()) {
            // These two lists are recreated for each data group, so after the loop they hold only
            // the last group's titles and codes.
            optionsTypeItems = new ArrayList<>();
            optionsTypeItemsCode = new ArrayList<>();
            for (DictTypeBean.DataBean.DictsBean m : w.getDicts()) {
                ArrayList<String> CityList = new ArrayList<>();//该品类的子类列表（第二级）
                ArrayList<String> CityList_Code = new ArrayList<>();//该品类的子类编码列表（第二级）
                optionsTypeItems.add(m.getTitle());
                optionsTypeItemsCode.add(m.getPayload().getCode());


                for (DictTypeBean.DataBean.DictsBean.ChildrenBean n : m.getChildren()) {
                    CityList.add(n.getTitle());
                    CityList_Code.add(n.getPayload().getCode());
                }

                options1TypeItems.add(CityList);
                options1TypeItemsCode.add(CityList_Code);

            }
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    //dicname
    private void initNameJsonData() {//解析数据

        // Only the dicts of the last data group remain for the contact picker.
        DictNameBean bean = JSON.parseObject(nameJson, DictNameBean.class);

        for (DictNameBean.DataBean w : bean.getData()) {

            dicts = w.getDicts();

        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    //dictprice
    private void initPriceJsonData() {//解析数据

        // As with names, only the last data group's dicts remain in priceList.
        DictPriceBean bean = JSON.parseObject(priceJson, DictPriceBean.class);

        for (DictPriceBean.DataBean w : bean.getData()) {

            priceList = w.getDicts();

        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Parses a JSON array string into MyCityBean items, one object at a time with Gson. Any
     * exception stops parsing, posts MSG_LOAD_FAILED and returns the items read so far, possibly
     * none.
     */
    public ArrayList<MyCityBean> parseData(String result) {//Gson 解析
        ArrayList<MyCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                MyCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), MyCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    /**
     * Hour-and-minute picker that writes the chosen time, formatted by DateUtils.getHM, into the
     * given label. The start and end labels share it.
     */
    private void initCustomTimePickerStart(TextView text) {
        BaseUtils.hideInput(NewStoreActivity.this);

        //注意：自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                text.setText(DateUtils.getHM(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the current wheel values
                                // before the picker closes. Cancel only closes it.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
        pvCustomTime.show();
    }

    /**
     * Confirmation dialog for saving, with the edit wording when extras exist. Confirming resolves
     * the region and category codes, builds the multipart body and sends it.
     */
    private void dialogCreate() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View viewTwo = getLayoutInflater().inflate(R.layout.dialog_sure_create, null);
        alertDialog.setView(viewTwo);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TextView title = viewTwo.findViewById(R.id.title);
        TextView content = viewTwo.findViewById(R.id.content);
        TextView bt_yes = viewTwo.findViewById(R.id.bt_yes);
        if (extras != null) {
            title.setText("确认修改");
            content.setText("您确认修改门店信息吗？");
            bt_yes.setText("立即修改");
        }
        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strStoreName = etName.getText().toString().trim();
                strTel = etTel.getText().toString().trim();
                strPay = etPay.getText().toString().trim();
                strAdress = etAddress.getText().toString().trim();
                strStartTime = tvStartTime.getText().toString().trim();
                strEndTime = tvEndTime.getText().toString().trim();
                strPrice = tvPrice.getText().toString().trim();
                // isChain is "0" when the box is checked and "1" otherwise, matching how initData
                // sets the box from loaded data.
                if (isfrezze.isChecked()) {
                    strFrezz = "0";
                } else {
                    strFrezz = "1";
                }
                Logger.d("省code--" + strProviceCode + "市code--" + strCityCode + "区code" + strAdCode);
                // If no province code has been set yet, the codes are looked up again from the
                // current names. If that still fails, the codes saved by the last
                // locationSuccess under code1, code2 and code3 are used. Those are written only
                // when a province code was resolved.
                if (TextUtils.isEmpty(strProviceCode) && !TextUtils.isEmpty(strProviceName)) {
                    // Example: a lookup that finds no district named strAdName leaves strAdCode
                    // null, and the name is then tried among city titles.
                    strProviceCode = toProvinceCode(strProviceName);
                    strCityCode = toCityCode(strCityName);
                    strAdCode = toDirect(strAdName);
                    if (TextUtils.isEmpty(strAdCode)) {
                        strAdCode = toCityCode(strAdName);
                    }
                }
                if (TextUtils.isEmpty(strProviceCode)) {//省code为空时读取定位时保存的code码
                    strProviceCode = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("code1");
                    strCityCode = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("code2");
                    strAdCode = SharedPreferencesUtil.getInstance(NewStoreActivity.this).getSP("code3");
                }
                // cityJson is built only when empty. Edit mode fills it from the loaded store; a new
                // location or map pick empties it again. When the province name equals the
                // city name, only two codes are sent (province and area); otherwise three are sent
                // (province, city and area). Either way they go as a Gson JSON array.
                if (TextUtils.isEmpty(cityJson)) {//无编辑门店时执行
                    if (strProviceName.equals(strCityName)) {
                        cityList.add(strProviceCode);
                        cityList.add(strAdCode);
                    } else {
                        cityList.add(strProviceCode);
                        cityList.add(strCityCode);
                        cityList.add(strAdCode);
                    }
                    cityJson = new Gson().toJson(cityList);

                }
                Logger.d("Json字符串" + new Gson().toJson(cityList));
                // On a new store this becomes a JSON array of the two category codes picked in
                // showPickerViewTwo. Edit mode keeps the loaded value until a new category is picked.
                if (TextUtils.isEmpty(strTypeCode)) {//无编辑门店时执行
                    // Both codes go in, even if one is empty because its list had no entries.
                    pinleiList.add(opt1txCode);
                    pinleiList.add(opt2txCode);
                    strTypeCode = new Gson().toJson(pinleiList);
                }

                // Without a newly picked photo no file part is added, so an edit without a new
                // pick sends only the form fields.
                if (isChoosePhoto == 0) {
                    // storeExpense is the pay field converted by BaseUtils.toFen. storeId is empty
                    // for a new store and holds the loaded id in edit mode.
                    multipartBody = new MultipartBody.Builder()
                            .addFormDataPart("storeName", strStoreName)
                            .addFormDataPart("storeRegionCode", cityJson)
                            .addFormDataPart("storeAddress", strAdress)
                            .addFormDataPart("storeTypeCode", strTypeCode)
                            .addFormDataPart("storePerson", strLinkNameCode)
                            .addFormDataPart("storePersonName", strLinkName)
                            .addFormDataPart("storePhone", strTel)
                            .addFormDataPart("storePrice", strStorePrice)
                            .addFormDataPart("storeStartDate", strStartTime)
                            .addFormDataPart("storeEndDate", strEndTime)
                            .addFormDataPart("storePriceType", strPriceType)
                            .addFormDataPart("isChain", strFrezz)
                            .addFormDataPart("storeExpense", BaseUtils.toFen(strPay))
                            .addFormDataPart("storeLongitude", strLng)
                            .addFormDataPart("storeLatitude", strLat)
                            .addFormDataPart("storeMaxPrice", strMaxPrice)
                            .addFormDataPart("storeId", strStoreId)
                            .build();
                } else {


                    // The compressed local file is sent as octet-stream under the part name file
                    // with a fixed file name.
                    requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), new File(strFile));

                    multipartBody = new MultipartBody.Builder()
                            .addFormDataPart("storeName", strStoreName)
                            .addFormDataPart("storeRegionCode", cityJson)
                            .addFormDataPart("storeAddress", strAdress)
                            .addFormDataPart("storeTypeCode", strTypeCode)
                            .addFormDataPart("storePerson", strLinkNameCode)
                            .addFormDataPart("storePersonName", strLinkName)
                            .addFormDataPart("storePhone", strTel)
                            .addFormDataPart("storePrice", strStorePrice)
                            .addFormDataPart("storeStartDate", strStartTime)
                            .addFormDataPart("storeEndDate", strEndTime)
                            .addFormDataPart("storePriceType", strPriceType)
                            .addFormDataPart("isChain", strFrezz)
                            .addFormDataPart("storeExpense", BaseUtils.toFen(strPay))
                            .addFormDataPart("storeLongitude", strLng)
                            .addFormDataPart("storeLatitude", strLat)
                            .addFormDataPart("storeMaxPrice", strMaxPrice)
                            .addFormDataPart("storeId", strStoreId)
                            .addFormDataPart("file", "mentou.jpg", requestBody)
                            .build();

                }

                // The same body stays in multipartBody for the retry button.
                mPresenter.newlyBuilt(multipartBody);
                alertDialog.dismiss();
            }
        });
        viewTwo.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // PhotoUtil sees every result first so photo picks reach callback; the map result is
            // handled afterwards. Any exception in either step is only printed.
            PhotoUtil.onActivityResult( this, requestCode, resultCode, data );
            // Map result: names and coordinates come from the extras, and codes are looked up by
            // name in the area tree.
            if (requestCode == 1 && resultCode == 1) {


                String title = data.getStringExtra("title");
                etAddress.setText(title);
                strProviceName = data.getStringExtra("province_name");
                strCityName = data.getStringExtra("city_name");
                strAdName = data.getStringExtra("ad_name");
                strLat = data.getStringExtra("lat");
                strLng = data.getStringExtra("lng");
                strProviceCode = toProvinceCode(strProviceName);
                // Setting cityJson to null and emptying cityList makes the next confirmation
                // rebuild the region codes from this place.
                cityJson = null;
                cityList.clear();
                // An area name not found among districts is tried as a city name.
                strAdCode = toDirect(strAdName);
                if (TextUtils.isEmpty(strAdCode)) {
                    strAdCode = toCityCode(strAdName);
                }
                strCityCode = toCityCode(strCityName);
                String city;
                // When the province and city names match, the city name is left out so the label
                // does not repeat it.
                if (strProviceName.equals(strCityName)) {
                    city = strProviceName + strAdName;
                } else {
                    city = strProviceName + strCityName + strAdName;
                }
                tvCity.setText(city);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void locationSuccess(AMapLocation aMapLocation) {
        // Called with the device location. It fills the names, label, address and coordinates, and
        // resolves codes the same way as the map result.
        strProviceName = aMapLocation.getProvince();
        strCityName = aMapLocation.getCity();
        strAdName = aMapLocation.getDistrict();
        String city;
        if (strProviceName.equals(strCityName)) {
            city = strProviceName + strAdName;
        } else {
            city = strProviceName + strCityName + strAdName;
        }
        tvCity.setText(city);
        // The address field is street, street number and POI name joined with no separators.
        etAddress.setText(aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getPoiName());
        strProviceCode = toProvinceCode(aMapLocation.getProvince());
        cityJson = null;
        cityList.clear();
        strCityCode = toCityCode(aMapLocation.getCity());
        strAdCode = toDirect(aMapLocation.getDistrict());
        if (TextUtils.isEmpty(strAdCode)) {
            strAdCode = toCityCode(aMapLocation.getDistrict());
        }
        strLat = aMapLocation.getLatitude() + "";
        strLng = aMapLocation.getLongitude() + "";
        Logger.d("经纬度---" + strLat + "-------" + strLng);
        if(!TextUtils.isEmpty(strProviceCode)) {
            // These saved codes outlive this screen and are read back by a later confirmation
            // whose name lookups fail.
            SharedPreferencesUtil.getInstance(NewStoreActivity.this).putSP("code1", strProviceCode);
            SharedPreferencesUtil.getInstance(NewStoreActivity.this).putSP("code2", strCityCode);
            SharedPreferencesUtil.getInstance(NewStoreActivity.this).putSP("code3", strAdCode);
        }

    }

    /**
     * Linear search by exact title over the provinces. Returns null when nothing matches,
     * including when name is null.
     */
    private String toProvinceCode(String name) {
        for (MyCityBean w : options1Items) {
            if (w.getTitle().equals(name)) {
                return w.getPayload().getCode();
            }
        }
        return null;
    }

    /**
     * Exact title match over every province's cities. The first match wins, so a city name used
     * twice resolves to the earlier province.
     */
    private String toCityCode(String name) {
        for (MyCityBean w : options1Items) {//遍历省份

            for (MyCityBean.ChildrenBean m : w.getChildren()) {//遍历城市

                if (m.getTitle().equals(name)) {
                    return m.getPayload().getCode();
                }
            }
        }
        return null;
    }

    /**
     * Same search one level deeper, over areas; the first matching area in list order wins.
     */
    private String toDirect(String name) {
        for (MyCityBean w : options1Items) {//遍历省份

            for (MyCityBean.ChildrenBean m : w.getChildren()) {//遍历城市
                for (MyCityBean.ChildrenBean n : m.getChildren()) {//遍历区县
                    if (n.getTitle().equals(name)) {
                        return n.getPayload().getCode();
                    }
                }

            }
        }
        return null;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates whenever the screen is paused.
        mPresenter.stopLocation();
    }
    /**
     * Without extras the screen is in create mode: it requests location permission with code 11
     * and returns. With extras it fills the form and the submission fields from the passed store
     * JSON.
     */
    private void initData() {
        extras = getIntent().getExtras();
        if (extras == null) {
            MPermissions.requestPermissions(this, 11, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
            return;
        }
        tvtitle.setText("修改门店");
        strData = extras.getString("data");

        Gson gson = new Gson();
        // Both branches fill the same fields; only the bean class used to parse strData differs.
        if ("搜索".equals(extras.getString("fromwhere"))) {
            StoreSeachDetailsBean.DataBean item = gson.fromJson(strData, StoreSeachDetailsBean.DataBean.class);
            strStoreName = item.getStoreName();
            cityJson = item.getStoreRegionCode();
            strAdress = item.getStoreAddress();
            strTypeCode = item.getStoreTypeCode();
            strLinkNameCode = item.getStorePerson();
            strLinkName = item.getStorePersonName();
            strTel = item.getStorePhone();
            // Prices are kept as strings for the form fields, and the labels show them converted
            // by BaseUtils.toYuan.
            strStorePrice = item.getStorePrice() + "";
            strMaxPrice = item.getStoreMaxPrice() + "";
            strPriceType = item.getStorePriceType();
            strFrezz = item.getIsChain();
            strStartTime = item.getStoreStartDate();
            strEndTime = item.getStoreEndDate();
            // strFile holds a remote image address here, so the photo check passes without a new
            // pick, while no file part is sent unless one is picked.
            strFile = "https://images.shop.example/" + item.getStoreImage();
            strLat = item.getStoreLatitude() + "";
            strLng = item.getStoreLongitude() + "";
            // The loaded id is sent as storeId, which tells this submission apart from a new
            // store's empty id.
            strStoreId = item.getStoreId();

            etName.setText(strStoreName);
            tvCity.setText(item.getStoreRegionStr());
            etAddress.setText(strAdress);
            tvType.setText(item.getStoreTypeStr());
            tvLinkname.setText(item.getStorePersonStr());
            linkName.setText(strLinkName);
            etTel.setText(strTel);
            etPay.setText(BaseUtils.toYuan(item.getStoreExpense() + ""));
            tvPrice.setText(BaseUtils.toYuan(strStorePrice) + "/小时");
            tvMaxPrice.setText(BaseUtils.toYuan(strMaxPrice));
            // Checked means isChain is anything other than "1", the inverse of the mapping used on
            // confirmation.
            isfrezze.setChecked(!strFrezz.equals("1"));
            tvStartTime.setText(strStartTime);
            tvEndTime.setText(strEndTime);
            // Loads the stored image with rounded corners, a placeholder and an error image,
            // cached on disk.
            Glide.with(NewStoreActivity.this)
                    .load(strFile)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo)

                    )

                    .into(imgPhoto);
        } else {

            // Same filling as the search branch, parsed as StoreBean data.
            StoreBean.DataBean item = gson.fromJson(strData, StoreBean.DataBean.class);
            strStoreName = item.getStoreName();
            cityJson = item.getStoreRegionCode();
            strAdress = item.getStoreAddress();
            strTypeCode = item.getStoreTypeCode();
            strLinkNameCode = item.getStorePerson();
            strLinkName = item.getStorePersonName();
            strTel = item.getStorePhone();
            strStorePrice = item.getStorePrice() + "";
            strMaxPrice = item.getStoreMaxPrice() + "";
            strPriceType = item.getStorePriceType();
            strFrezz = item.getIsChain();
            strStartTime = item.getStoreStartDate();
            strEndTime = item.getStoreEndDate();
            strFile = "https://images.shop.example/" + item.getStoreImage();
            strLat = item.getStoreLatitude() + "";
            strLng = item.getStoreLongitude() + "";
            strStoreId = item.getStoreId();

            etName.setText(strStoreName);
            tvCity.setText(item.getStoreRegionStr());
            etAddress.setText(strAdress);
            tvType.setText(item.getStoreTypeStr());
            tvLinkname.setText(item.getStorePersonStr());
            linkName.setText(strLinkName);
            etTel.setText(strTel);
            etPay.setText(BaseUtils.toYuan(item.getStoreExpense() + ""));
            tvPrice.setText(BaseUtils.toYuan(strStorePrice) + "/小时");
            tvMaxPrice.setText(BaseUtils.toYuan(strMaxPrice));
            // Same checkbox mapping as the search branch.
            isfrezze.setChecked(!strFrezz.equals("1"));
            tvStartTime.setText(strStartTime);
            tvEndTime.setText(strEndTime);
            Glide.with(NewStoreActivity.this)
                    .load(strFile)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo)

                    )

                    .into(imgPhoto);
        }

    }

}
