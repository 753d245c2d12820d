/*
 * Tells the Moxy framework which presenter the review fragment holds and how to create and attach
 * it. getPresenterFields returns a descriptor for the fragment's contactsInfoPresenter field,
 * followed by the descriptors inherited from BaseFragment. Moxy uses providePresenter to build a
 * new ContactsInfoPresenter and bind to write it into the fragment's field.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

import za.co.melvono.africanbank.customnetwork.presenters.ContactsInfoPresenter;

public class PendingCreditStep8ReviewFragment$$PresentersBinder extends moxy.PresenterBinder<PendingCreditStep8ReviewFragment> {
    @Override
    public List<moxy.presenter.PresenterField<? super PendingCreditStep8ReviewFragment>> getPresenterFields() {
        // The capacity of 1 covers only this class's own field; addAll below grows the list to
        // take the base fragment's fields.
        List<moxy.presenter.PresenterField<? super PendingCreditStep8ReviewFragment>> list = new ArrayList<>(1);
        list.add(new PendingCreditStep8ReviewFragment$$PresentersBinder.ContactsInfoPresenterField());
        list.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class ContactsInfoPresenterField extends moxy.presenter.PresenterField<PendingCreditStep8ReviewFragment> {
        public ContactsInfoPresenterField() {
            // "contactsInfoPresenter" is the tag for this field, and the class tells Moxy which
            // presenter type belongs to it.
            super("contactsInfoPresenter", null, ContactsInfoPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep8ReviewFragment target, MvpPresenter presenter) {
            // The fragment field is written directly, so it must not be private and this binder
            // must stay in the fragment's package.
            target.contactsInfoPresenter = (ContactsInfoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep8ReviewFragment target) {
            return new ContactsInfoPresenter();
        }
    }
}
