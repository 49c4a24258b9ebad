/*
 * A Presenter with no members of its own; all its behaviour comes from BasePresenter, typed to
 * EarnDetailsContract.View.
 */
package com.zenbetec.ageny.details.earn_details.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.details.earn_details.contract.EarnDetailsContract;

public class EarnDetailsPresenter extends BasePresenter<EarnDetailsContract.View> implements EarnDetailsContract.Presenter {
}
