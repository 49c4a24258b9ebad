/*
 * Routes permission results for NewStoreActivity to its handler methods by request code. Code 10
 * goes to locationSuccess10 or locationFile10, code 11 goes to locationSuccess11 or
 * locationFile11, and any other code is ignored.
 */
package com.zenbetec.ageny.about_store.newstore;

import com.zhy.m.permission.PermissionProxy;

public class NewStoreActivity$$PermissionProxy implements PermissionProxy<NewStoreActivity> {

    @Override
    public void grant(NewStoreActivity target, int requestCode) {
        switch (requestCode) {
            case 10:
                target.locationSuccess10();
                break;
            case 11:
                target.locationSuccess11();
                break;
        }
    }

    @Override
    public void denied(NewStoreActivity target, int requestCode) {
        switch (requestCode) {
            case 10:
                target.locationFile10();
                break;
            case 11:
                target.locationFile11();
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // No request code ever asks for a rationale, so rationale stays empty.
        return false;
    }

    @Override
    public void rationale(NewStoreActivity target, int requestCode) {
    }
}
