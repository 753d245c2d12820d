/*
 * Supplies the Moxy presenter binding for TransactionHistoryFilterVoucherListFragment.
 * getPresenterFields returns one field descriptor for this class's vouchersListPresenter, followed
 * by the descriptors that BaseFragment$$PresentersBinder reports. Each descriptor creates the
 * presenter and then writes it back into the fragment's field.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.VouchersListPresenter;

public class TransactionHistoryFilterVoucherListFragment$$PresentersBinder extends PresenterBinder<TransactionHistoryFilterVoucherListFragment> {

    @Override
    public List<PresenterField<? super TransactionHistoryFilterVoucherListFragment>> getPresenterFields() {
        List<PresenterField<? super TransactionHistoryFilterVoucherListFragment>> presenters = new ArrayList<>(1);
        // This class's own field is added first and the base fragment's fields are appended after
        // it, so inherited presenters follow the subclass presenter in the returned list.
        presenters.add(new VouchersListPresenterField());

        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class VouchersListPresenterField extends PresenterField<TransactionHistoryFilterVoucherListFragment> {
        public VouchersListPresenterField() {
            super("vouchersListPresenter", null, VouchersListPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryFilterVoucherListFragment target, MvpPresenter presenter) {
            // The cast assumes the framework hands back the instance made by providePresenter
            // below, which is always a VouchersListPresenter.
            target.vouchersListPresenter = (VouchersListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryFilterVoucherListFragment delegated) {
            // The fragment argument is ignored, and every call builds a new presenter with no
            // state from the target.
            return new VouchersListPresenter();
        }
    }
}
