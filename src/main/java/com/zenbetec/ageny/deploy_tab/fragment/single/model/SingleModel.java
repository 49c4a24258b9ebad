/*
 * Empty Model implementation for the single contract; it has no fields and no behaviour at all.
 */
package com.zenbetec.ageny.deploy_tab.fragment.single.model;

import com.zenbetec.ageny.deploy_tab.fragment.single.contract.SingleContract;

public class SingleModel implements SingleContract.Model {
    public SingleModel() {
    }
}
