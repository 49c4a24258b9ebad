// Stand-in for the update-app library: the app's part of UpdateAppManager.checkNewApp, turning
// the server's answer into an UpdateAppBean.
package com.vector.update_app;

public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);
}
