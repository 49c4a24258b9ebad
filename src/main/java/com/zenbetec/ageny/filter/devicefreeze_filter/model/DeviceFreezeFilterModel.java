/*
 * Empty class that fills the Model role of the matching contract.
 */
package com.zenbetec.ageny.filter.devicefreeze_filter.model;

import com.zenbetec.ageny.filter.devicefreeze_filter.contract.DeviceFreezeFilterContract;

public class DeviceFreezeFilterModel implements DeviceFreezeFilterContract.Model {
}
