/*
 * Empty Model implementation for the batch contract; it holds no state and has no behaviour.
 */
package com.zenbetec.ageny.deploy_tab.fragment.batch.model;

import com.zenbetec.ageny.deploy_tab.fragment.batch.contract.BatchContract;

public class BatchModel implements BatchContract.Model {
    public BatchModel() {
    }
}
