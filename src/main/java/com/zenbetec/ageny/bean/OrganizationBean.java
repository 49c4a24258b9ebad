/*
 * Models a tree of departments. Each DataBean node holds its department details in deptVo, a list
 * of staff in childStaffList, and a list of child nodes of the same DataBean type. Because the
 * type refers to itself, the tree can be any depth, and code that walks it has to recurse. Lists
 * that were never set read null, so a walker must treat null like an empty list.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class OrganizationBean {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A tree node. A root with two child nodes, each listing one staff member, gives three
     * DataBean nodes and two ChildStaffListBean entries when walked fully.
     */
    public static class DataBean {

        /**
         * Holds the nested nodes. A cycle is not prevented here, so a walker that fed a node back
         * into its own descendants would recurse without end.
         */
        private List<DataBean> childDeptTreeList;
        private List<ChildStaffListBean> childStaffList;
        private DeptVoBean deptVo;

        public List<DataBean> getChildDeptTreeList() {
            return childDeptTreeList;
        }

        public void setChildDeptTreeList(List<DataBean> childDeptTreeList) {
            this.childDeptTreeList = childDeptTreeList;
        }

        public List<ChildStaffListBean> getChildStaffList() {
            return childStaffList;
        }

        public void setChildStaffList(List<ChildStaffListBean> childStaffList) {
            this.childStaffList = childStaffList;
        }

        public DeptVoBean getDeptVo() {
            return deptVo;
        }

        public void setDeptVo(DeptVoBean deptVo) {
            this.deptVo = deptVo;
        }

        /**
         * Id and name of the node's department, both plain Strings.
         */
        public static class DeptVoBean {

            private String deptId;
            private String deptName;

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }

        /**
         * One staff entry under a node. It holds only an id and a name, with no link back to its
         * department.
         */
        public static class ChildStaffListBean {

            private String staffId;
            private String staffName;

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }
        }
    }
}
