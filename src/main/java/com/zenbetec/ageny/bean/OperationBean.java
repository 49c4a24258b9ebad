/*
 * Carries code and msg as Strings and data as a plain Object. A reader must check the runtime type
 * before casting, or a wrong cast throws ClassCastException.
 */
package com.zenbetec.ageny.bean;

public class OperationBean {

    private String code;
    private Object data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
