/*
 * Tells the Moxy presenter framework how to fill the four @InjectPresenter fields of
 * SelfVerificationStatusFragment. Each inner field class carries a tag and a presenter class,
 * creates a new presenter in providePresenter, and writes the instance it is handed into the
 * matching fragment field in bind. getPresenterFields builds these four entries and then appends
 * the entries of BaseFragment, so presenters declared on the base class are injected into the same
 * fragment too.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class SelfVerificationStatusFragment$$PresentersBinder extends PresenterBinder<SelfVerificationStatusFragment> {

    /**
     * Describes the pendingDocumentCancelPresenter field; the tag string matches the field name,
     * and the second constructor argument is left null.
     */
    public class PendingDocumentCancelField extends PresenterField<SelfVerificationStatusFragment> {
        public PendingDocumentCancelField() {
            super("pendingDocumentCancelPresenter",
                    null,
                    PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(SelfVerificationStatusFragment target, MvpPresenter presenter) {
            // The cast relies on the framework handing back an instance of the class given in the
            // constructor; a presenter of any other type would throw ClassCastException here.
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelfVerificationStatusFragment target) {
            // Created with no arguments, so the presenter takes nothing from the fragment when it
            // is made.
            return new PendingDocumentCancelPresenter();
        }
    }

    public class CheckOngoingProcessesField extends PresenterField<SelfVerificationStatusFragment> {
        public CheckOngoingProcessesField() {
            super("checkOngoingProcessesPresenter",
                    null,
                    CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(SelfVerificationStatusFragment target, MvpPresenter presenter) {
            target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelfVerificationStatusFragment target) {
            // Same pattern as the other entries: a fresh presenter, cast back in bind to the
            // field's type.
            return new CheckOngoingProcessesPresenter();
        }
    }

    public class CanCancelField extends PresenterField<SelfVerificationStatusFragment> {
        public CanCancelField() {
            super("canCancelPresenter",
                    null,
                    CanCancelPresenter.class);
        }

        @Override
        public void bind(SelfVerificationStatusFragment target, MvpPresenter presenter) {
            target.canCancelPresenter = (CanCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelfVerificationStatusFragment target) {
            return new CanCancelPresenter();
        }
    }

    public class FuneralCancelAppField extends PresenterField<SelfVerificationStatusFragment> {
        public FuneralCancelAppField() {
            super("funeralCancelAppPresenter",
                    null,
                    FuneralCancelAppPresenter.class);
        }

        @Override
        public void bind(SelfVerificationStatusFragment target, MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SelfVerificationStatusFragment target) {
            return new FuneralCancelAppPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SelfVerificationStatusFragment>> getPresenterFields() {
        // The capacity of 4 covers only this fragment's own fields; addAll grows the list for the
        // base fragment's entries.
        List<PresenterField<? super SelfVerificationStatusFragment>> presenters = new ArrayList<>(4);
        presenters.add(new PendingDocumentCancelField());
        presenters.add(new CheckOngoingProcessesField());
        presenters.add(new CanCancelField());
        presenters.add(new FuneralCancelAppField());

        // Base fields are appended after this fragment's own, so the fragment's four come first in
        // the list; without this line, presenters declared on BaseFragment would never be bound.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
