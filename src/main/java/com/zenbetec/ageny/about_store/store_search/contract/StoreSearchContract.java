package com.zenbetec.ageny.about_store.store_search.contract;

import com.zenbetec.ageny.base.BaseView;

/** The search-history screen makes no request; only the view side is used. */
public interface StoreSearchContract {

    interface View extends BaseView {
    }

    interface Model {
    }

    interface Presenter {
    }
}
