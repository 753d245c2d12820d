/*
 * Tells the Moxy presenter machinery which presenter fields the done fragment has and how to fill
 * them. The list holds one entry for the insert-favourite presenter, followed by every entry the
 * base fragment's binder reports. Each entry builds a fresh presenter and assigns it into the
 * fragment's field.
 */
package za.co.melvono.africanbank.Private.Transactions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class NewGenericDoneFragment$$PresentersBinder extends PresenterBinder<NewGenericDoneFragment> {

    public NewGenericDoneFragment$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super NewGenericDoneFragment>> getPresenterFields() {
        // The capacity of 1 is only a starting size; the list grows when the base entries are
        // appended.
        List<PresenterField<? super NewGenericDoneFragment>> presenterFieldList = new ArrayList<>(1);

        presenterFieldList.add(new InsertFavoritePresenterBinder());

        // This fragment's own field comes first and the inherited fields follow it.
        presenterFieldList.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenterFieldList;
    }

    public class InsertFavoritePresenterBinder extends PresenterField<NewGenericDoneFragment> {
        public InsertFavoritePresenterBinder() {
            // Identifies the field by its name and presenter class; the middle argument is left
            // null.
            super(
                    "insertFavoritePresenter",
                    null,
                    InsertFavoriteAbPresenter.class
            );
        }

        @Override
        public void bind(NewGenericDoneFragment target, MvpPresenter presenter) {
            // The shared binder passes a raw MvpPresenter, so it is cast here; a presenter of any
            // other type would throw ClassCastException.
            target.insertFavoritePresenter = (InsertFavoriteAbPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericDoneFragment target) {
            // Builds a new presenter on each call and ignores the target's state.
            return new InsertFavoriteAbPresenter();
        }
    }

}
