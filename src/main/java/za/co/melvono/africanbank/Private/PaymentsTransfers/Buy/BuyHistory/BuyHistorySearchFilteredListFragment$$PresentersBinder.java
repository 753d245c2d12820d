/*
 * Moxy presenter binder for BuyHistorySearchFilteredListFragment. It reports the fragment's single
 * presenter field ahead of those inherited from BaseFragment. That field creates a fresh
 * BuyHistoryTransactionListPresenter and assigns it to the fragment's
 * buyHistoryTransactionListPresenter.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BuyHistoryTransactionListPresenter;

public class BuyHistorySearchFilteredListFragment$$PresentersBinder extends PresenterBinder<BuyHistorySearchFilteredListFragment> {

    @Override
    public List<PresenterField<? super BuyHistorySearchFilteredListFragment>> getPresenterFields() {
        List<PresenterField<? super BuyHistorySearchFilteredListFragment>> list = new ArrayList<>(1);
        list.add(new BuyHistoryPresenterField());
        // BaseFragment's presenter fields are appended after this class's own, so presenters
        // declared in the superclass are bound too.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class BuyHistoryPresenterField extends PresenterField<BuyHistorySearchFilteredListFragment> {
        public BuyHistoryPresenterField() {
            // The first argument is the tag the presenter is registered under; it matches the name
            // of the fragment field that bind writes.
            super("buyHistoryTransactionListPresenter", null, BuyHistoryTransactionListPresenter.class);
        }

        @Override
        public void bind(BuyHistorySearchFilteredListFragment target, MvpPresenter presenter) {
            // A direct field write, so the fragment field must be visible within this package.
            target.buyHistoryTransactionListPresenter = (BuyHistoryTransactionListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistorySearchFilteredListFragment target) {
            return new BuyHistoryTransactionListPresenter();
        }
    }
}
