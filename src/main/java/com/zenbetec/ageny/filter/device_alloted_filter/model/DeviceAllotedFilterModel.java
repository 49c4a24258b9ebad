/*
 * Empty class that fills the Model role of the matching contract.
 */
package com.zenbetec.ageny.filter.device_alloted_filter.model;

import com.zenbetec.ageny.filter.device_alloted_filter.contract.DeviceAllotedFilterContract;

public class DeviceAllotedFilterModel implements DeviceAllotedFilterContract.Model {
}
