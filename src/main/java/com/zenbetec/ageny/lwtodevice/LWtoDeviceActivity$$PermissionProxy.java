/*
 * Routes MPermissions results for LWtoDeviceActivity by request code. A grant for code 15 calls
 * requestCameraSuccess. The denied and rationale callbacks do nothing, and needShowRationale
 * returns false for every code.
 */
package com.zenbetec.ageny.lwtodevice;

import com.zhy.m.permission.PermissionProxy;

public class LWtoDeviceActivity$$PermissionProxy implements PermissionProxy<LWtoDeviceActivity> {

    @Override
    public void denied(LWtoDeviceActivity o, int i) {
        
    }

    @Override
    public void grant(LWtoDeviceActivity o, int i) {
        switch (i) {
            case 15:
                o.requestCameraSuccess();
                break;
        }
    }

    @Override
    public void rationale(LWtoDeviceActivity o, int i) {
        
    }

    @Override
    public boolean needShowRationale(int i) {
        switch(i) {
            case 15:
                return false;
        }
    return false;
    }
}
