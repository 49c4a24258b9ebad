/*
 * Routes permission results for DeviceAllotActivity by request code. Only code 12 does anything: a
 * grant calls requestCameraSuccess_12, denial and rationale do nothing, and needShowRationale
 * returns false for every code.
 */
package com.zenbetec.ageny.about_store.device_allot;

import com.zhy.m.permission.PermissionProxy;

public class DeviceAllotActivity$$PermissionProxy implements PermissionProxy<DeviceAllotActivity> {
  @Override
  public void grant(DeviceAllotActivity targetObject, int requestCode) {
    switch (requestCode) {
      case 12:
        targetObject.requestCameraSuccess_12();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(DeviceAllotActivity targetObject, int requestCode) {
    // Code 12 has no statements here, so a denied camera request leaves the activity unchanged.
    switch (requestCode) {
      case 12:
    }
  }

  @Override
  public void rationale(DeviceAllotActivity targetObject, int requestCode) {
    switch (requestCode) {
      case 12:
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    switch (requestCode) {
      case 12:
        return false;
      default:
        break;
    }
    return false;
  }
}
