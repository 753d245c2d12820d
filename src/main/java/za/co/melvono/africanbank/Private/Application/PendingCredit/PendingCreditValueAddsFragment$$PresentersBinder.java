/*
 * Supplies the Moxy presenter bindings for PendingCreditValueAddsFragment. getPresenterFields
 * lists one PresenterField per presenter the fragment declares, then appends the fields from
 * BaseFragment's binder so inherited presenters are bound as well. Each field builds its presenter
 * with a no-argument constructor in providePresenter. In bind, it assigns the presenter it is
 * handed straight into the fragment field of the same name, so those fields must be reachable from
 * this package.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddSelectedProductsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddedCategoriesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddedCheckoutPresenter;

public class PendingCreditValueAddsFragment$$PresentersBinder extends PresenterBinder<PendingCreditValueAddsFragment> {

    @Override
    public List<PresenterField<? super PendingCreditValueAddsFragment>> getPresenterFields() {
        // Capacity 4 covers this fragment's own four fields; the base fields added afterwards
        // simply grow the list.
        List<PresenterField<? super PendingCreditValueAddsFragment>> presenterFields = new ArrayList<>(4);

        presenterFields.add(new ValueAddedCategoriesPresenterField());
        presenterFields.add(new ValueAddSelectedProductsPresenterField());
        presenterFields.add(new ValueAddedCheckoutPresenterField());
        presenterFields.add(new ClearCartPresenterField());

        // Base fields go after this fragment's own, so the returned list holds the four fragment
        // presenters first, followed by whatever the base binder reports.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenterFields;
    }

    /**
     * The string given to the superclass matches the fragment field name; the same pattern repeats
     * in the three field classes below, differing only in presenter type and target field.
     */
    public class ValueAddedCategoriesPresenterField extends PresenterField<PendingCreditValueAddsFragment> {
        public ValueAddedCategoriesPresenterField() {
            super(
                "valueAddedCategoriesPresenter",
                null,
                ValueAddedCategoriesPresenter.class
            );
        }

        @Override
        public void bind(@NonNull PendingCreditValueAddsFragment target, @NonNull MvpPresenter presenter) {
            // The cast assumes the delegate passes back a presenter of the class named in the
            // constructor; any other type would fail here with a ClassCastException.
            target.valueAddedCategoriesPresenter = (ValueAddedCategoriesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull PendingCreditValueAddsFragment target) {
            // A fresh presenter is built on each call and the target fragment is not consulted, so
            // the presenter starts with no state taken from the fragment.
            return new ValueAddedCategoriesPresenter();
        }
    }

    public class ValueAddSelectedProductsPresenterField extends PresenterField<PendingCreditValueAddsFragment> {
        public ValueAddSelectedProductsPresenterField() {
            super(
                "valueAddSelectedProductsPresenter",
                null,
                ValueAddSelectedProductsPresenter.class
            );
        }

        @Override
        public void bind(@NonNull PendingCreditValueAddsFragment target, @NonNull MvpPresenter presenter) {
            target.valueAddSelectedProductsPresenter = (ValueAddSelectedProductsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull PendingCreditValueAddsFragment target) {
            return new ValueAddSelectedProductsPresenter();
        }
    }

    public class ValueAddedCheckoutPresenterField extends PresenterField<PendingCreditValueAddsFragment> {
        public ValueAddedCheckoutPresenterField() {
            super(
                "valueAddedCheckoutPresenter",
                null,
                ValueAddedCheckoutPresenter.class
            );
        }

        @Override
        public void bind(@NonNull PendingCreditValueAddsFragment target, @NonNull MvpPresenter presenter) {
            target.valueAddedCheckoutPresenter = (ValueAddedCheckoutPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull PendingCreditValueAddsFragment target) {
            return new ValueAddedCheckoutPresenter();
        }
    }

    public class ClearCartPresenterField extends PresenterField<PendingCreditValueAddsFragment> {
        public ClearCartPresenterField() {
            super(
                "clearCartPresenter",
                null,
                ClearCartPresenter.class
            );
        }

        @Override
        public void bind(@NonNull PendingCreditValueAddsFragment target, @NonNull MvpPresenter presenter) {
            target.clearCartPresenter = (ClearCartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(@NonNull PendingCreditValueAddsFragment target) {
            return new ClearCartPresenter();
        }
    }
}
