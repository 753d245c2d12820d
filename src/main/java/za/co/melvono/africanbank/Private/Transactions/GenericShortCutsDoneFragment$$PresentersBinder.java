/*
 * Tells the moxy presenter machinery how to fill the pocketsProcessesCheckPresenter field of
 * GenericShortCutsDoneFragment. It creates a PocketsProcessesCheckPresenter on request and stores
 * the presenter it is handed into the field. The list it returns puts this entry first and adds
 * BaseFragment's entries after it, so base-class presenters are bound too.
 */
package za.co.melvono.africanbank.Private.Transactions;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;

@SuppressWarnings("ALL")
public class GenericShortCutsDoneFragment$$PresentersBinder extends PresenterBinder<GenericShortCutsDoneFragment> {

    public class PocketsProcessesCheckPresenterField extends PresenterField<GenericShortCutsDoneFragment> {
        @Override
        public void bind(GenericShortCutsDoneFragment target, MvpPresenter presenter) {
            // Writes the package-private field directly, which works only because this binder
            // shares the fragment's package.
            target.pocketsProcessesCheckPresenter = (PocketsProcessesCheckPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GenericShortCutsDoneFragment target) {
            return new PocketsProcessesCheckPresenter();
        }

        public PocketsProcessesCheckPresenterField() {
            super("pocketsProcessesCheckPresenter", null, PocketsProcessesCheckPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super GenericShortCutsDoneFragment>> getPresenterFields() {
        List<PresenterField<? super GenericShortCutsDoneFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PocketsProcessesCheckPresenterField());
        // Appends the base-class entries after this one, so the list grows past its initial
        // capacity of 1.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
