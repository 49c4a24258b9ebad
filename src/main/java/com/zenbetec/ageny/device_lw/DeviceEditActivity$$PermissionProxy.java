/*
 * Routes permission results to DeviceEditActivity. A grant with request code 11, the code the
 * activity uses to ask for camera and storage, calls requestCameraSuccess. Denials and any other
 * code do nothing, and no rationale is ever shown.
 */
package com.zenbetec.ageny.device_lw;

import com.zhy.m.permission.PermissionProxy;

public class DeviceEditActivity$$PermissionProxy implements PermissionProxy<DeviceEditActivity>{

    @Override
    public void grant(DeviceEditActivity target, int requestCode) {
        switch (requestCode) {
            case 11: {
                target.requestCameraSuccess();
                break;
            }
        }
    }

    @Override
    public void denied(DeviceEditActivity target, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void rationale(DeviceEditActivity target, int requestCode) {
    }
}
