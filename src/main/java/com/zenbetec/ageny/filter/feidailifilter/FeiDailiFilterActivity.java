/*
 * Filter screen that collects a name, an id, a level label and one department or staff member, and
 * returns them to the caller through setResult(2, ...). The organization tree comes from JSON
 * saved in the "organization" preference. getFromListBean flattens it into three maps: a
 * counter-keyed department map, and child-department and staff maps keyed by department id. The
 * bottom dialog drives three shared lists (breadcrumb titles, visible departments and visible
 * staff) that back their adapters. Each listener refills these lists and then notifies the
 * adapters. getListDeptTree must have filled data and the maps before showOrganization reads them.
 */
package com.zenbetec.ageny.filter.feidailifilter;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.OrganizationBean;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeiDailiFilterActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView titleName;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.organization)
    TextView organization;
    @BindView(R.id.id)
    EditText id;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;

    String grade = "";
    @BindView(R.id.recycler_state)
    LabelsView recyclerState;
    private List<String> list;

    Dialog dialog;
    /**
     * Running counter that gives deptMap its keys "1", "2", and so on.
     */
    int organizations = 0;
    private EditText etSearch;
    private String proxyId;
    private String proxyName;
    private RecyclerView expandableListView;//多叉树分支机构
    private RecyclerView staff_list;//员工
    private RecyclerView titleRecycler;
    /**
     * Backing list of TreesAdapter; listeners clear and refill it in place so the adapter sees the
     * change.
     */
    List<OrganizationBean.DataBean.DeptVoBean> deptVoBeanList =new ArrayList<>();
    List<OrganizationBean.DataBean> mDatas = new ArrayList<>();
    private String json;
    OrganizationBean.DataBean.DeptVoBean deptVoBean;
    OrganizationBean.DataBean data;
    StaffAdapter staffAdapter;
    /**
     * Breadcrumb path shown by TitlesAdp, with the tree root first.
     */
    List<OrganizationBean.DataBean.DeptVoBean> titles = new ArrayList<>();
    /**
     * Scratch list used to cut titles down to a clicked breadcrumb.
     */
    List<OrganizationBean.DataBean.DeptVoBean> title = new ArrayList<>();
    TitlesAdp titlesAdp;
    /**
     * Keyed by visit order, not by department id.
     */
    private HashMap<String, OrganizationBean.DataBean.DeptVoBean> deptMap = new HashMap<>();
    /**
     * Keyed by department id; only departments whose child list is not null get an entry.
     */
    private HashMap<String, List<OrganizationBean.DataBean.ChildStaffListBean>> staffMap = new HashMap<>();
    /**
     * Keyed by department id for every visited department, and the value may be null.
     */
    private HashMap<String, List<OrganizationBean.DataBean>> childDatas = new HashMap<>();
    List<OrganizationBean.DataBean.ChildStaffListBean> staffListBeans = new ArrayList<>();
    TreesAdapter treesAdapter;
    private String strDeptId = "";
    private String strStaffId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_fei_daili_filter;
    }

    @Override
    public void initView() {
        titleName.setText("筛选");
        list = new ArrayList<>();
        list.add("全部");
        list.add("总代理");
        list.add("一级代理");
        list.add("二级代理");
        list.add("三级代理");
        getListDeptTree();
        recyclerState.setLabels(list, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String string) {
                return string;
            }
        });
        setListner();
    }

    private void setListner() {
        recyclerState.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Stores the label text; levelConvert turns it into the level code only on submit.
                grade = list.get(position);
            }
        });
    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit,R.id.organization})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                name.setText("");
                id.setText("");
                organization.setText("");
                // Clearing both ids here keeps a stale pick out of the next submit.
                strDeptId = "";
                strStaffId = "";
                grade = "";
                // Reselects the first label; grade "" converts to the same empty level that label
                // gives.
                recyclerState.setSelects(0);
                break;
            case R.id.filter_bt_submit:
                proxyId = id.getText().toString().trim();
                proxyName = name.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("name", proxyName);
                intent.putExtra("id", proxyId);
                intent.putExtra("strDeptId",strDeptId);
                intent.putExtra("strStaffId",strStaffId);
                // Level codes follow the label order. For example, the fourth label gives "3".
                intent.putExtra("level", levelConvert(grade));
                // Result code 2 is what the caller must test for to read these extras.
                setResult(2, intent);
                finish();
                break;
            case R.id.organization:
                // Both ids are cleared before the dialog opens, so each opening leaves at most one
                // of strDeptId and strStaffId set.
                organization.setText("");
                strDeptId = "";
                strStaffId = "";
                // json was read by the getListDeptTree call in initView. With no saved tree, the
                // field shows a notice instead of opening the dialog.
                if ( null == json || "".equals(json)) { Log.e("organization", "organization");
                    organization.setText("暂无组织架构");
                } else {
                    showOrganization();
                }
                break;
            default:
                break;
        }

    }

    private void showOrganization() {
        // Resetting the counter before reparsing makes the keys start again at "1", so
        // deptMap.get("1") still finds the same department.
        organizations = 0;
        getListDeptTree();
        Dialog dialog = new Dialog(this,R.style.DialogTheme);
        View inflate = View.inflate(this,R.layout.dialog_organization,null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部出现
        window.setWindowAnimations(R.style.main_menu_animStyle);//添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//宽度
        dialog.show();
        expandableListView = inflate.findViewById(R.id.expendable_list);
        staff_list = inflate.findViewById(R.id.staff_list);
        titleRecycler = inflate.findViewById(R.id.title_recycler);
        etSearch = inflate.findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Both lists are rebuilt from scratch on every edit.
                deptVoBeanList.clear();
                staffListBeans.clear();
                // Clearing the search restores the starting view, which shows only department "1".
                if (s.length()== 0){
                    deptVoBeanList.add(deptMap.get("1"));
                    expandableListView.setVisibility(View.VISIBLE);
                    treesAdapter.notifyDataSetChanged();
                }else {
                    for (String keys : staffMap.keySet()){
                        for (int i = 0;staffMap.get(keys) != null && i < staffMap.get(keys).size();i++){
                            // Substring match on staff names across every department. A match
                            // hides the department list.
                            if (staffMap.get(keys).get(i).getStaffName().contains(s.toString())){
                                staffListBeans.add(staffMap.get(keys).get(i));
                                expandableListView.setVisibility(View.GONE);
                                staffAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    for (String keys : deptMap.keySet()){
                        // A department match makes the list visible again, so if both staff and
                        // departments match, both lists show.
                        if (deptMap.get(keys).getDeptName().contains(s.toString())){
                            deptVoBeanList.add(deptMap.get(keys));
                            treesAdapter.notifyDataSetChanged();
                            expandableListView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                treesAdapter.notifyDataSetChanged();
                staffAdapter.notifyDataSetChanged();
            }
        });
        // One-element array so the anonymous listeners can update the count.
        final int[] i = {1};
        titles.clear();
        staffListBeans.clear();
        deptVoBeanList.clear();
        // The tree root seeds the breadcrumb, so position 0 of titles is always the root while the
        // dialog is open.
        titles.add(data.getDeptVo());
        deptVoBean = deptMap.get("1");
        deptVoBeanList.add(deptMap.get("1"));
        // The adapters must exist before setAdapetListner attaches listeners to them.
        setOrganizationsAdapter();
        setStaffAdapter();
        setTitleAdapter();
        setAdapetListner(i,dialog);
    }

    private void setAdapetListner(int[] i, Dialog dialog) {
        titlesAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                deptVoBeanList.clear();
                staffListBeans.clear();
                title.clear();
                // At the root crumb, department "1" is listed ahead of the root's own children.
                if (position == 0){
                    deptVoBeanList.add(deptMap.get("1"));
                }
                deptVoBean = deptMap.get(String.valueOf(position+2));
                if (titles.get(position).getDeptId() != null){
                    // Staff are added only when the department also has a child list, because
                    // staffMap was filled only for those.
                    if (childDatas.get(titles.get(position).getDeptId()) != null){
                        for (OrganizationBean.DataBean o : childDatas.get(titles.get(position).getDeptId())){
                            deptVoBeanList.add(o.getDeptVo());
                        }
                        //员工list
                        if (staffMap.get(titles.get(position).getDeptId()) != null){
                            staffListBeans.addAll(staffMap.get(titles.get(position).getDeptId()));
                        }
                    }
                }
                i[0] = position+1;
                // Keeps crumbs 0..position and drops deeper ones, e.g. clicking position 1 of
                // [root, A, B] leaves [root, A].
                for (int p = 0;p <= position;p++){
                    title.add(titles.get(p));
                }
                titles.clear();
                titles.addAll(title);
                titlesAdp.notifyDataSetChanged();
                staffAdapter.notifyDataSetChanged();
                treesAdapter.notifyDataSetChanged();
            }
        });
        treesAdapter.setOnItemClickListener(new TreesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String s, String name) {
                // Drilling into department s lists its child departments and its staff, then
                // appends s as a new crumb built from the id and name the adapter passes.
                i[0] = i[0] +1;
                deptVoBeanList.clear();
                staffListBeans.clear();
                if (childDatas.get(s) != null){
                    for (OrganizationBean.DataBean o : childDatas.get(s)){
                        deptVoBeanList.add(o.getDeptVo());
                    }
                }
                if (staffMap.get(s) != null){
                    staffListBeans.addAll(staffMap.get(s));
                }
                OrganizationBean.DataBean.DeptVoBean deptVoBean = new OrganizationBean.DataBean.DeptVoBean();
                deptVoBean.setDeptId(s);
                deptVoBean.setDeptName(name);
                titles.add(deptVoBean);
                treesAdapter.notifyDataSetChanged();
                staffAdapter.notifyDataSetChanged();
                titlesAdp.notifyDataSetChanged();
            }
        });

        treesAdapter.setOnItemBtnClickListener(new TreesAdapter.OnItemBtnClickListener() {
            @Override
            public void onItembtnClick(int position, String s, String name) {
                // Picking a department closes the dialog; strStaffId stays empty because it was
                // cleared when the dialog opened.
                strDeptId = s;
                organization.setText(name);
                dialog.dismiss();
            }
        });
        staffAdapter.setOnItemBtnClickListener(new StaffAdapter.OnItemBtnClickListener() {
            @Override
            public void onItembtnClick(int position, String s, String staffName) {
                strStaffId = s;
                organization.setText(staffName);
                dialog.dismiss();
            }
        });
    }

    private void setTitleAdapter() {
        titlesAdp = new TitlesAdp(R.layout.item_title,titles);
        titleRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        titleRecycler.setAdapter(titlesAdp);
    }
    private void setStaffAdapter() {
        staffAdapter = new StaffAdapter(this,staffListBeans);
        staff_list.setLayoutManager(new LinearLayoutManager(this));
        staff_list.setAdapter(staffAdapter);
    }
    private void setOrganizationsAdapter() {
        treesAdapter = new TreesAdapter(this,deptVoBeanList,staffMap);
        expandableListView.setLayoutManager(new LinearLayoutManager(this));
        expandableListView.setAdapter(treesAdapter);
    }
    private void getListDeptTree() {
        //读取保存的组织架构数据
        json = SharedPreferencesUtil.getInstance(this).getSP("organization");
        // Gson returns null for a null or empty string, which the null checks below absorb.
        OrganizationBean organizationBean = new Gson().fromJson(json,OrganizationBean.class);
        if (null != organizationBean) {
            if (null != organizationBean.getData()){
                data = organizationBean.getData();
                //然后遍历组织结构集合
                List<OrganizationBean.DataBean> dataBeans = data.getChildDeptTreeList();
                getFromListBean(dataBeans);
            }
        }
    }
    /**
     * Depth-first walk. Each department gets a childDatas entry, and only those with a non-null
     * child list are counted, entered in deptMap and staffMap, and walked further. For example,
     * top-level [A with children [C], B with null] gives A key "1" and C key "2", and B gets no
     * key.
     */
    private void getFromListBean(List<OrganizationBean.DataBean> dataBeans) {
        for (OrganizationBean.DataBean o : dataBeans){
            mDatas.add(o);
            // Appending "" turns the department id into a String key even when the id is null.
            childDatas.put(o.getDeptVo().getDeptId()+"",o.getChildDeptTreeList());
            if (o.getChildDeptTreeList() != null){
                organizations ++;
                deptMap.put(String.valueOf(organizations),o.getDeptVo());
                staffMap.put(o.getDeptVo().getDeptId(),o.getChildStaffList());
                List<OrganizationBean.DataBean> dataBeans1 =o.getChildDeptTreeList();
                // Recursion is given a copy of the child list rather than the list held by the
                // bean.
                getFromListBean(new ArrayList<>(dataBeans1));

            }
        }
    }


    /**
     * Maps the five labels, in list order, to "", "1", "2", "3" and "4"; an unset grade "" matches
     * no case and also yields "".
     */
    private String levelConvert(String grade) {
        String num = "";
        switch (grade) {
            case "全部":
                num = "";
                break;
            case "总代理":
                num = "1";
                break;
            case "一级代理":
                num = "2";
                break;
            case "二级代理":
                num = "3";
                break;
            case "三级代理":
                num = "4";
                break;
        }
        return num;
    }
}
