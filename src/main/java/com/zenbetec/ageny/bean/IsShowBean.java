/*
 * Holds one boolean flag, more, which reads false until it is set.
 */
package com.zenbetec.ageny.bean;

public class IsShowBean {

    private boolean more;

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
