/*
 * Tells Moxy which presenters TransactionHistoryDetailsFragment holds, how to create each one, and
 * how to store each one in its field. getPresenterFields returns this fragment's two field
 * descriptors followed by those of BaseFragment. For each descriptor, providePresenter supplies a
 * new instance and bind writes the presenter into the matching fragment field.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TransactionHistoryElectricityReprintPresenter;

public class TransactionHistoryDetailsFragment$$PresentersBinder extends PresenterBinder<TransactionHistoryDetailsFragment> {

    /**
     * Moxy delegate to bind presenters in Fragment
     */
    @Override
    public List<PresenterField<? super TransactionHistoryDetailsFragment>> getPresenterFields() {
        // The initial capacity of 2 covers only this class's own descriptors; the list grows when
        // the base fragment's descriptors are appended.
        List<PresenterField<? super TransactionHistoryDetailsFragment>> presenters = new ArrayList<>(2);

        presenters.add(new AccountTransactionsDetailsPresenterField());
        presenters.add(new ElectricityReprintPresenterField());
        // The base fragment's descriptors come after this class's own, so presenters declared in
        // BaseFragment are bound as well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class AccountTransactionsDetailsPresenterField extends PresenterField<TransactionHistoryDetailsFragment> {

        public AccountTransactionsDetailsPresenterField() {
            // The first argument is the fragment field's name and the last is the presenter class
            // used for this slot.
            super("accountTransactionsDetailsPresenter", null, AccountTransactionsDetailsPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryDetailsFragment target,
                         MvpPresenter presenter) {
            // The cast relies on Moxy passing the instance that providePresenter created for this
            // descriptor.
            target.accountTransactionsDetailsPresenter = (AccountTransactionsDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryDetailsFragment delegated) {
            // A new presenter with no arguments; the fragment passes nothing to it.
            return new AccountTransactionsDetailsPresenter();
        }
    }

    public class ElectricityReprintPresenterField extends PresenterField<TransactionHistoryDetailsFragment> {

        public ElectricityReprintPresenterField() {
            super("transactionHistoryElectricityReprintPresenter", null, TransactionHistoryElectricityReprintPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryDetailsFragment target,
                         MvpPresenter presenter) {
            // Writes the package-private fragment field directly, so the field must stay visible
            // to this class and keep its name and type.
            target.transactionHistoryElectricityReprintPresenter = (TransactionHistoryElectricityReprintPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryDetailsFragment delegated) {
            return new TransactionHistoryElectricityReprintPresenter();
        }
    }
}
