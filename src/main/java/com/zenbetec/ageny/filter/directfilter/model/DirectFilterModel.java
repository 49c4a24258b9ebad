/*
 * Model role of the direct filter contract, with no members.
 */
package com.zenbetec.ageny.filter.directfilter.model;

import com.zenbetec.ageny.filter.directfilter.contract.DirectFilterContract;

public class DirectFilterModel implements DirectFilterContract.Model {
    
}
