/*
 * Plain holder pairing a key string with a num string. It has no logic beyond its accessors.
 */
package com.zenbetec.ageny.about_store.device_allot.bean;

public class EnterBean {

    private String key;
    private String num;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
