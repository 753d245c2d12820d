/*
 * Tells the Moxy presenter machinery how to fill each @InjectPresenter field of
 * AccountTransactionsFragment. It builds one descriptor per field and then appends the descriptors
 * from the BaseFragment binder. Each descriptor is built with a tag, a null second argument and
 * the presenter class. Its providePresenter creates a new presenter, and its bind writes the
 * instance it is handed into the matching fragment field. The fragment's presenter fields have no
 * access modifier, so this binder can assign them directly only because it is in the same package.
 */
package za.co.melvono.africanbank.Private.Accounts.Transactions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsCardsDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.AccountsTransactionalDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardAccountsTransactionsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EligibleTransactionTypesPopListPresenter;

public class AccountTransactionsFragment$$PresentersBinder extends PresenterBinder<AccountTransactionsFragment> {

    @Override
    public List<PresenterField<? super AccountTransactionsFragment>> getPresenterFields() {
        // The capacity of 5 covers this class's own descriptors; the inherited ones added
        // afterwards grow the list past it.
        List<PresenterField<? super AccountTransactionsFragment>> presenters = new ArrayList<>(5);

        // This class's five descriptors are added before the inherited ones, so they lead the
        // returned list in this order.
        presenters.add(new AccountTransactionsPresenterField());
        presenters.add(new CardAccountsTransactionsListPresenterField());
        presenters.add(new AccountsTransactionalDetailsPresenterField());
        presenters.add(new AccountsCardsDetailsPresenterField());
        presenters.add(new EligibleTransactionTypesPopListPresenterField());
        // The inherited presenter fields come from a new base binder built on every call, not from
        // copies declared here.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class AccountTransactionsPresenterField extends PresenterField<AccountTransactionsFragment> {

        public AccountTransactionsPresenterField() {
            // The tag string is the exact name of the fragment field that bind assigns below.
            super("accountTransactionsPresenter", null, AccountTransactionsPresenter.class);
        }

        @Override
        public void bind(AccountTransactionsFragment target, MvpPresenter presenter) {
            // The cast is not checked against the generic type at compile time; a presenter of
            // another class would throw ClassCastException here.
            target.accountTransactionsPresenter = (AccountTransactionsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountTransactionsFragment target) {
            // The new presenter is built without the target, so it starts with no state from this
            // fragment.
            return new AccountTransactionsPresenter();
        }
    }

    public class CardAccountsTransactionsListPresenterField extends PresenterField<AccountTransactionsFragment> {

        public CardAccountsTransactionsListPresenterField() {
            // Same pattern as the first descriptor, for the card transaction list presenter field.
            super("cardAccountsTransactionsListPresenter", null, CardAccountsTransactionsListPresenter.class);
        }

        @Override
        public void bind(AccountTransactionsFragment target, MvpPresenter presenter) {
            target.cardAccountsTransactionsListPresenter = (CardAccountsTransactionsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountTransactionsFragment target) {
            return new CardAccountsTransactionsListPresenter();
        }
    }

    public class AccountsTransactionalDetailsPresenterField extends PresenterField<AccountTransactionsFragment> {

        public AccountsTransactionalDetailsPresenterField() {
            super("accountsTransactionalDetailsPresenter", null, AccountsTransactionalDetailsPresenter.class);
        }

        @Override
        public void bind(AccountTransactionsFragment target, MvpPresenter presenter) {
            target.accountsTransactionalDetailsPresenter = (AccountsTransactionalDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountTransactionsFragment target) {
            return new AccountsTransactionalDetailsPresenter();
        }
    }

    public class AccountsCardsDetailsPresenterField extends PresenterField<AccountTransactionsFragment> {

        public AccountsCardsDetailsPresenterField() {
            super("accountsCardsDetailsPresenter", null, AccountsCardsDetailsPresenter.class);
        }

        @Override
        public void bind(AccountTransactionsFragment target, MvpPresenter presenter) {
            target.accountsCardsDetailsPresenter = (AccountsCardsDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountTransactionsFragment target) {
            return new AccountsCardsDetailsPresenter();
        }
    }

    public class EligibleTransactionTypesPopListPresenterField extends PresenterField<AccountTransactionsFragment> {

        public EligibleTransactionTypesPopListPresenterField() {
            super("eligibleTransactionTypesPopListPresenter", null, EligibleTransactionTypesPopListPresenter.class);
        }

        @Override
        public void bind(AccountTransactionsFragment target, MvpPresenter presenter) {
            // Every bind assigns only its own field, so the descriptors are independent and their
            // order decides nothing beyond list position.
            target.eligibleTransactionTypesPopListPresenter = (EligibleTransactionTypesPopListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AccountTransactionsFragment target) {
            return new EligibleTransactionTypesPopListPresenter();
        }
    }
}
