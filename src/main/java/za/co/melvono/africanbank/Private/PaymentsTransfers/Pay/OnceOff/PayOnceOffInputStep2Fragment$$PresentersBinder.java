/*
 * Tells Moxy which presenters to inject into the step-two payment fragment. Each inner field class
 * names a presenter by tag and class, creates a new instance when one is asked for, and binds it
 * by writing straight into the fragment's field. Because the binding assigns those fields directly
 * from another class, they cannot be private in the fragment. getPresenterFields lists both of
 * this fragment's presenters and then appends the base input fragment's fields, so presenters
 * declared there are injected as well.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff;

import za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddValidateV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

// This class is generated. Do not modify!
public class PayOnceOffInputStep2Fragment$$PresentersBinder extends moxy.PresenterBinder<za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment> {
    /**
     * Describes the payment validation presenter. bind casts the MvpPresenter it receives and
     * stores it in the fragment's paymentsAddValidateV2Presenter field.
     */
    public class PaymentsAddValidateV2PresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment> {
        public PaymentsAddValidateV2PresenterField() {
            super("paymentsAddValidateV2Presenter", null, PaymentsAddValidateV2Presenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment target, moxy.MvpPresenter presenter) {
            target.paymentsAddValidateV2Presenter = (za.co.melvono.africanbank.customnetwork.presenters.PaymentsAddValidateV2Presenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment target) {
            // Takes no state from the target fragment; it returns a presenter with default
            // construction.
            return new PaymentsAddValidateV2Presenter();
        }
    }

    /**
     * Follows the same pattern for the token presenter, which ends up in the fragment's
     * tokenPresenter field.
     */
    public class TokenPresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment> {
        public TokenPresenterField() {
            super("tokenPresenter", null, TokenPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment target, moxy.MvpPresenter presenter) {
            target.tokenPresenter = (za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment target) {
            return new TokenPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment>> getPresenterFields() {
        // The initial capacity of 2 covers this fragment's own fields. The list grows when the
        // base class fields are appended.
        java.util.List<moxy.presenter.PresenterField<? super za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment>> presenters = new java.util.ArrayList<moxy.presenter.PresenterField<? super za.co.melvono.africanbank.Private.PaymentsTransfers.Pay.OnceOff.PayOnceOffInputStep2Fragment>>(2);
        presenters.add(new TokenPresenterField());
        presenters.add(new PaymentsAddValidateV2PresenterField());
        // Without this line, presenters declared on NewGenericInputFragment would never be bound
        // for this fragment.
        presenters.addAll(new za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
