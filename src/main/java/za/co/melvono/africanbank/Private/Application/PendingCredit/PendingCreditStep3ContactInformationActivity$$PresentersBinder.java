/*
 * Supplies the Moxy library with the presenter bindings for the contact-information step activity.
 * getPresenterFields builds one PresenterField for each presenter the activity injects, then
 * appends the fields from the SessionActivity binder so that presenters declared in the parent
 * class are bound as well. Each field names the activity member it fills and creates a fresh
 * presenter through providePresenter. bind then casts that presenter and assigns it directly into
 * the activity's package-private member, which this binder can reach because it sits in the same
 * package.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.SessionActivity$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingOnboardingMovebackPresenter;

/**
 * Typed on the activity, so each nested field can write the activity's presenter members with a
 * plain assignment.
 */
public class PendingCreditStep3ContactInformationActivity$$PresentersBinder extends PresenterBinder<PendingCreditStep3ContactInformationActivity> {


    public PendingCreditStep3ContactInformationActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<? super PendingCreditStep3ContactInformationActivity>> getPresenterFields() {
        // The capacity of 4 covers only this class's own presenters; the list grows when the
        // parent binder's fields are added. The raw ArrayList is returned as the wildcard-typed
        // list.
        ArrayList presenters = new ArrayList(4);
        presenters.add(new PendingCreditRulesGetField());
        presenters.add(new PendingOnboardingMovebackField());
        presenters.add(new ApplicationTrackerField());
        presenters.add(new PendingListWorkflowField());
        // A new parent binder is built on every call, and its fields go after the four local ones,
        // so presenters inherited from SessionActivity are injected too.
        presenters.addAll((new SessionActivity$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class PendingCreditRulesGetField extends PresenterField<PendingCreditStep3ContactInformationActivity> {
        public PendingCreditRulesGetField() {
            // The first argument is the name of the activity member to fill, and the third is the
            // presenter class; the middle argument is passed as null.
            super("pendingCreditRulesGetPresenter", (String) null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep3ContactInformationActivity target, MvpPresenter presenter) {
            // The cast holds when Moxy passes back the presenter made by providePresenter below,
            // which is of exactly this type.
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationActivity delegateView) {
            // Nothing is taken from the view, so each presenter created here starts without any
            // state from the activity.
            return new PendingCreditRulesGetPresenter();
        }
    }

    public class PendingOnboardingMovebackField extends PresenterField<PendingCreditStep3ContactInformationActivity> {
        public PendingOnboardingMovebackField() {
            super("pendingOnboardingMovebackPresenter", (String) null, PendingOnboardingMovebackPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep3ContactInformationActivity target, MvpPresenter presenter) {
            target.pendingOnboardingMovebackPresenter = (PendingOnboardingMovebackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationActivity delegateView) {
            return new PendingOnboardingMovebackPresenter();
        }
    }

    public class ApplicationTrackerField extends PresenterField<PendingCreditStep3ContactInformationActivity> {
        public ApplicationTrackerField() {
            super("applicationTrackerPresenter", (String) null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep3ContactInformationActivity target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationActivity delegateView) {
            return new ApplicationTrackerPresenter();
        }
    }

    public class PendingListWorkflowField extends PresenterField<PendingCreditStep3ContactInformationActivity> {
        public PendingListWorkflowField() {
            super("pendingListWorkflowPresenter", (String) null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep3ContactInformationActivity target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep3ContactInformationActivity delegateView) {
            return new PendingListWorkflowPresenter();
        }
    }
}
