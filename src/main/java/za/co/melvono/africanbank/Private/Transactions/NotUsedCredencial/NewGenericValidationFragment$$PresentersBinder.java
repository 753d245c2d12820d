/*
 * Moxy presenter binder for NewGenericValidationFragment that lists that fragment's
 * TransactionWorkflowPresenter field first and then appends all presenter fields from
 * BaseFragment's binder, so inherited presenters are bound too.
 */
package za.co.melvono.africanbank.Private.Transactions.NotUsedCredencial;

import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;

public class NewGenericValidationFragment$$PresentersBinder extends PresenterBinder<NewGenericValidationFragment> {
    @Override
    public List<PresenterField<? super NewGenericValidationFragment>> getPresenterFields() {
        // The initial capacity of 1 does not limit the list, which grows when the base fields are
        // added.
        List<PresenterField<? super NewGenericValidationFragment>> presenters = new ArrayList<>(1);
        presenters.add(new TransactionWorkflowPresenterField());
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class TransactionWorkflowPresenterField extends PresenterField<NewGenericValidationFragment> {
        public TransactionWorkflowPresenterField() {
            // The name has to match the fragment field that bind writes, which is
            // transactionWorkflowPresenter; renaming either one means updating the other.
            super("transactionWorkflowPresenter", null, TransactionWorkflowPresenter.class);
        }

        @Override
        public void bind(NewGenericValidationFragment target, MvpPresenter presenter) {
            // This is an unchecked cast that relies on the presenter being the
            // TransactionWorkflowPresenter that providePresenter creates.
            target.transactionWorkflowPresenter = (TransactionWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericValidationFragment target) {
            // Each call creates a fresh presenter and reads no state from the target fragment.
            return new TransactionWorkflowPresenter();
        }
    }
}
