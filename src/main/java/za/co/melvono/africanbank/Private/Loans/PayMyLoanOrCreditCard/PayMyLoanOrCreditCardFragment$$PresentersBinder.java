/*
 * Registers this fragment's two presenters with the Moxy presenter library. getPresenterFields
 * returns one field object per presenter, then appends the fields of the parent
 * NewGenericInputFragment. For each field, Moxy calls providePresenter to create a new presenter
 * and bind to write it into the matching package-private fragment field.
 */
package za.co.melvono.africanbank.Private.Loans.PayMyLoanOrCreditCard;

import za.co.melvono.africanbank.customnetwork.presenters.PaymentsSalaryDatesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class PayMyLoanOrCreditCardFragment$$PresentersBinder extends moxy.PresenterBinder<PayMyLoanOrCreditCardFragment> {

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super PayMyLoanOrCreditCardFragment>> getPresenterFields() {
        java.util.ArrayList<moxy.presenter.PresenterField<? super PayMyLoanOrCreditCardFragment>> presenters = new java.util.ArrayList<moxy.presenter.PresenterField<? super PayMyLoanOrCreditCardFragment>>(2);
        presenters.add(new PaymentsSalaryDatesPresenterField());
        presenters.add(new TokenPresenterField());
        // The parent's fields are appended so that its presenters are bound on this fragment too;
        // the initial capacity of 2 counts only this class's own fields.
        presenters.addAll(new za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PaymentsSalaryDatesPresenterField extends moxy.presenter.PresenterField<PayMyLoanOrCreditCardFragment> {
        public PaymentsSalaryDatesPresenterField() {
            // The tag repeats the fragment field's name, null passes no presenter id, and the
            // class tells Moxy which presenter type this field holds.
            super("paymentsSalaryDatesPresenter", null, PaymentsSalaryDatesPresenter.class);
        }

        @Override
        public void bind(PayMyLoanOrCreditCardFragment target, moxy.MvpPresenter presenter) {
            target.paymentsSalaryDatesPresenter = (PaymentsSalaryDatesPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(PayMyLoanOrCreditCardFragment target) {
            // A new presenter is built on each call, and the target fragment is not used.
            return new PaymentsSalaryDatesPresenter();
        }
    }

    public class TokenPresenterField extends moxy.presenter.PresenterField<PayMyLoanOrCreditCardFragment> {
        public TokenPresenterField() {
            super("tokenPresenter", null, TokenPresenter.class);
        }

        @Override
        public void bind(PayMyLoanOrCreditCardFragment target, moxy.MvpPresenter presenter) {
            target.tokenPresenter = (TokenPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(PayMyLoanOrCreditCardFragment target) {
            return new TokenPresenter();
        }
    }
}
