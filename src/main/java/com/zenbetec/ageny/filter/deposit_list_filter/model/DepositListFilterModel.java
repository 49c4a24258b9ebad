/*
 * Empty class that fills the Model role of the matching contract.
 */
package com.zenbetec.ageny.filter.deposit_list_filter.model;

import com.zenbetec.ageny.filter.deposit_list_filter.contract.DepositListFilterContract;

public class DepositListFilterModel implements DepositListFilterContract.Model {
}
