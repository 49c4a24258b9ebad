/*
 * Empty model implementing the single-fragment contract's Model interface, with no members of its
 * own.
 */
package com.zenbetec.ageny.device_back_tab.single.model;

import com.zenbetec.ageny.device_back_tab.single.contract.SingleFragmentContract;

public class SingleFragmentModel implements SingleFragmentContract.Model {
}
