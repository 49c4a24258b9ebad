/*
 * Lets the user pick a replacement agent for the agent whose id arrives in the "agentid" intent
 * extra. initView attaches the presenter and requests the list. onSuccess(BDBean) copies the
 * entries, tags each with an upper-case initial or "#", sorts them and hands them to ItemAdapter,
 * and the side bar then scrolls to the first row of a touched letter. Tapping a row opens a
 * confirm dialog whose yes button sends both agent ids through the presenter, and
 * onSuccess(OperationBean) closes the screen on code "000000". Loading, empty, retry and content
 * states are switched through otherview.
 */
package com.zenbetec.ageny.choose_bd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.BDBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.choose_bd.contract.ChooseBDContract;
import com.zenbetec.ageny.choose_bd.presenter.ChooseBDPresenter;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.PinyinUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.azlist.AZItemEntity;
import com.zenbetec.ageny.utils.azlist.AZTitleDecoration;
import com.zenbetec.ageny.utils.azlist.AZWaveSideBarView;
import com.zenbetec.ageny.utils.azlist.LettersComparator;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//更换BD
public class ChooseBDActivity extends BaseMvpActivity<ChooseBDPresenter> implements ChooseBDContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sidebar)
    AZWaveSideBarView sidebar;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Holds the raw entries of the latest load; it is cleared at the start of every
     * onSuccess(BDBean) so a retry or reload does not append duplicates.
     */
    private List<BDBean.DataBean> beanList = new ArrayList<>();
    /**
     * Sorted list the adapter was built on; dialogCreate indexes it with adapter positions, so it
     * must stay the same object and order as the adapter's data.
     */
    private List<AZItemEntity<BDBean.DataBean>> dateList;
    private ItemAdapter mAdapter;
    /**
     * Progress dialog opened by showLoadingDialog and closed by hideLoadingDialog or onError.
     */
    private Dialog dialog;
    private String strAgentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_bd;
    }

    @Override
    public void initView() {
        // Read once here and reused for the first load, for retries and for the change request.
        strAgentId = getIntent().getExtras().getString("agentid");
        otherview.setHolder(mHolder);
        recycler.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(this)));
        mPresenter = new ChooseBDPresenter();
        mPresenter.attachView(this);
        // The retry button on the error view repeats the same load with the same agent id.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getBdData(strAgentId);
            }
        });
        mPresenter.getBdData(strAgentId);
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();

    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);

    }

    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);

    }

    @Override
    public void onSuccess(BDBean bean) {
        beanList.clear();
        // Only code "000000" fills the list; "001009" opens the re-login dialog, and any other
        // code shows the server message as a toast without changing the view state here.
        if (bean.getCode().equals("000000")) {
            // A null or empty list shows the empty view and builds no adapter.
            if (bean.getData() != null && bean.getData().size() != 0) {
                for (BDBean.DataBean bean1 : bean.getData()   ) {
                    beanList.add(bean1);
                }
                initData(beanList);
                // Runs after initData because the side-bar listener reads mAdapter; each
                // successful load sets a fresh listener, replacing the previous one.
                initEvent();
            } else {
                otherview.showEmptyView();
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("更换代理成功");
            finish();

        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }


    }


    private void initData(List<BDBean.DataBean> list) {
        dateList = fillData(list);
        // Sorting happens before the adapter is created, so row positions and dateList indices
        // match.
        Collections.sort(dateList, new LettersComparator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(mAdapter = new ItemAdapter(dateList));
        mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialogCreate(position);
            }
        });
    }

    private void initEvent() {

        sidebar.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                Log.e("letter", "onLetterChange: " + letter);

                int position = mAdapter.getSortLettersFirstPosition(letter);
                // A result of -1 means no row has that letter, and the list stays where it is.
                if (position != -1) {
                    // With a LinearLayoutManager, offset 0 puts the letter's first row at the top;
                    // other managers only scroll until the row is visible.
                    if (recycler.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        recycler.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }


    /**
     * 为列表填充数据
     */
    private List<AZItemEntity<BDBean.DataBean>> fillData(List<BDBean.DataBean> date) {

        List<AZItemEntity<BDBean.DataBean>> mSortList = new ArrayList<>();
        for (BDBean.DataBean bean : date) {
            AZItemEntity<BDBean.DataBean> sortModel = new AZItemEntity<BDBean.DataBean>();
            sortModel.setValue(bean);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(bean.getAgentName());
            // Takes the first character of the pinyin string and upper-cases it, e.g. "zhang"
            // gives "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    private void dialogCreate(final int pos) {
        // Since touches outside are ignored below, only the two buttons close this dialog.
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        View v2 = getLayoutInflater().inflate(R.layout.dialog_sure_replace_bd, null);

        builder.setView(v2);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        TextView content = v2.findViewById(R.id.content);
        // Shows the agent name of the entry at the tapped position inside the confirmation
        // sentence.
        content.setText("更换" + dateList.get(pos).getValue().getAgentName() + "为代理？");
        v2.findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two-argument overload with the current agent id and the chosen entry's id, which
                // is appended to "" to pass it as a string; the dialog closes at once without
                // waiting for the reply.
                mPresenter.getBdData(strAgentId,dateList.get(pos).getValue().getAgentId()+"");
                builder.dismiss();
            }

        });
        v2.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }

        });
    }


    /**
     * The back button closes the screen without sending any change.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


}
