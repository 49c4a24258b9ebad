/*
 * Permission callback table for SingleFragment that MPermissions looks up by request code. Only
 * request code 2 does anything: when granted, grant calls requestCameraSuccess. A denial or a
 * rationale request does nothing, and needShowRationale returns false for every code.
 */
package com.zenbetec.ageny.deploy_tab.fragment.single;

import com.zhy.m.permission.PermissionProxy;

public class SingleFragment$$PermissionProxy implements PermissionProxy<SingleFragment> {
  @Override
  public void grant(SingleFragment target, int requestCode) {
    switch (requestCode) {
    // Code 2 matches the request made for the scan icon and the @PermissionGrant(2) method in
    // SingleFragment, so all three must change together.
    case 2:
    target.requestCameraSuccess();
      break;
    default:
      break;
    }
  }

  @Override
  public void denied(SingleFragment target, int requestCode) {
    switch (requestCode) {
    default:
      break;
    }
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    switch(requestCode) {
    default:
      return false;
    }
  }

  @Override
  public void rationale(SingleFragment target, int requestCode) {
    switch (requestCode) {
    default:
      break;
    }
  }
}
