/*
 * Lists the presenter fields Moxy injects into BuyListFragment: one ContactsListPresenter,
 * followed by those BaseFragment's binder reports. The field creates the presenter and writes it
 * into contactsListPresenter.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * Binds BuyListFragment's presenter, in the form Moxy's processor gives its binders; Moxy finds it
 * by name at run time.
 */
public class BuyListFragment$$PresentersBinder extends PresenterBinder<BuyListFragment> {
    @Override
    public List<PresenterField<? super BuyListFragment>> getPresenterFields() {
        // The list is raw, so the base binder's fields can be appended without a generic cast. The
        // capacity of 1 is only a starting size.
        List presenters = new ArrayList(1);
        presenters.add(new BuyListFragment$$PresentersBinder.ContactsListPresenterField());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class ContactsListPresenterField extends PresenterField<BuyListFragment> {
        public ContactsListPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(BuyListFragment target, MvpPresenter presenter) {
            // This is the instance providePresenter returned, assigned to the field that
            // BuyListFragment calls loadContacts on.
            target.contactsListPresenter = (ContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyListFragment target) {
            // A new presenter is created with no arguments and nothing is taken from the fragment.
            return new ContactsListPresenter();
        }
    }
}
