/*
 * Tells the Moxy library which presenters to inject into the bank-listed step-two fragment: its
 * own PaymentsAddPresenter field first, then every field the parent input fragment's binder
 * reports, so presenters declared on the parent class are bound as well.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.BankListed;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddPresenter;

public class BankListedInputStep2Fragment$$PresentersBinder extends PresenterBinder<BankListedInputStep2Fragment> {
    @Override
    public List<PresenterField<? super BankListedInputStep2Fragment>> getPresenterFields() {
        List localList = new ArrayList(1);
        localList.add(new PaymentsAddPresenterField());
        localList.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return localList;
    }

    public class PaymentsAddPresenterField
            extends PresenterField<BankListedInputStep2Fragment> {
        public PaymentsAddPresenterField() {
            super("paymentsAddPresenter", null, PaymentsAddPresenter.class);
        }

        /**
         * Casts without a check, so the presenter handed in must be a PaymentsAddPresenter, which
         * providePresenter below guarantees for this field.
         */
        public void bind(BankListedInputStep2Fragment paramBankListedInputStep2Fragment, MvpPresenter paramMvpPresenter) {
            paramBankListedInputStep2Fragment.paymentsAddPresenter = ((PaymentsAddPresenter) paramMvpPresenter);
        }

        /**
         * Each call builds a fresh presenter with no arguments; the fragment passed in is not
         * used.
         */
        public MvpPresenter<?> providePresenter(BankListedInputStep2Fragment paramBankListedInputStep2Fragment) {
            return new PaymentsAddPresenter();
        }
    }
}
