/*
 * Model for the map screen; it adds nothing to the empty MapContract.Model role.
 */
package com.zenbetec.ageny.about_store.amap.map.model;

import com.zenbetec.ageny.about_store.amap.map.contract.MapContract;

public class MapModel implements MapContract.Model {
}
