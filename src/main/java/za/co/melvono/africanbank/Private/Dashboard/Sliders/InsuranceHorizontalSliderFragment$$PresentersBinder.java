/*
 * Tells Moxy which presenter fields InsuranceHorizontalSliderFragment holds, how to create its
 * OperationDetailPresenter and how to assign it into the fragment. The fragment's own field is
 * listed first, and then the fields from BaseFavouriteFragment's binder are appended, so
 * presenters declared in the base fragment are bound as well.
 */
package za.co.melvono.africanbank.Private.Dashboard.Sliders;

import com.obledor.android.core.features.presenters.operation.OperationDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFavouriteFragment$$PresentersBinder;

public class InsuranceHorizontalSliderFragment$$PresentersBinder extends PresenterBinder<InsuranceHorizontalSliderFragment> {
    @Override
    public List<PresenterField<? super InsuranceHorizontalSliderFragment>>
            getPresenterFields() {
        // The initial capacity of 1 is only a hint; the list grows when the base fragment's fields
        // are added.
        List<PresenterField<? super InsuranceHorizontalSliderFragment>> presenters =
                new ArrayList<>(1);
        presenters.add(new OperationDetailPresenterField());
        presenters.addAll(new BaseFavouriteFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class OperationDetailPresenterField
            extends PresenterField<InsuranceHorizontalSliderFragment> {
        public OperationDetailPresenterField() {
            // The tag matches the name of the fragment field that bind assigns.
            super(
                    "operationDetailPresenter",
                    null,
                    OperationDetailPresenter.class);
        }

        @Override
        public void bind(InsuranceHorizontalSliderFragment target, MvpPresenter presenter) {
            target.operationDetailPresenter = (OperationDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(InsuranceHorizontalSliderFragment delegateTarget) {
            // Builds a fresh presenter whenever Moxy asks this field for one.
            return new OperationDetailPresenter<>();
        }
    }
}
