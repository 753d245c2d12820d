/*
 * Tells the Moxy library how to create and inject presenters for ApplyLoansSwipeFragment. The list
 * holds one entry for the fragment's own ContentGroupPresenter, then every field that
 * BaseFragment's binder reports, so base-class presenters are bound as well.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Loan;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class ApplyLoansSwipeFragment$$PresentersBinder extends PresenterBinder<ApplyLoansSwipeFragment> {
    @Override
    public List<PresenterField<? super ApplyLoansSwipeFragment>> getPresenterFields() {
        // The initial capacity of one only covers the first entry; the list grows when the base
        // fields are added.
        List<PresenterField<? super ApplyLoansSwipeFragment>> presenters = new ArrayList<>(1);

        presenters.add(new ApplyLoansSwipePresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * providePresenter creates a new ContentGroupPresenter, and bind casts the presenter it is
     * given and stores it in the fragment's package-visible contentGroupPresenter field.
     */
    public class ApplyLoansSwipePresenterField extends PresenterField<ApplyLoansSwipeFragment> {
        public ApplyLoansSwipePresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ApplyLoansSwipeFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyLoansSwipeFragment target) {
            return new ContentGroupPresenter<>();
        }
    }
}
