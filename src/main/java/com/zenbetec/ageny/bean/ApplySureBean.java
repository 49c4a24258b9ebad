/*
 * Pairs an int count with a string type; num reads 0 until set.
 */
package com.zenbetec.ageny.bean;

public class ApplySureBean {

    private int num;
    private String type;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
