/*
 * Adds nothing of its own; all its behavior comes from BasePresenter, typed to
 * StoreSearchContract.View.
 */
package com.zenbetec.ageny.about_store.store_search.presenter;

import com.zenbetec.ageny.about_store.store_search.contract.StoreSearchContract;
import com.zenbetec.ageny.base.BasePresenter;

public class StoreSearchPresenter extends BasePresenter<StoreSearchContract.View> implements StoreSearchContract.Presenter {
}
