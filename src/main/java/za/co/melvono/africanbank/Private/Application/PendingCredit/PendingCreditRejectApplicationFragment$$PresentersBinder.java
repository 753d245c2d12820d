/*
 * Tells the Moxy presenter framework which presenters the reject-application fragment needs and
 * how to create and store each one. getPresenterFields returns three field descriptors for the
 * get-reasons, save-reasons and cancel presenters, followed by the base fragment's descriptors.
 * For each descriptor, providePresenter builds a new presenter and bind assigns it to the matching
 * package-private field of the fragment.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditApplicationCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRejectionReasonsGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRejectionReasonsSavePresenter;

public class PendingCreditRejectApplicationFragment$$PresentersBinder extends PresenterBinder<PendingCreditRejectApplicationFragment> {
    @Override
    public List<PresenterField<? super PendingCreditRejectApplicationFragment>> getPresenterFields() {
        // The capacity of 3 covers only this fragment's own presenters; adding the base fragment's
        // fields grows the list as needed.
        List<PresenterField<? super PendingCreditRejectApplicationFragment>> presenters = new ArrayList<>(3);

        presenters.add(new PendingCreditRejectionReasonsGetPresenterField());
        presenters.add(new PendingCreditRejectionReasonsSavePresenterField());
        presenters.add(new PendingCreditApplicationCancelPresenterField());

        // The base fragment's presenter fields are appended after this fragment's own, so one
        // binder serves both levels of the class hierarchy for the same target.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    public class PendingCreditRejectionReasonsGetPresenterField extends PresenterField<PendingCreditRejectApplicationFragment> {
        public PendingCreditRejectionReasonsGetPresenterField() {
            // The first argument matches the name of the fragment field that bind fills.
            super(
                "pendingCreditRejectionReasonsGetPresenter",
                null,
                PendingCreditRejectionReasonsGetPresenter.class
            );
        }

        @Override
        public void bind(PendingCreditRejectApplicationFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter having been made by this same descriptor's
            // providePresenter.
            target.pendingCreditRejectionReasonsGetPresenter = (PendingCreditRejectionReasonsGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditRejectApplicationFragment delegated) {
            // The fragment argument is not used; a new presenter with no arguments is returned
            // each time one is requested.
            return new PendingCreditRejectionReasonsGetPresenter();
        }
    }
    public class PendingCreditRejectionReasonsSavePresenterField extends PresenterField<PendingCreditRejectApplicationFragment> {
        public PendingCreditRejectionReasonsSavePresenterField() {
            // The first argument matches the name of the fragment field that bind fills.
            super(
                "pendingCreditRejectionReasonsSavePresenter",
                null,
                PendingCreditRejectionReasonsSavePresenter.class
            );
        }

        @Override
        public void bind(PendingCreditRejectApplicationFragment target, MvpPresenter presenter) {
            target.pendingCreditRejectionReasonsSavePresenter = (PendingCreditRejectionReasonsSavePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditRejectApplicationFragment delegated) {
            // The fragment argument is not used; a new presenter with no arguments is returned
            // each time one is requested.
            return new PendingCreditRejectionReasonsSavePresenter();
        }
    }
    public class PendingCreditApplicationCancelPresenterField extends PresenterField<PendingCreditRejectApplicationFragment> {
        public PendingCreditApplicationCancelPresenterField() {
            // The first argument matches the name of the fragment field that bind fills.
            super(
                "pendingCreditApplicationCancelPresenter",
                null,
                PendingCreditApplicationCancelPresenter.class
            );
        }

        @Override
        public void bind(PendingCreditRejectApplicationFragment target, MvpPresenter presenter) {
            target.pendingCreditApplicationCancelPresenter = (PendingCreditApplicationCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditRejectApplicationFragment delegated) {
            // The fragment argument is not used; a new presenter with no arguments is returned
            // each time one is requested.
            return new PendingCreditApplicationCancelPresenter();
        }
    }
}
