/*
 * Tells the Moxy presenter machinery which presenters the voucher details fragment holds, how to
 * create each one and how to put it into the fragment. getPresenterFields returns one descriptor
 * for each of the fragment's two presenters, followed by the descriptors that the base fragment's
 * binder supplies. Each descriptor's providePresenter builds a new presenter, and its bind casts
 * that presenter and stores it straight into the fragment's matching field. The fields must
 * therefore stay visible to this package and keep their types.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VouchersResendPresenter;

public class TransactionHistoryVoucherDetailsFragment$$PresentersBinder extends PresenterBinder<TransactionHistoryVoucherDetailsFragment> {

    @Override
    public List<PresenterField<? super TransactionHistoryVoucherDetailsFragment>> getPresenterFields() {
        // The capacity of 2 covers only this class's own fields, and addAll grows the list for the
        // base fields. The order is this class's descriptors first, then the inherited ones.
        List<PresenterField<? super TransactionHistoryVoucherDetailsFragment>> presenters = new ArrayList<>(2);

        presenters.add(new ProfileDetailsContactsPresenterField());
        presenters.add(new VouchersResendPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class ProfileDetailsContactsPresenterField extends PresenterField<TransactionHistoryVoucherDetailsFragment> {
        public ProfileDetailsContactsPresenterField() {
            // The string is the tag for this presenter field, and the class tells the binding
            // machinery which presenter type the field holds.
            super("profileDetailsContactsPresenter", null, ProfileDetailsContactsPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryVoucherDetailsFragment target, MvpPresenter presenter) {
            // The cast assumes the presenter handed in is the one this descriptor's
            // providePresenter made. Any other type fails here with ClassCastException.
            target.profileDetailsContactsPresenter = (ProfileDetailsContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryVoucherDetailsFragment target) {
            // The target is not consulted, and every call returns a fresh instance.
            return new ProfileDetailsContactsPresenter();
        }
    }

    public class VouchersResendPresenterField extends PresenterField<TransactionHistoryVoucherDetailsFragment> {
        public VouchersResendPresenterField() {
            super("vouchersResendPresenter", null, VouchersResendPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryVoucherDetailsFragment target, MvpPresenter presenter) {
            // This writes the package-private field directly, so the binder breaks if that field
            // is renamed or made private.
            target.vouchersResendPresenter = (VouchersResendPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryVoucherDetailsFragment target) {
            // The presenter is built with no arguments, so it gets nothing from the fragment at
            // creation time.
            return new VouchersResendPresenter();
        }
    }
}
