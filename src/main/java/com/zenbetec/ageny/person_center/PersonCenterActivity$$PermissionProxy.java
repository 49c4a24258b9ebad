/*
 * Routes MPermissions results for PersonCenterActivity: a grant for request code 11 calls
 * requestCameraSuccess, while denials and rationale requests do nothing and no rationale is ever
 * asked for.
 */
package com.zenbetec.ageny.person_center;

import com.zhy.m.permission.PermissionProxy;

public class PersonCenterActivity$$PermissionProxy implements PermissionProxy<PersonCenterActivity> {

  @Override
  public void grant(PersonCenterActivity target, int requestCode) {
    if (requestCode == 11)
      target.requestCameraSuccess();
  }

  @Override
  public void denied(PersonCenterActivity target, int requestCode) {

  }

  @Override
  public void rationale(PersonCenterActivity target, int requestCode) {

  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }
}
