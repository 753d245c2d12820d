/*
 * Supplies the presenter bindings for the buy-history fragment. Each nested field class names one
 * presenter field, creates a new presenter for it and assigns that presenter into the fragment's
 * field. getPresenterFields lists these three bindings and then adds the base fragment's bindings,
 * so both sets get presenters.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.BuyHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BuyHistoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BuyHistoryTransactionListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.VoucherNamesListPresenter;

public class BuyHistoryFragment$$PresentersBinder extends PresenterBinder<BuyHistoryFragment> {

    /**
     * Binding for buyHistoryPresenter, with the field name passed as the key; the null second
     * argument is handed to PresenterField as given.
     */
    public class BuyHistoryPresenterField extends PresenterField<BuyHistoryFragment> {
        public BuyHistoryPresenterField() {
            super("buyHistoryPresenter", null, BuyHistoryPresenter.class);
        }

        @Override
        public void bind(BuyHistoryFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns this exact presenter type.
            target.buyHistoryPresenter = (BuyHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistoryFragment target) {
            return new BuyHistoryPresenter();
        }
    }

    public class BuyHistoryTransactionListPresenterField extends PresenterField<BuyHistoryFragment> {
        public BuyHistoryTransactionListPresenterField() {
            super("buyHistoryTransactionListPresenter", null, BuyHistoryTransactionListPresenter.class);
        }

        @Override
        public void bind(BuyHistoryFragment target, MvpPresenter presenter) {
            target.buyHistoryTransactionListPresenter = (BuyHistoryTransactionListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistoryFragment target) {
            return new BuyHistoryTransactionListPresenter();
        }
    }

    public class VoucherNamesListPresenterField extends PresenterField<BuyHistoryFragment> {
        public VoucherNamesListPresenterField() {
            super("voucherNamesListPresenter", null, VoucherNamesListPresenter.class);
        }

        @Override
        public void bind(BuyHistoryFragment target, MvpPresenter presenter) {
            // Writes the package-private field directly, which works because this binder is in the
            // fragment's package.
            target.voucherNamesListPresenter = (VoucherNamesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BuyHistoryFragment target) {
            return new VoucherNamesListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BuyHistoryFragment>> getPresenterFields() {
        // The capacity of 3 is only an initial size; the list grows when the base fields are
        // added.
        List<PresenterField<? super BuyHistoryFragment>> presenters = new ArrayList<>(3);
        presenters.add(new BuyHistoryPresenterField());
        presenters.add(new BuyHistoryTransactionListPresenterField());
        presenters.add(new VoucherNamesListPresenterField());
        // Adds the base fragment's bindings after this class's own, so the fragment's inherited
        // presenters are bound as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return (List) presenters;
    }
}
