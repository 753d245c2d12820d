/*
 * Tells the Moxy presenter machinery which presenters BuyContactListFragment holds, how to create
 * each one and how to put it into the fragment. getPresenterFields returns one PresenterField per
 * presenter field of the fragment, followed by the fields declared for BaseFragment. Each nested
 * field class passes the fragment's field name and presenter class to PresenterField, builds a new
 * presenter in providePresenter, and casts and assigns it in bind.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyContactList;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BuyMenuOptionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactCategoryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

public class BuyContactListFragment$$PresentersBinder extends PresenterBinder<BuyContactListFragment> {
    @Override
    public List<PresenterField<? super BuyContactListFragment>> getPresenterFields() {
        // Sized for the fragment's own four presenters; the ArrayList grows when the base
        // fragment's fields are appended.
        List presenters = new ArrayList(4);
        presenters.add(new BuyContactListFragment$$PresentersBinder.ContactsListPresenterField());
        presenters.add(new BuyContactListFragment$$PresentersBinder.ContactDeletePresenterField());
        presenters.add(new BuyContactListFragment$$PresentersBinder.ContactCategoryListPresenterField());
        presenters.add(new BuyContactListFragment$$PresentersBinder.BuyMenuOptionsPresenterField());
        // Appended after the fragment's own entries, so BaseFragment's presenters are bound as
        // well.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class BuyMenuOptionsPresenterField extends PresenterField<BuyContactListFragment> {
        public BuyMenuOptionsPresenterField() {
            // The string must match the field name assigned in bind.
            super("buyMenuOptionsPresenter", null, BuyMenuOptionsPresenter.class);
        }

        @Override
        public void bind(BuyContactListFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy hands back the presenter built by providePresenter; any other
            // type would throw ClassCastException.
            target.buyMenuOptionsPresenter = (BuyMenuOptionsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyContactListFragment target) {
            // The target is not used; every call builds a fresh presenter with no arguments.
            return new BuyMenuOptionsPresenter();
        }
    }

    public class ContactCategoryListPresenterField extends PresenterField<BuyContactListFragment> {
        public ContactCategoryListPresenterField() {
            super("contactCategoryListPresenter", null, ContactCategoryListPresenter.class);
        }

        @Override
        public void bind(BuyContactListFragment target, MvpPresenter presenter) {
            // Same cast-and-assign pattern as the other fields; the target field stays null until
            // this runs.
            target.contactCategoryListPresenter = (ContactCategoryListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyContactListFragment target) {
            return new ContactCategoryListPresenter();
        }
    }

    public class ContactDeletePresenterField extends PresenterField<BuyContactListFragment> {
        public ContactDeletePresenterField() {
            super("contactDeletePresenter", null, ContactDeletePresenter.class);
        }

        @Override
        public void bind(BuyContactListFragment target, MvpPresenter presenter) {
            target.contactDeletePresenter = (ContactDeletePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyContactListFragment target) {
            return new ContactDeletePresenter();
        }
    }

    public class ContactsListPresenterField extends PresenterField<BuyContactListFragment> {
        public ContactsListPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(BuyContactListFragment target, MvpPresenter presenter) {
            target.contactsListPresenter = (ContactsListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyContactListFragment target) {
            return new ContactsListPresenter();
        }
    }
}
