/*
 * Tells the Moxy presenter framework how to create and attach the two presenters that
 * BuyMenuFragment uses. Each inner field type makes a new presenter and assigns it into the
 * fragment field of the same name. getPresenterFields gathers these two fields together with
 * BaseFragment's fields, so the base presenters are bound too.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;

public class BuyMenuFragment$$PresentersBinder extends PresenterBinder<BuyMenuFragment> {

    public class BuyMenuOptionsPresenterField extends PresenterField<BuyMenuFragment> {
        public BuyMenuOptionsPresenterField() {
            super("buyMenuOptionsPresenter", null, BuyMenuOptionsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyMenuFragment delegated) {
            // A new presenter is returned on each call, and the fragment passed in is not read.
            return new BuyMenuOptionsPresenter();
        }

        @Override
        public void bind(BuyMenuFragment delegated, MvpPresenter presenter) {
            // The cast expects the presenter made by providePresenter above; any other type would
            // throw ClassCastException.
            delegated.buyMenuOptionsPresenter = (BuyMenuOptionsPresenter) presenter;
        }
    }
    public class ContentGroupPresenterField extends PresenterField<BuyMenuFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyMenuFragment delegated) {
            return new ContentGroupPresenter<>();
        }

        @Override
        public void bind(BuyMenuFragment delegated, MvpPresenter presenter) {
            delegated.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }
    }

    @Override
    public List<PresenterField<? super BuyMenuFragment>> getPresenterFields() {
        // The capacity of 2 only covers this fragment's own fields, and the list grows when the
        // base fields are appended.
        List<PresenterField<? super BuyMenuFragment>> presenters = new ArrayList<>(2);
        presenters.add(new BuyMenuOptionsPresenterField());
        presenters.add(new ContentGroupPresenterField());
        // Base fragment fields are added last, after this fragment's own two.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
