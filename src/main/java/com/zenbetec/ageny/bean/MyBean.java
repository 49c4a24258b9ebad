/*
 * Holds one name string, null until setName is called.
 */
package com.zenbetec.ageny.bean;

public class MyBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
