/*
 * Maps permission results for DivideSecondActivity to its handler methods by request code. Only
 * code 8 is handled: a denial calls requestPhotoFile and a grant calls requestPhotoSuccess. Every
 * other code is ignored. Because needShowRationale returns false for any code, rationale never
 * runs a handler.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_second;

import com.zhy.m.permission.PermissionProxy;

public class DivideSecondActivity$$PermissionProxy implements PermissionProxy<DivideSecondActivity> {


    @Override
    public void denied(final DivideSecondActivity o, int requestCode) {
        switch (requestCode) {
            case 8:
                o.requestPhotoFile();
                break;
            default:
                break;
        }
    }

    @Override
    public void grant(final DivideSecondActivity o, int requestCode) {
        switch (requestCode) {
            case 8:
                o.requestPhotoSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(final DivideSecondActivity o, int requestCode) {
        switch (requestCode) {
            default:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
