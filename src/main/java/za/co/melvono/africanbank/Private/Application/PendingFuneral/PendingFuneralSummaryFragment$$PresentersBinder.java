/*
 * Supplies the presenter fields that bind two presenters into PendingFuneralSummaryFragment: for
 * each field, providePresenter builds a fresh presenter and bind casts it and writes it into the
 * matching fragment field. getPresenterFields lists the fragment's own two fields first, then
 * appends those from BaseFragment's binder so presenters declared higher up are bound too.
 */
package za.co.melvono.africanbank.Private.Application.PendingFuneral;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceSummaryPolicyPresenter;

public class PendingFuneralSummaryFragment$$PresentersBinder extends PresenterBinder<PendingFuneralSummaryFragment> {

    @Override
    public List<PresenterField<? super PendingFuneralSummaryFragment>> getPresenterFields() {
        // The capacity of 2 only sizes the list for this class's own fields; it grows when the
        // base fields are appended.
        ArrayList<PresenterField<? super PendingFuneralSummaryFragment>> presenters = new ArrayList<>(2);
        presenters.add(new FuneralInsuranceSummaryPresenterField());
        presenters.add(new FuneralCancelAppPresenterField());

        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class FuneralInsuranceSummaryPresenterField extends PresenterField<PendingFuneralSummaryFragment> {
        public FuneralInsuranceSummaryPresenterField() {
            // The first argument is the name of the fragment field this entry fills, paired here
            // with the presenter class it creates.
            super("funeralInsuranceSummaryPolicyPresenter", null, FuneralInsuranceSummaryPolicyPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralSummaryFragment o) {
            return new FuneralInsuranceSummaryPolicyPresenter();
        }

        @Override
        public void bind(PendingFuneralSummaryFragment o, MvpPresenter mvpPresenter) {
            // The cast relies on the presenter having come from providePresenter above; a
            // presenter of another type would throw ClassCastException.
            o.funeralInsuranceSummaryPolicyPresenter = (FuneralInsuranceSummaryPolicyPresenter) mvpPresenter;
        }
    }

    public class FuneralCancelAppPresenterField extends PresenterField<PendingFuneralSummaryFragment> {
        public FuneralCancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingFuneralSummaryFragment o) {
            return new FuneralCancelAppPresenter();
        }

        @Override
        public void bind(PendingFuneralSummaryFragment o, MvpPresenter mvpPresenter) {
            o.funeralCancelAppPresenter = (FuneralCancelAppPresenter) mvpPresenter;
        }
    }
}
