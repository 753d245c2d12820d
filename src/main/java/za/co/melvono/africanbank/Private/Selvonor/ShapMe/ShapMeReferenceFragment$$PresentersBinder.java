/*
 * Tells Moxy which presenters ShapMeReferenceFragment holds and how to fill them.
 * getPresenterFields lists the validate presenter field first, then every field from the
 * NewGenericInputFragment binder, so the superclass presenters are bound too. Each
 * PaymentValidatePresenterField creates a new ShapmePaymentValidatePresenter and assigns it to the
 * fragment's field.
 */
package za.co.melvono.africanbank.Private.Selvonor.ShapMe;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ShapmePaymentValidatePresenter;

public class ShapMeReferenceFragment$$PresentersBinder extends PresenterBinder<ShapMeReferenceFragment> {
    @Override
    public List<PresenterField<? super ShapMeReferenceFragment>> getPresenterFields() {
        List<PresenterField<? super ShapMeReferenceFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PaymentValidatePresenterField());
        // The superclass binder's fields go after this class's own, so the list grows past its
        // initial capacity of 1.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PaymentValidatePresenterField extends PresenterField<ShapMeReferenceFragment> {
        public PaymentValidatePresenterField() {
            super("shapmePaymentValidatePresenter", null, ShapmePaymentValidatePresenter.class);
        }

        @Override
        public void bind(ShapMeReferenceFragment delegated, MvpPresenter presenter) {
            // Assigns the fragment's package-private field directly; the cast relies on the
            // presenter being the one built in providePresenter.
            delegated.shapmePaymentValidatePresenter = (ShapmePaymentValidatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ShapMeReferenceFragment delegated) {
            return new ShapmePaymentValidatePresenter();
        }
    }
}
