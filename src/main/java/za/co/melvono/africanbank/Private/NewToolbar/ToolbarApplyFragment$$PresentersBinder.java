/*
 * Lists the presenter fields Moxy injects into ToolbarApplyFragment: a
 * PendingCreditLoopNewPresenter, an InsuranceApplyTokenPresenter, and then every field that
 * BaseFragment's binder reports. Each inner field class gives Moxy the presenter's tag and class.
 * It also creates a new presenter instance in providePresenter and writes the presenter Moxy hands
 * back into the fragment's public field in bind.
 */
package za.co.melvono.africanbank.Private.NewToolbar;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceApplyTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;

public class ToolbarApplyFragment$$PresentersBinder extends PresenterBinder<ToolbarApplyFragment> {
    @Override
    public List<PresenterField<? super ToolbarApplyFragment>> getPresenterFields() {
        // The capacity of 2 is only a starting size. The addAll below grows the list by however
        // many fields the base binder returns.
        List<PresenterField<? super ToolbarApplyFragment>> presenters = new ArrayList<>(2);
        presenters.add(new PendingCreditLoopNewPresenterField());
        presenters.add(new InsuranceApplyTokenPresenterField());
        // The base fields are appended after this fragment's own, so the presenters declared in
        // BaseFragment are bound too.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PendingCreditLoopNewPresenterField extends PresenterField<ToolbarApplyFragment> {
        public PendingCreditLoopNewPresenterField() {
            // The string is the tag Moxy keys this presenter by, and it matches the fragment field
            // that bind fills. The null presenter id is passed on unchanged.
            super("pendingCreditLoopNewPresenter", null, PendingCreditLoopNewPresenter.class);
        }

        @Override
        public void bind(ToolbarApplyFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy passes the instance that providePresenter created for
            // this field.
            target.pendingCreditLoopNewPresenter = (PendingCreditLoopNewPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ToolbarApplyFragment delegate) {
            // The fragment is not consulted. The presenter is built with no arguments.
            return new PendingCreditLoopNewPresenter();
        }
    }

    public class InsuranceApplyTokenPresenterField extends PresenterField<ToolbarApplyFragment> {
        public InsuranceApplyTokenPresenterField() {
            super("insuranceApplyTokenPresenter", null, InsuranceApplyTokenPresenter.class);
        }

        @Override
        public void bind(ToolbarApplyFragment target, MvpPresenter presenter) {
            // The same pattern applies here: the presenter from providePresenter below is stored
            // in the fragment's public field.
            target.insuranceApplyTokenPresenter = (InsuranceApplyTokenPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ToolbarApplyFragment delegate) {
            return new InsuranceApplyTokenPresenter();
        }
    }
}
