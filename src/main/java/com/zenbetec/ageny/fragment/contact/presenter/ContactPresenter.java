/*
 * Presenter for the contact View, bound through BasePresenter; this class adds nothing beyond
 * BasePresenter.
 */
package com.zenbetec.ageny.fragment.contact.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.fragment.contact.contract.ContactContract;

public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {

}
