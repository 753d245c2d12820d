/*
 * Tells the Moxy library how to create and inject presenters for ApplyLoanStep1Fragment. The list
 * holds one field for the fragment's own ContentGroupPresenter, followed by every field that
 * BaseFragment's binder reports, so base-class presenters are bound too.
 */
package za.co.melvono.africanbank.Public.Login.Apply.Loan;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class ApplyLoanStep1Fragment$$PresentersBinder extends PresenterBinder<ApplyLoanStep1Fragment> {
    @Override
    public List<PresenterField<? super ApplyLoanStep1Fragment>> getPresenterFields() {
        List<PresenterField<? super ApplyLoanStep1Fragment>> presenters = new ArrayList<>(1);

        presenters.add(new ApplyLoanStep1PresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * providePresenter makes a fresh ContentGroupPresenter, and bind casts the presenter it is
     * handed and writes it straight into the fragment's contentGroupPresenter field, so that field
     * must stay visible to this package.
     */
    public class ApplyLoanStep1PresenterField extends PresenterField<ApplyLoanStep1Fragment> {
        public ApplyLoanStep1PresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(ApplyLoanStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyLoanStep1Fragment target) {
            return new ContentGroupPresenter<>();
        }
    }
}
