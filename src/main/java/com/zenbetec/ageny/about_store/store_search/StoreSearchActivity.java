/*
 * Search entry screen backed by a local greenDAO history of past search terms. On setup, it loads
 * every saved row, reverses the list, and shows at most the first six as tappable labels. Tapping
 * a label or submitting the keyboard search action opens StoreSearchListActivity with the term
 * under the key "content" and then closes this screen. A submitted term is first recorded in the
 * history, and a repeated term is deleted and re-inserted. The presenter's view callbacks are left
 * empty because this screen makes no network request.
 */
package com.zenbetec.ageny.about_store.store_search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.store_search.contract.StoreSearchContract;
import com.zenbetec.ageny.about_store.store_search.presenter.StoreSearchPresenter;
import com.zenbetec.ageny.about_store.store_search_list.StoreSearchListActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.daobean.SeachBean;
import com.zenbetec.ageny.greendao.gen.DaoSession;
import com.zenbetec.ageny.greendao.gen.SeachBeanDao;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DaoSessionManager;
import com.zenbetec.ageny.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StoreSearchActivity extends BaseMvpActivity<StoreSearchPresenter> implements StoreSearchContract.View {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    LabelsView recycler;
    /**
     * Holds all history rows in reverse of loadAll's order, and label clicks index straight into
     * this list.
     */
    private List<SeachBean> list;
    /**
     * This is a subList view of list, not a copy, so it stays valid only while list is not
     * structurally changed.
     */
    private List<SeachBean> sixList;
    private DaoSession daoSession;
    private SeachBeanDao seachBeanDao;
    /**
     * Filled with the names from list during a non-empty search and used only for the duplicate
     * check.
     */
    private List<String> strList = new ArrayList<>();
    private String strContent;
    /**
     * A single Bundle is reused by both launch paths, and it carries the search term under
     * "content".
     */
    private Bundle bundle = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_search;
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
    public void initView() {
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
        seachBeanDao = daoSession.getSeachBeanDao();
        list = seachBeanDao.loadAll();
        // The list is reversed in place, so the rows later in loadAll's order come first among the
        // labels.
        Collections.reverse(list);
        //只取6个数据
        if (list.size() > 5) {
            sixList = list.subList(0, 6);
        } else {
            sixList = list;
        }

        recycler.setLabels(sixList, new LabelsView.LabelTextProvider<SeachBean>() {
            @Override
            public CharSequence getLabelText(TextView textView, int position, SeachBean seachBean) {
                return seachBean.getStoreName();
            }
        });

        recycler.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView textView, Object data, int position) {
                // The labels are the first entries of list in the same order, so position maps
                // directly to the tapped row.
                bundle.putString("content", list.get(position).getStoreName());
                toClass(StoreSearchActivity.this, StoreSearchListActivity.class, bundle);
                // The screen is finished so that going back from the results skips it.
                finish();
            }
        });


        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled, and the method returns false in every
                // case so the event is never consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    BaseUtils.hideInput(StoreSearchActivity.this);
                    // Because the text is trimmed, input made only of whitespace counts as empty
                    // and triggers the toast.
                    strContent = etContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(strContent)) {
                        for (int i = 0; i < list.size(); i++) {
                            strList.add(list.get(i).getStoreName());
                        }
                        // The comparison is exact and case-sensitive through String.equals, so
                        // differently cased text is stored as a new term.
                        if (!strList.contains(strContent)) {
                            SeachBean seachBean = new SeachBean();
                            seachBean.setStoreName(strContent);
                            seachBeanDao.insert(seachBean);
                        } else {
                            //将重复的数据放在最前面
                            SeachBean seachBean;
                            // Each row whose name equals the term is deleted and replaced by a
                            // fresh insert, so two matching rows would produce two new rows.
                            for (int i = 0; i < list.size(); i++) {
                                if (strContent.equals(list.get(i).getStoreName())) {
                                    seachBeanDao.delete(list.get(i));
                                    seachBean = new SeachBean();
                                    seachBean.setStoreName(strContent);
                                    seachBeanDao.insert(seachBean);
                                }
                            }

                        }
                        bundle.putString("content", strContent);
                        toClass(StoreSearchActivity.this, StoreSearchListActivity.class, bundle);
                        finish();
                    } else {
                        // On empty input the screen stays open and only shows a toast.
                        ToastUtil.showShortToast("请输入搜索内容");
                    }
                }
                return false;
            }
        });


    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Pressing back closes the screen without searching or changing the history.
        finish();
    }
}
