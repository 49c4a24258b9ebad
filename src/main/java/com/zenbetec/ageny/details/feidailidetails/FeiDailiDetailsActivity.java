/*
 * Shows one agent's details and offers update, remove and reassign actions. initView reads the
 * agent id from the launching intent, creates and attaches the presenter, and requests the record;
 * the presenter reports back through showLoading, hideLoading, onError and the two onSuccess
 * overloads. The record's values are kept in string fields so that the bottom sheet can forward
 * them to the update screen. Removing an agent goes through a confirmation dialog before the
 * presenter's delete call.
 */
package com.zenbetec.ageny.details.feidailidetails;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.addagency.update.UpdateAgencyActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.AgencyDetailsBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.choose_bd.ChooseBDActivity;
import com.zenbetec.ageny.details.feidailidetails.contract.FeiDailiDetailsContract;
import com.zenbetec.ageny.details.feidailidetails.presenter.FeiDailiDetailsPresenter;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.FeidailiActivity;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class FeiDailiDetailsActivity extends BaseMvpActivity<FeiDailiDetailsPresenter> implements FeiDailiDetailsContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.view_company)
    RelativeLayout viewCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_addtime)
    TextView tvAddtime;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    /**
     * These are filled by onSuccess(AgencyDetailsBean). They stay null until a record arrives, and
     * the bottom sheet forwards whatever they hold at the moment of the click.
     */
    private String strAgentId, strType, strCompy, strName, strTel, strArea, strShare, strTime,usertype;
    /**
     * Holds the progress dialog from showLoadingDialog, so that hideLoadingDialog can close that
     * same instance.
     */
    private Dialog dialog;
    /**
     * One bundle is shared by the update and reassign actions, so keys put in by one click remain
     * for later clicks.
     */
    private Bundle bundle = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_fei_daili_details;
    }

    @Override
    public void initView() {
        otherView.setHolder(mHolder);
        usertype=SharedPreferencesUtil.getInstance(this).getSP("usertype");
        bundle = new Bundle();
        // getExtras() is used directly, so the launching intent must carry extras; a missing
        // "agentid" key just yields null.
        strAgentId = getIntent().getExtras().getString("agentid");
        mPresenter = new FeiDailiDetailsPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strAgentId);

        // The retry button repeats the same request with the id read at startup.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strAgentId);
            }
        });
        // With usertype "PL" the operations row is hidden, so the update, remove and reassign
        // actions cannot be reached. Any other value, null included, leaves the row visible.
        if ("PL".equals(usertype)) {
            layoutOperating.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLoading() {
        // Loading and hiding switch OtherView between its loading and content states. onError
        // switches it to the retry state, whose button re-requests through the listener set in
        // initView.
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        otherView.showRetryView();
    }

    @Override
    public void onSuccess(AgencyDetailsBean bean) {
        // The reply code picks the branch: "000000" fills the screen, "001009" calls
        // ShowDialogUtils.restLoginDialog, and any other code shows the server message as a toast.
        if (bean.getCode().equals("000000")) {
            AgencyDetailsBean.DataBean data = bean.getData();
            // Concatenating with "" turns the agent code into text whatever its type; a null
            // reference would show as "null".
            tvId.setText(data.getAgentCode() + "");
            strType = data.getAgentType();
            strCompy = data.getCompanyName();
            strName = data.getName();
            strTel = data.getLinkmobile();
            strArea = data.getArea();
            strShare = data.getAgentReward();
            strTime = data.getCreatTime();
            // Agent type "0" sets the individual label and hides the company row, and "1" sets the
            // enterprise label and shows the company name. Any other value leaves the type text
            // and the company row as they were.
            if (strType.equals("0")) {
                tvType.setText("个人");
                viewCompany.setVisibility(View.GONE);
            } else if (data.getAgentType().equals("1")) {
                tvType.setText("企业");
                viewCompany.setVisibility(View.VISIBLE);
                tvCompany.setText(strCompy);
            }

            tvName.setText(strName);
            tvTel.setText(strTel);
            tvArea.setText(strArea);
            tvShare.setText(strShare);
            tvAddtime.setText(strTime);

        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    @Override
    public void onSuccess(OperationBean bean) {
        // On "000000" a success toast is shown and the app moves to FeidailiActivity through
        // toClass_EmptyTop. Otherwise the server message is shown and this screen stays open.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("解除成功");
            toClass_EmptyTop(this, FeidailiActivity.class);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @OnClick({R.id.back, R.id.layout_operating})
    public void onViewClicked(View view) {
        // back closes the screen and the operations row opens the bottom sheet; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
        }
    }

    private void showBottomDialog() {
        // This local dialog shadows the progress-dialog field, so opening the sheet leaves
        // showLoadingDialog's instance untouched.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_agent, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Bottom gravity, full width and content height together make the dialog sit as a sheet
        // along the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "code" takes the displayed agent code from tvId, while "agentid" carries the id
                // from the intent. The other entries are the strings saved by the last successful
                // load.
                bundle.putString("code", tvId.getText().toString());
                bundle.putString("agentid", strAgentId);
                bundle.putString("fenrun", strShare);
                bundle.putString("linkname", strName);
                bundle.putString("linktel", strTel);
                bundle.putString("address", strArea);
                bundle.putString("firmname", strCompy);
                bundle.putString("time", strTime);
                bundle.putString("type", strType);

                toClass(view.getContext(), UpdateAgencyActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_unbundle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes right after the confirmation prompt opens; the delete request
                // is sent only if the user then confirms.
                deleteAgent();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("agentid", strAgentId);
                // view here is the inflated sheet layout captured from the enclosing method,
                // because this click parameter is named v.
                toClass(view.getContext(), ChooseBDActivity.class, bundle);
                dialog.dismiss();
            }
        });
    }

    private void deleteAgent() {
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.sure_logout, null);

        builder.setView(view);
        // Touching outside does not dismiss the prompt, so a stray tap cannot skip the yes/no
        // choice.
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        ((TextView) view.findViewById(R.id.content)).setText("是否确认解除该代理？");

        view.findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the yes button starts the delete request, using the agent id from the
                // intent; no simply closes the prompt.
                mPresenter.getDeleteData(strAgentId);
                builder.dismiss();
            }
        });
        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }
}
