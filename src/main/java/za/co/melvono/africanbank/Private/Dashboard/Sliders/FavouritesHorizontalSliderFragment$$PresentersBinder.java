/*
 * Tells Moxy which presenter fields FavouritesHorizontalSliderFragment holds, how to create its
 * OperationDetailPresenter and how to assign it back into the fragment. getPresenterFields lists
 * this class's own field first and then appends the fields from BaseFavouriteFragment's binder, so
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

public class FavouritesHorizontalSliderFragment$$PresentersBinder extends PresenterBinder<FavouritesHorizontalSliderFragment> {
    @Override
    public List<PresenterField<? super FavouritesHorizontalSliderFragment>>
            getPresenterFields() {
        // The initial capacity of 1 is only a sizing hint; the list grows when the base fragment's
        // fields are appended.
        List<PresenterField<? super FavouritesHorizontalSliderFragment>> presenters =
                new ArrayList<>(1);
        presenters.add(new OperationDetailPresenterField());
        presenters.addAll(new BaseFavouriteFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class OperationDetailPresenterField
            extends PresenterField<FavouritesHorizontalSliderFragment> {
        public OperationDetailPresenterField() {
            // The tag matches the name of the fragment field that bind writes to.
            super(
                    "operationDetailPresenter",
                    null,
                    OperationDetailPresenter.class);
        }

        @Override
        public void bind(FavouritesHorizontalSliderFragment target, MvpPresenter presenter) {
            target.operationDetailPresenter = (OperationDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FavouritesHorizontalSliderFragment delegateTarget) {
            // Builds a fresh presenter each time Moxy asks this field for one.
            return new OperationDetailPresenter<>();
        }
    }
}
