/*
 * Moxy presenter binder for GenericInputFragment. getPresenterFields lists one field for
 * transactionWorkflowPresenter, then every field reported by the BaseFavouriteFragment binder, so
 * inherited presenters are bound too. Each field creates a new TransactionWorkflowPresenter in
 * providePresenter, and bind stores it in the fragment's public field.
 */
package za.co.melvono.africanbank.Private.Transactions;

import com.obledor.android.core.features.presenters.transactionWorkflow.TransactionWorkflowPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFavouriteFragment$$PresentersBinder;

public class GenericInputFragment$$PresentersBinder extends moxy.PresenterBinder<GenericInputFragment> {


    public GenericInputFragment$$PresentersBinder() {

    }


    @Override
    public List<moxy.presenter.PresenterField<? super GenericInputFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);

        moxy.presenter.PresenterField presenterField0 = new GenericInputFragment$$PresentersBinder.TransactionWorkflowPresenterField();
        presenters.add(presenterField0);

        // The parent binder's fields are appended after this class's own field, so the list holds
        // this fragment's presenter first and the inherited ones after it.
        presenters.addAll(new BaseFavouriteFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Presenter field with binding to "transactionWorkflowPresenter".
     * This presenter is bound to {@link za.co.melvono.africanbank.Private.Transactions.GenericInputFragment#transactionWorkflowPresenter}
     */
    public class TransactionWorkflowPresenterField extends moxy.presenter.PresenterField<za.co.melvono.africanbank.Private.Transactions.GenericInputFragment> {
        public TransactionWorkflowPresenterField() {
            // The first argument matches the fragment field name "transactionWorkflowPresenter"
            // that bind writes to.
            super("transactionWorkflowPresenter", null, TransactionWorkflowPresenter.class);
        }

        @Override
        public void bind(GenericInputFragment view, MvpPresenter presenter) {
            // The cast holds because providePresenter below always returns a
            // TransactionWorkflowPresenter.
            view.transactionWorkflowPresenter = (TransactionWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GenericInputFragment view) {
            return new TransactionWorkflowPresenter();
        }
    }
}
