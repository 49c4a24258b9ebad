/*
 * Lets the user search for a business by keyword, shows the found business's details in a card,
 * and then signs or changes the business for the store id passed in the launching intent. initView
 * reads the store id and a type extra, then creates and attaches the presenter. A search action in
 * the text field calls getBusinessData, and the result arrives in onSuccess(BusinessBean), which
 * stores the business id. The sign button sends that id with the store id as JSON, choosing the
 * change call for type "2" and the sign call otherwise; onSuccess(OperationBean) then opens
 * SuccessActivity and closes this screen.
 */
package com.zenbetec.ageny.about_store.store_signing;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.bigman.wmzx.customcardview.library.CardView;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.SuccessActivity;
import com.zenbetec.ageny.about_store.store_signing.contract.StoreSigningContract;
import com.zenbetec.ageny.about_store.store_signing.presenter.StoreSigningPresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.BusinessBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class StoreSigningActivity extends BaseMvpActivity<StoreSigningPresenter>
        implements StoreSigningContract.View {

  /**
   * Static handle to the live instance, set in initView and cleared in onDestroy only if it still
   * points at this activity, so a newer instance is not wiped by an older one's destruction.
   */
  public static StoreSigningActivity instance;
  @BindView(R.id.back)
  RelativeLayout      back;
  @BindView(R.id.et_content)
  EditText            etContent;
  @BindView(R.id.bt_signing)
  TextView            btSigning;
  @BindView(R.id.signing_card)
  CardView            signing_card;
  @BindView(R.id.shanghu_id)
  TextView            shanghuId;
  @BindView(R.id.theme_type)
  TextView            themeType;
  @BindView(R.id.theme_name)
  TextView            themeName;
  @BindView(R.id.tel)
  TextView            tel;
  @BindView(R.id.view_noshanghu)
  RelativeLayout      viewNoshanghu;
  @BindView(R.id.otherview)
  OtherView otherview;
  @BindView(R.id.shanghu_name)
  TextView            shanghu_name;

  /**
   * Last trimmed search keyword; the retry listener resends it.
   */
  private String content;
  /**
   * Business id of the currently shown search result, or null when none is shown; the sign button
   * requires it.
   */
  private String strShanghuId;
  private String strStoreId;

  /**
   * Launch-intent "type" extra; "2" selects the change request, any other value the sign request.
   */
  private String strtType;

  @Override
  public int getLayoutId() {
    return R.layout.activity_store_signing;
  }

  @Override
  public void initView() {
    instance = this;
    strStoreId = getIntent().getExtras().getString("storeid");
    strtType = getIntent().getExtras().getString("type");
    Logger.d("门店签约id" + strStoreId);
    BaseUtils.showInput(etContent);
    otherview.setHolder(mHolder);
    // Retry from the error view repeats the last search with the stored keyword.
    mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
      @Override public void onListener() {
        mPresenter.getBusinessData(content);
      }
    });
    // The presenter is created after the retry listener is set; this works because the listener
    // reads mPresenter only when tapped.
    mPresenter = new StoreSigningPresenter();
    mPresenter.attachView(this);
  }

  @Override
  protected void onDestroy() {
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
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
  @SuppressLint("SetTextI18n")
  public void onSuccess(BusinessBean bean) {
    // Code "000000" is the branch that carries business data, "001009" opens the restLoginDialog,
    // and any other code shows the response message as a toast.
    if (bean.getCode().equals("000000")) {
      if (bean.getData() != null) {
        signing_card.setVisibility(View.VISIBLE);
        // Concatenating with an empty string turns the id into a String so the sign button can
        // test it with TextUtils.isEmpty.
        strShanghuId = "" + bean.getData().getBusinessId();
        viewNoshanghu.setVisibility(View.VISIBLE);
        shanghuId.setText("商户ID：" + bean.getData().getBusinessCode());
        shanghu_name.setText("商户联系人姓名：" + bean.getData().getBusinessName());
        // Only a shared type of 1 gets the first label; any other value gets the second.
        themeType.setText("商户主体类型：" +
            (bean.getData().getBusinessSharedType() == 1 ? "个人" : "企业"));
        themeName.setText("商户主体名称：" + bean.getData().getSubjectName());
        tel.setText("商户联系方式：" + bean.getData().getBusinessPhone());
      } else {
        otherview.showInputError();
        signing_card.setVisibility(View.GONE);
        // Clearing the id blocks signing until a later search succeeds, since the sign button
        // checks it first.
        strShanghuId = null;
      }
    }
    else if (bean.getCode().equals("001009")) {
      ShowDialogUtils.restLoginDialog(StoreSigningActivity.this);
    } else {
      ToastUtil.showShortToast(bean.getMsg());
    }
  }

  @Override
  public void onSuccess(OperationBean bean) {
    // Same three-way code handling as the search result above.
    if (bean.getCode().equals("000000")) {
      Bundle bundle = new Bundle();
      bundle.putString("storeid", strStoreId);
      // The store id is forwarded to SuccessActivity, and this activity finishes so Back does not
      // return to the signing form.
      StoreSigningActivity.this.toClass1(StoreSigningActivity.this, SuccessActivity.class,
          bundle);
      StoreSigningActivity.this.finish();
    } else if (bean.getCode().equals("001009")) {
      ShowDialogUtils.restLoginDialog(StoreSigningActivity.this);
    } else {
      ToastUtil.showShortToast(bean.getMsg());
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnEditorAction(R.id.et_content)
  public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the search IME action is handled; other actions fall through to return false.
    switch (actionId) {
      case EditorInfo.IME_ACTION_SEARCH:
        BaseUtils.hideInput(StoreSigningActivity.this);
        //搜索
        content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
          ToastUtil.showShortToast("请输入搜索内容");
        } else {
          mPresenter.getBusinessData(content);
        }
        break;
      default:
    }
    // Returning false leaves the event unconsumed, so the keyboard's default handling also runs.
    return false;
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick({ R.id.back, R.id.bt_signing })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.bt_signing:
        // Keys and values pair by index: businessId with strShanghuId, storeId with strStoreId.
        // strShanghuId is set only while a search result is shown.
        if (TextUtils.isEmpty(strShanghuId)) {
          ToastUtil.showShortToast("请先搜索商户");
          break;
        }
        // keyList and valueList are inherited and reused across taps, so they are emptied before
        // each request to keep only these two pairs.
        keyList.clear();
        valueList.clear();
        keyList.add("businessId");
        keyList.add("storeId");
        valueList.add(strShanghuId);
        valueList.add(strStoreId);
        if (strtType.equals("2")) {
          mPresenter.getChangeBusinessData(MaptoJson.toJsonZero(keyList, valueList));
        } else {
          mPresenter.getSignBusinessData(MaptoJson.toJsonZero(keyList, valueList));
        }
        break;
      default:
    }
  }
}
