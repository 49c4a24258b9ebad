/*
 * Empty implementation of the contract's Model role, with no state or methods.
 */
package com.zenbetec.ageny.details.details_order.model;

import com.zenbetec.ageny.details.details_order.contract.DetailsOrderContract;

public class DetailsOrderModel implements DetailsOrderContract.Model {
}
