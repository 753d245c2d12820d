/*
 * Moxy presenter binder for GenericValidationFragment that returns the fragment's own
 * TransactionWorkflowPresenter field first and then every field from BaseFragment's binder, so
 * inherited presenters are bound as well.
 */
package za.co.melvono.africanbank.Private.Transactions.NotUsedCredencial;

import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class GenericValidationFragment$$PresentersBinder extends PresenterBinder<GenericValidationFragment> {
    @Override
    public List<PresenterField<? super GenericValidationFragment>> getPresenterFields() {
        // The capacity of 1 is only the initial size, and the list grows when the base fields are
        // appended.
        List<PresenterField<? super GenericValidationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new TransactionWorkflowPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class TransactionWorkflowPresenterField extends PresenterField<GenericValidationFragment> {
        public TransactionWorkflowPresenterField() {
            // The string must match the fragment field that bind assigns, so renaming
            // transactionWorkflowStep3Presenter means changing this name as well.
            super("transactionWorkflowStep3Presenter", null, TransactionWorkflowPresenter.class);
        }

        @Override
        public void bind(GenericValidationFragment target, MvpPresenter presenter) {
            // The cast is unchecked, and it relies on the presenter having come from
            // providePresenter or from the class given in the constructor.
            target.transactionWorkflowStep3Presenter = (TransactionWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GenericValidationFragment target) {
            // A new presenter is built on each call, and it takes nothing from the target
            // fragment.
            return new TransactionWorkflowPresenter();
        }
    }
}
