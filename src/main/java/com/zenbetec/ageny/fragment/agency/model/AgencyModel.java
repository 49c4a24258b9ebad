/*
 * Model for AgencyContract with no state and no members beyond an empty constructor.
 */
package com.zenbetec.ageny.fragment.agency.model;

import com.zenbetec.ageny.fragment.agency.contract.AgencyContract;

public class AgencyModel implements AgencyContract.Model {
    public AgencyModel() {

    }

}
