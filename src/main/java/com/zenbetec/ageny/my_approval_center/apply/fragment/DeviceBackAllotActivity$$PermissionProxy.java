/*
 * Dispatches permission results for DeviceBackAllotActivity by request code. Only a grant with
 * code 12 does anything: it calls requestCameraSuccess_12. Denials and rationale calls are
 * ignored, and needShowRationale is always false.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment;

import com.zhy.m.permission.PermissionProxy;

public class DeviceBackAllotActivity$$PermissionProxy implements PermissionProxy<DeviceBackAllotActivity> {

  @Override
  public void grant(DeviceBackAllotActivity target, int requestCode) {
    switch(requestCode) {
      // Matches @PermissionGrant(12) and the request code that showBottomDialog passes to
      // MPermissions.
      case 12:
      target.requestCameraSuccess_12();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(DeviceBackAllotActivity target, int requestCode) {
    switch(requestCode) {
      default:
        break;
    }
  }

  @Override
  public void rationale(DeviceBackAllotActivity target, int requestCode) {
    switch(requestCode) {
      default:
        break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    switch(requestCode) {
      default:
        break;
    }
    return false;
  }
}
