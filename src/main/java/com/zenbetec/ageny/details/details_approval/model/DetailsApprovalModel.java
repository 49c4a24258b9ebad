/*
 * Model side of DetailsApprovalContract; it adds no fields or methods of its own.
 */
package com.zenbetec.ageny.details.details_approval.model;

import com.zenbetec.ageny.details.details_approval.contract.DetailsApprovalContract;

public class DetailsApprovalModel implements DetailsApprovalContract.Model {
}
