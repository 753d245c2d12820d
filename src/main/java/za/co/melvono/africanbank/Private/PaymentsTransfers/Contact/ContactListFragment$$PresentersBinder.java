/*
 * Lists the presenter fields Moxy injects into ContactListFragment: a ContactsListPresenter and a
 * ContactDeletePresenter, then those BaseFragment's binder reports. Each inner field class creates
 * its presenter and writes it into the fragment field of the same name.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Contact;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * Binds ContactListFragment's two presenters, in the form Moxy's processor gives its binders;
 * Moxy finds it by name at run time.
 */
public class ContactListFragment$$PresentersBinder extends PresenterBinder<ContactListFragment> {
    @Override
    public List<PresenterField<? super ContactListFragment>> getPresenterFields() {
        // The list order decides the order in which the fields are processed: the list presenter
        // comes first, then the delete presenter, then the base fields. This holds whatever order
        // the inner classes are declared in. The capacity of 2 is only a starting size.
        List presenters = new ArrayList(2);
        presenters.add(new ContactListFragment$$PresentersBinder.ContactsListPresenterField());
        presenters.add(new ContactListFragment$$PresentersBinder.ContactDeletePresenterField());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class ContactDeletePresenterField extends PresenterField<ContactListFragment> {
        public ContactDeletePresenterField() {
            // The tag matches contactDeletePresenter, the field that bind fills.
            super("contactDeletePresenter", null, ContactDeletePresenter.class);
        }

        @Override
        public void bind(ContactListFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from this field's providePresenter.
            target.contactDeletePresenter = (ContactDeletePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContactListFragment target) {
            // A new delete presenter is created with no arguments.
            return new ContactDeletePresenter();
        }
    }

    public class ContactsListPresenterField extends PresenterField<ContactListFragment> {
        public ContactsListPresenterField() {
            // The tag matches contactsListPresenter, the field that bind fills.
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(ContactListFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from this field's providePresenter.
            target.contactsListPresenter = (ContactsListPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ContactListFragment target) {
            // A new list presenter is created, independent of the one BuyListFragment holds.
            return new ContactsListPresenter();
        }
    }
}
