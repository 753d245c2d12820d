/*
 * Moxy asks getPresenterFields which presenters ManageFullPaymentCardFragment needs: one that
 * loads a card's repayment option and one that saves it. Each is created on demand, written into
 * the fragment field of the same name, and followed in the list by BaseFragment's presenters.
 */
package za.co.melvono.africanbank.Private.Cards.FullPayment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.RepaymentOptionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RepaymentOptionSavePresenter;

/**
 * Tells Moxy how to create the repayment option presenters and inject them into
 * ManageFullPaymentCardFragment.
 */
public class ManageFullPaymentCardFragment$$PresentersBinder extends PresenterBinder<ManageFullPaymentCardFragment> {

    public class RepaymentOptionPresenterField extends PresenterField<ManageFullPaymentCardFragment> {
        public RepaymentOptionPresenterField() {
            // The tag is the fragment's field name, repaymentOptionPresenter, under which Moxy
            // keeps the instance.
            super("repaymentOptionPresenter", null, RepaymentOptionPresenter.class);
        }

        @Override
        public void bind(ManageFullPaymentCardFragment target, MvpPresenter presenter) {
            // Assigns the package-visible field directly, which works because this binder sits in
            // the fragment's package.
            target.repaymentOptionPresenter = (RepaymentOptionPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageFullPaymentCardFragment target) {
            return new RepaymentOptionPresenter();
        }
    }

    public class RepaymentOptionSavePresenterField extends PresenterField<ManageFullPaymentCardFragment> {
        public RepaymentOptionSavePresenterField() {
            // Tagged repaymentOptionSavePresenter, the field bound just below.
            super("repaymentOptionSavePresenter", null, RepaymentOptionSavePresenter.class);
        }

        @Override
        public void bind(ManageFullPaymentCardFragment target, MvpPresenter presenter) {
            target.repaymentOptionSavePresenter = (RepaymentOptionSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageFullPaymentCardFragment target) {
            // A new presenter, made only when Moxy has none stored under this tag.
            return new RepaymentOptionSavePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ManageFullPaymentCardFragment>> getPresenterFields() {
        // Raw ArrayList sized for the two own fields; it grows when the base fields are added.
        List<PresenterField<? super ManageFullPaymentCardFragment>> presenters = new ArrayList(2);
        presenters.add(new RepaymentOptionPresenterField());
        presenters.add(new RepaymentOptionSavePresenterField());
        // Appends BaseFragment's presenters after the two own ones so the base class gets its
        // presenters too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
