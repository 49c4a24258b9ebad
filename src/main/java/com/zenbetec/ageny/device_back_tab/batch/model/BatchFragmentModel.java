/*
 * Model for the batch screen; it holds no state and defines no operations.
 */
package com.zenbetec.ageny.device_back_tab.batch.model;

import com.zenbetec.ageny.device_back_tab.batch.contract.BatchFragmentContract;

/**
 * 批量操作
 */

public class BatchFragmentModel implements BatchFragmentContract.Model {
    public BatchFragmentModel(){

    }
}
