/*
 * Presenter for the map screen, typed to MapContract.View through BasePresenter, with no members
 * of its own.
 */
package com.zenbetec.ageny.about_store.amap.map.presenter;

import com.zenbetec.ageny.about_store.amap.map.contract.MapContract;
import com.zenbetec.ageny.base.BasePresenter;

public class MapPresenter extends BasePresenter<MapContract.View> implements MapContract.Presenter {
}
