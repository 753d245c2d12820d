/*
 * Lets Moxy build and inject the three presenters of TransactionHistoryFilteredListFragment.
 * getPresenterFields returns one PresenterField per presenter, and each field names a fragment
 * field, creates a fresh presenter in providePresenter and assigns it in bind. The base fragment's
 * fields are then appended, so inherited presenters are bound through the same list.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardAccountsTransactionsHistoryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EligibleTransactionTypesPopListPresenter;

/**
 * Binds TransactionHistoryFilteredListFragment's three presenters, in the form Moxy's processor
 * gives its binders; Moxy finds it by name at run time.
 */
public class TransactionHistoryFilteredListFragment$$PresentersBinder extends PresenterBinder<TransactionHistoryFilteredListFragment> {
    @Override
    public List<PresenterField<? super TransactionHistoryFilteredListFragment>> getPresenterFields() {
        // Holds this fragment's three fields followed by the base fields; the initial capacity of
        // three is only a size hint.
        List presenters = new ArrayList(3);
        presenters.add(new TransactionHistoryFilteredListFragment$$PresentersBinder.AccountTransactionsPresenterField());
        presenters.add(new TransactionHistoryFilteredListFragment$$PresentersBinder.CardAccountsTransactionsHistoryListPresenterField());
        presenters.add(new TransactionHistoryFilteredListFragment$$PresentersBinder.EligibleTransactionTypesPopListPresenterField());
        // Appending the base binder's fields lets presenters declared on BaseFragment be bound on
        // this fragment too.
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    /**
     * Ties the fragment's accountTransactionsPresenter field to a new
     * AccountTransactionsPresenter. The string passed to super is that field's name.
     */
    public class AccountTransactionsPresenterField extends PresenterField<TransactionHistoryFilteredListFragment> {
        public AccountTransactionsPresenterField() {
            super("accountTransactionsPresenter", null, AccountTransactionsPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryFilteredListFragment target, MvpPresenter presenter) {
            // Moxy calls this with the presenter for this field; the cast matches the class given
            // to the constructor.
            target.accountTransactionsPresenter = (AccountTransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryFilteredListFragment target) {
            return new AccountTransactionsPresenter();
        }
    }

    /**
     * Same pattern for the card history presenter, which the fragment uses whenever the filter is
     * not an account filter.
     */
    public class CardAccountsTransactionsHistoryListPresenterField extends PresenterField<TransactionHistoryFilteredListFragment> {
        public CardAccountsTransactionsHistoryListPresenterField() {
            super("cardAccountsTransactionsHistoryListPresenter", null, CardAccountsTransactionsHistoryListPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryFilteredListFragment target, MvpPresenter presenter) {
            target.cardAccountsTransactionsHistoryListPresenter = (CardAccountsTransactionsHistoryListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryFilteredListFragment target) {
            return new CardAccountsTransactionsHistoryListPresenter();
        }
    }

    /**
     * Same pattern for the eligible-types presenter, whose load the fragment starts first, in
     * onCreateView.
     */
    public class EligibleTransactionTypesPopListPresenterField extends PresenterField<TransactionHistoryFilteredListFragment> {
        public EligibleTransactionTypesPopListPresenterField() {
            super("eligibleTransactionTypesPopListPresenter", null, EligibleTransactionTypesPopListPresenter.class);
        }

        @Override
        public void bind(TransactionHistoryFilteredListFragment target, MvpPresenter presenter) {
            target.eligibleTransactionTypesPopListPresenter = (EligibleTransactionTypesPopListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(TransactionHistoryFilteredListFragment target) {
            return new EligibleTransactionTypesPopListPresenter();
        }
    }
}
