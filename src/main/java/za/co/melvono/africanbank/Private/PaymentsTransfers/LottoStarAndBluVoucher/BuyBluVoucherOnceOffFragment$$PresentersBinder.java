/*
 * Lists the presenter fields Moxy injects into BuyBluVoucherOnceOffFragment: one
 * ContactsListPresenter, followed by those BaseFragment's binder reports. The field creates the
 * presenter and stores it in contactsListPresenter, which the fragment uses to load and reload
 * contacts.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

/**
 * Binds BuyBluVoucherOnceOffFragment's presenter, in the form Moxy's processor gives its binders;
 * Moxy finds it by name at run time.
 */
public class BuyBluVoucherOnceOffFragment$$PresentersBinder extends PresenterBinder<BuyBluVoucherOnceOffFragment> {
    @Override
    public List<PresenterField<? super BuyBluVoucherOnceOffFragment>> getPresenterFields() {
        // The raw list lets the base binder's fields be appended without a cast. The capacity of 1
        // is only a starting size.
        List presenters = new ArrayList(1);
        presenters.add(new BuyBluVoucherOnceOffFragment$$PresentersBinder.ContactsListPresenterField());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class ContactsListPresenterField extends PresenterField<BuyBluVoucherOnceOffFragment> {
        public ContactsListPresenterField() {
            super("contactsListPresenter", null, ContactsListPresenter.class);
        }

        @Override
        public void bind(BuyBluVoucherOnceOffFragment target, MvpPresenter presenter) {
            // This is the instance providePresenter returned.
            target.contactsListPresenter = (ContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyBluVoucherOnceOffFragment target) {
            // A new presenter is created with no arguments and nothing is taken from the fragment.
            return new ContactsListPresenter();
        }
    }
}
