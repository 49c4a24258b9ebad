/*
 * Maps permission results for SingleFragment by request code. A grant for code 25 calls
 * requestCameraSuccess. Denials, rationales and every other code do nothing, and needShowRationale
 * always returns false.
 */
package com.zenbetec.ageny.device_back_tab.single;

import com.zhy.m.permission.PermissionProxy;

// GENERATED CODE．DO NOT MODIFY!
public class SingleFragment$$PermissionProxy implements PermissionProxy<SingleFragment> {

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }

  @Override
  public void grant(SingleFragment target, int requestCode) {
    switch (requestCode) {
      // This is the same code that SingleFragment requests and marks with @PermissionGrant.
      case 25:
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
  public void rationale(SingleFragment target, int requestCode) {
    switch (requestCode) {
      default:
        break;
    }
  }
}
