/*
 * Tells the Moxy presenter machinery which presenters the fragment needs and how to attach them.
 * getPresenterFields returns one field object for each of the fragment's three injected
 * presenters, followed by the fields of the NewGenericInputFragment binder, so presenters declared
 * on the parent fragment are handled as well. Each field object creates a fresh presenter in
 * providePresenter and, in bind, writes the presenter it is given into the matching
 * package-private field of the fragment.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OwnBeneficiary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddValidateV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class PayOwnBeneficiaryInputStep2Fragment$$PresentersBinder extends PresenterBinder<PayOwnBeneficiaryInputStep2Fragment> {
    @Override
    public List<PresenterField<? super PayOwnBeneficiaryInputStep2Fragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's own fields; the list grows when the parent
        // fields are appended below.
        List<PresenterField<? super PayOwnBeneficiaryInputStep2Fragment>> presenters = new ArrayList<>(3);
        presenters.add(new PaymentsAddValidatePresenterField());
        presenters.add(new TokenPresenterField());
        presenters.add(new PaymentsAddValidateV2PresenterField());
        // Parent fields come after the three local ones, so the local presenters are listed first.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PaymentsAddValidateV2PresenterField extends PresenterField<PayOwnBeneficiaryInputStep2Fragment> {
        public PaymentsAddValidateV2PresenterField() {
            // Passes the name of the target field, a null second argument and the presenter class;
            // the other two field classes follow the same pattern.
            super("paymentsAddValidateV2Presenter", null, PaymentsAddValidateV2Presenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep2Fragment target, MvpPresenter presenter) {
            // The cast expects the presenter built from the class named in the constructor; any
            // other presenter type would raise ClassCastException here.
            target.paymentsAddValidateV2Presenter = (PaymentsAddValidateV2Presenter) presenter;
        }


        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep2Fragment target) {
            return new PaymentsAddValidateV2Presenter();
        }
    }

    public class PaymentsAddValidatePresenterField extends PresenterField<PayOwnBeneficiaryInputStep2Fragment> {
        public PaymentsAddValidatePresenterField() {
            super("paymentsAddValidatePresenter", null, PaymentsAddValidatePresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep2Fragment target, MvpPresenter presenter) {
            target.paymentsAddValidatePresenter = (PaymentsAddValidatePresenter) presenter;
        }


        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep2Fragment target) {
            return new PaymentsAddValidatePresenter();
        }
    }

    public class TokenPresenterField extends PresenterField<PayOwnBeneficiaryInputStep2Fragment> {
        public TokenPresenterField() {
            super("tokenPresenter", null, TokenPresenter.class);
        }

        @Override
        public void bind(PayOwnBeneficiaryInputStep2Fragment target, MvpPresenter presenter) {
            target.tokenPresenter = (TokenPresenter) presenter;
        }


        @Override
        public MvpPresenter<?> providePresenter(PayOwnBeneficiaryInputStep2Fragment target) {
            return new TokenPresenter();
        }
    }
}
