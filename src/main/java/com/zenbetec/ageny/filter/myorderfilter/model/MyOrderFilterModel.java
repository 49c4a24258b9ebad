/*
 * Empty model implementing the order filter Model role.
 */
package com.zenbetec.ageny.filter.myorderfilter.model;

import com.zenbetec.ageny.filter.myorderfilter.contract.MyOrderFilterContract;

public class MyOrderFilterModel implements MyOrderFilterContract.Model{
}
