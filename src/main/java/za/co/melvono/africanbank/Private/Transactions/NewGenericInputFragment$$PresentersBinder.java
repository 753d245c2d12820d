/*
 * Tells Moxy how to create and attach the presenters of NewGenericInputFragment: one field for its
 * TransactionWorkflowPresenter, followed by every field the BaseFavouriteFragment binder lists.
 */
package za.co.melvono.africanbank.Private.Transactions;

import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFavouriteFragment$$PresentersBinder;

public class NewGenericInputFragment$$PresentersBinder extends PresenterBinder<NewGenericInputFragment> {
    @Override
    public List<PresenterField<? super NewGenericInputFragment>> getPresenterFields() {
        List presenters = new ArrayList<>(1);
        presenters.add(new TransactionWorkflowPresenterField());
        // Appending the base binder's fields makes presenters declared in BaseFavouriteFragment
        // bind as well.
        presenters.addAll(new BaseFavouriteFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class TransactionWorkflowPresenterField extends PresenterField<NewGenericInputFragment> {

        public TransactionWorkflowPresenterField() {
            super("transactionWorkflowPresenter", null, TransactionWorkflowPresenter.class);
        }

        @Override
        public void bind(NewGenericInputFragment PrivateDetailActivity, MvpPresenter presenter) {
            // Writes into the fragment's package-visible field, which this binder can reach
            // because it is in the same package.
            PrivateDetailActivity.transactionWorkflowPresenter = (TransactionWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NewGenericInputFragment PrivateDetailActivity) {
            // Each call returns a new presenter instance.
            return new TransactionWorkflowPresenter<>();
        }
    }
}
