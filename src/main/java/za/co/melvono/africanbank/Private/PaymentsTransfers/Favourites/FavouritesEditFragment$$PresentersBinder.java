/*
 * Lists the presenter fields Moxy injects into FavouritesEditFragment: one
 * FavoritesManagementPresenter, followed by those BaseFragment's binder reports. The field creates
 * the presenter and stores it in favoritesManagementPresenter, which the fragment uses for the
 * update call.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites;

import com.obledor.android.core.features.presenters.favouritesManagement.FavoritesManagementPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

/**
 * Binds FavouritesEditFragment's presenter, in the form Moxy's processor gives its binders; Moxy
 * finds it by name at run time.
 */
public class FavouritesEditFragment$$PresentersBinder extends PresenterBinder<FavouritesEditFragment> {
    @Override
    public List<PresenterField<? super FavouritesEditFragment>> getPresenterFields() {
        // The raw list lets the base binder's fields be appended without a cast. The capacity of 1
        // is only a starting size.
        List presenters = new ArrayList(1);
        presenters.add(new FavouritesEditFragment$$PresentersBinder.FavoritesManagementPresenterField());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class FavoritesManagementPresenterField extends PresenterField<FavouritesEditFragment> {
        public FavoritesManagementPresenterField() {
            super("favoritesManagementPresenter", null, FavoritesManagementPresenter.class);
        }

        @Override
        public void bind(FavouritesEditFragment target, MvpPresenter presenter) {
            // This is the instance providePresenter returned, cast to the presenter type the
            // fragment declares.
            target.favoritesManagementPresenter = (FavoritesManagementPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FavouritesEditFragment target) {
            // A new presenter is created with no arguments and nothing is taken from the fragment.
            return new FavoritesManagementPresenter();
        }
    }
}
