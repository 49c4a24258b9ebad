/*
 * A Model with no members; it only implements EarnDetailsContract.Model.
 */
package com.zenbetec.ageny.details.earn_details.model;

import com.zenbetec.ageny.details.earn_details.contract.EarnDetailsContract;

public class EarnDetailsModel implements EarnDetailsContract.Model {

}
