/*
 * Tells the presenter library how to create the two transaction-list presenters of
 * AccountDetailsFragment and assign them. Each nested field class makes a new presenter and writes
 * it into the matching package-private fragment field. getPresenterFields returns both of them,
 * followed by the fields that BaseFragment's binder supplies.
 */
package za.co.melvono.africanbank.Private.Accounts.Details;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentTransactionListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.LoansTransactionListPresenter;

public class AccountDetailsFragment$$PresentersBinder extends PresenterBinder<AccountDetailsFragment> {

    public class InvestmentPresenterField extends PresenterField<AccountDetailsFragment> {
        @Override
        public void bind(AccountDetailsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always makes this same presenter type.
            target.investmentTransactionListPresenter = (InvestmentTransactionListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountDetailsFragment target) {
            return new InvestmentTransactionListPresenter();
        }

        public InvestmentPresenterField() {
            super("investmentTransactionListPresenter", null, InvestmentTransactionListPresenter.class);
        }
    }

    /**
     * The same pattern as the investment field, but for loansTransactionListPresenter.
     */
    public class LoansPresenterField extends PresenterField<AccountDetailsFragment> {
        @Override
        public void bind(AccountDetailsFragment target, MvpPresenter presenter) {
            target.loansTransactionListPresenter = (LoansTransactionListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountDetailsFragment target) {
            return new LoansTransactionListPresenter();
        }

        public LoansPresenterField() {
            super("loansTransactionListPresenter", null, LoansTransactionListPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super AccountDetailsFragment>> getPresenterFields() {
        // This class's own two fields come first and the inherited ones are added after them. The
        // capacity of 2 is only the starting size; the list grows as the base fields are appended.
        List<PresenterField<? super AccountDetailsFragment>> allPresenterFields = new ArrayList<>(2);
        allPresenterFields.add(new InvestmentPresenterField());
        allPresenterFields.add(new LoansPresenterField());
        allPresenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return allPresenterFields;
    }
}
