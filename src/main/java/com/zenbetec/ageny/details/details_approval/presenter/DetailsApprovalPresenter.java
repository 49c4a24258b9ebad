/*
 * Presenter typed to DetailsApprovalContract.View through BasePresenter; it declares nothing, so
 * all of its behaviour comes from BasePresenter.
 */
package com.zenbetec.ageny.details.details_approval.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.details.details_approval.contract.DetailsApprovalContract;

public class DetailsApprovalPresenter extends BasePresenter<DetailsApprovalContract.View> implements DetailsApprovalContract.Presenter {
}
