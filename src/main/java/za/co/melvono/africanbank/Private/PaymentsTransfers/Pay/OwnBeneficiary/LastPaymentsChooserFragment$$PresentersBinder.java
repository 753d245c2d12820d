/*
 * Lets the Moxy library bind the presenters of LastPaymentsChooserFragment. Its only own field
 * creates an AccountTransactionsPresenter and writes it into the fragment's
 * accountTransactionsPresenter field. The fields reported by BaseFragment's binder are appended
 * after it, so presenters declared higher up the hierarchy are bound as well.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AccountTransactionsPresenter;

public class LastPaymentsChooserFragment$$PresentersBinder extends PresenterBinder<LastPaymentsChooserFragment> {
    @Override
    public List<PresenterField<? super LastPaymentsChooserFragment>> getPresenterFields() {
        // The capacity of 1 is only the starting size; addAll grows the list to fit the base
        // fragment's fields, which come after this fragment's own field.
        List presenters = new ArrayList(1);
        presenters.add(new LastPaymentsChooserFragment$$PresentersBinder.AccountTransactionsPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class AccountTransactionsPresenterField extends PresenterField<LastPaymentsChooserFragment> {
        public AccountTransactionsPresenterField() {
            // The name given matches the fragment field that bind fills, and the second argument
            // is left null.
            super("accountTransactionsPresenter", (String)null, AccountTransactionsPresenter.class);
        }

        @Override
        public void bind(LastPaymentsChooserFragment presentersContainer, MvpPresenter presenter) {
            // The cast holds because Moxy passes in the presenter that providePresenter created
            // for this field.
            presentersContainer.accountTransactionsPresenter = (AccountTransactionsPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LastPaymentsChooserFragment presentersContainer) {
            // A new presenter is built each time Moxy asks, and the fragment argument is not used.
            AccountTransactionsPresenter presenter = new AccountTransactionsPresenter();
            return (MvpPresenter)presenter;
        }
    }
}
