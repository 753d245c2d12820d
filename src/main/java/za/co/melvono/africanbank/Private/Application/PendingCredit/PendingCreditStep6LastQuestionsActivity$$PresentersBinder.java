/*
 * Lets Moxy create and attach the four presenters that the pending-credit step-6 activity
 * declares, along with those SessionActivity declares. getPresenterFields builds the list of field
 * descriptors, with the activity's own four first and the parent binder's appended after. Each
 * nested field class does three things: it gives a tag that matches an activity field name,
 * returns a new presenter from providePresenter, and casts and stores a presenter into that field
 * in bind.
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

public class PendingCreditStep6LastQuestionsActivity$$PresentersBinder extends PresenterBinder<PendingCreditStep6LastQuestionsActivity> {

    @Override
    public List<PresenterField<? super PendingCreditStep6LastQuestionsActivity>> getPresenterFields() {
        // The capacity of 4 covers only this activity's own presenters. The list grows when the
        // SessionActivity fields are appended.
        List<PresenterField<? super PendingCreditStep6LastQuestionsActivity>> presenters = new ArrayList<>(4);

        presenters.add(new PendingCreditRulesGetPresenterField());
        presenters.add(new PendingOnboardingMovebackPresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        presenters.add(new PendingListWorkflowPresenterField());
        // Appending the parent binder's fields means presenters declared on SessionActivity are
        // bound as well.
        presenters.addAll(new SessionActivity$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Describes the rules presenter. The tag passed to super is the name of the activity field
     * that bind writes.
     */
    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditStep6LastQuestionsActivity> {

        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep6LastQuestionsActivity target, MvpPresenter presenter) {
            // bind assigns the package-private field directly, so this binder has to stay in the
            // activity's package. The cast only holds for a presenter of the class given to super.
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsActivity target) {
            // Ignores target and builds a new presenter on every call.
            return new PendingCreditRulesGetPresenter();
        }
    }

    /**
     * Same pattern for the moveback presenter field.
     */
    public class PendingOnboardingMovebackPresenterField extends PresenterField<PendingCreditStep6LastQuestionsActivity> {

        public PendingOnboardingMovebackPresenterField() {
            super("pendingOnboardingMovebackPresenter", null, PendingOnboardingMovebackPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep6LastQuestionsActivity target, MvpPresenter presenter) {
            target.pendingOnboardingMovebackPresenter = (PendingOnboardingMovebackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsActivity target) {
            return new PendingOnboardingMovebackPresenter();
        }
    }

    /**
     * Same pattern for the tracker presenter field.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep6LastQuestionsActivity> {

        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep6LastQuestionsActivity target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsActivity target) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Same pattern for the workflow-list presenter field.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditStep6LastQuestionsActivity> {

        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep6LastQuestionsActivity target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep6LastQuestionsActivity target) {
            return new PendingListWorkflowPresenter();
        }
    }
}
