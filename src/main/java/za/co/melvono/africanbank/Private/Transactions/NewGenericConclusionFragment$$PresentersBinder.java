/*
 * Tells the Moxy presenter framework how to create and attach the presenter for
 * NewGenericConclusionFragment. The field descriptor below builds an InsertFavoriteAbPresenter and
 * writes it into the fragment's insertFavoritePresenter field, and getPresenterFields returns it
 * followed by the descriptors of the base fragment.
 */
package za.co.melvono.africanbank.Private.Transactions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class NewGenericConclusionFragment$$PresentersBinder extends PresenterBinder<NewGenericConclusionFragment> {

    /**
     * Describes the fragment's insertFavoritePresenter field, with the field name as its tag.
     */
    public class InsertFavoritePresenterField extends PresenterField<NewGenericConclusionFragment> {
        public InsertFavoritePresenterField() {
            super("insertFavoritePresenter", null, InsertFavoriteAbPresenter.class);
        }

        @Override
        public void bind(NewGenericConclusionFragment target, MvpPresenter presenter) {
            // Direct field write, so the target field cannot be private.
            target.insertFavoritePresenter = (InsertFavoriteAbPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericConclusionFragment target) {
            // Each call builds a fresh presenter; none is shared between fragments.
            return new InsertFavoriteAbPresenter();
        }
    }

    @Override
    public List<PresenterField<? super NewGenericConclusionFragment>> getPresenterFields() {
        List<PresenterField<? super NewGenericConclusionFragment>> list = new ArrayList<>(1);
        list.add(new InsertFavoritePresenterField());
        // Base fields come after this class's own, so the parent fragment's presenters are bound
        // as well.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }
}
