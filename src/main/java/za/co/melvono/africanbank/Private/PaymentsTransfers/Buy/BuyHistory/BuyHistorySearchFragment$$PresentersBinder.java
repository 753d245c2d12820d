/*
 * Connects this fragment's two presenters through the Moxy library. Each inner field object names
 * the target field, creates a fresh presenter in providePresenter, and writes it into the fragment
 * in bind. The fragment's presenter fields therefore cannot be private, because bind assigns them
 * directly. getPresenterFields collects both field objects and then appends the base fragment
 * binder's fields, so presenters declared in BaseFragment are bound to the same fragment as well.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherNamesListPresenter;

public class BuyHistorySearchFragment$$PresentersBinder extends PresenterBinder<BuyHistorySearchFragment> {

    /**
     * Tag string "voucherNamesListPresenter" with a null id; a new VoucherNamesListPresenter is
     * created for each providePresenter call.
     */
    public class VoucherNamesPresenterField extends PresenterField<BuyHistorySearchFragment> {
        public VoucherNamesPresenterField() {
            super("voucherNamesListPresenter", null, VoucherNamesListPresenter.class);
        }

        @Override
        public void bind(BuyHistorySearchFragment target, MvpPresenter presenter) {
            target.voucherNamesListPresenter = (VoucherNamesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistorySearchFragment target) {
            return new VoucherNamesListPresenter();
        }
    }

    /**
     * Same pattern for the contacts presenter, under the tag "contactsListPresenter".
     */
    public class ContactsPresenterField extends PresenterField<BuyHistorySearchFragment> {
        public ContactsPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(BuyHistorySearchFragment target, MvpPresenter presenter) {
            target.contactsListPresenter = (ContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistorySearchFragment target) {
            return new ContactsListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BuyHistorySearchFragment>> getPresenterFields() {
        List<PresenterField<? super BuyHistorySearchFragment>> presenters = new ArrayList<>(2);
        presenters.add(new VoucherNamesPresenterField());
        presenters.add(new ContactsPresenterField());
        // The base binder's fields are added after this class's two, so the list covers the whole
        // class hierarchy.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

}
