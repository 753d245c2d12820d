/*
 * Tells the Moxy library which presenters StopAlraTecFragment needs and how to inject them. One
 * entry creates a DebitAndStopReasonsPresenter and stores it in the fragment's
 * debitAndStopReasonsPresenter field. The list handed to the library also carries every presenter
 * field that NewGenericInputFragment declares.
 */
package za.co.melvono.africanbank.Private.Bank.StopAlraTec;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DebitAndStopReasonsPresenter;

public class StopAlraTecFragment$$PresentersBinder extends PresenterBinder<StopAlraTecFragment> {

    public class DebitAndStopReasonsPresenterField extends PresenterField<StopAlraTecFragment> {
        public DebitAndStopReasonsPresenterField() {
            // The name string must match the annotated field name in StopAlraTecFragment.
            super("debitAndStopReasonsPresenter", null, DebitAndStopReasonsPresenter.class);
        }

        @Override
        public void bind(StopAlraTecFragment target, MvpPresenter presenter) {
            // The cast assumes the library passes back the instance that providePresenter created.
            target.debitAndStopReasonsPresenter = (DebitAndStopReasonsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(StopAlraTecFragment target) {
            return new DebitAndStopReasonsPresenter();
        }
    }

    @Override
    public List<PresenterField<? super StopAlraTecFragment>> getPresenterFields() {
        // The capacity of 1 is only a starting size; the list grows when the parent's fields are
        // appended next.
        List<PresenterField<? super StopAlraTecFragment>> presenters = new ArrayList<PresenterField<? super StopAlraTecFragment>>(1);
        presenters.add(new DebitAndStopReasonsPresenterField());
        // Appending the parent binder's fields means presenters declared on
        // NewGenericInputFragment are bound on this fragment as well.
        presenters.addAll(new NewGenericInputFragment$$PresentersBinder().getPresenterFields());
        return presenters;

    }
}
