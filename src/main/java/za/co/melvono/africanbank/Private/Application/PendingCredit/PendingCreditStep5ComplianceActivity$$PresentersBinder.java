/*
 * Tells Moxy which presenters the compliance activity owns and how to create and attach them.
 * getPresenterFields returns one PresenterField per injected field of the activity, then appends
 * the fields from SessionActivity's binder so that presenters declared in the superclass are
 * created too. Each field class pairs providePresenter, which builds a new presenter with its
 * no-argument constructor, with bind, which casts the presenter and writes it straight into the
 * activity's package-private field. Because of that direct write, the binder has to stay in the
 * activity's package.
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
 * Presenters van PendingCreditStep5ComplianceActivity
 *
 */
public class PendingCreditStep5ComplianceActivity$$PresentersBinder extends PresenterBinder<PendingCreditStep5ComplianceActivity> {

    /**
     * Lijst van Presenters van PendingCreditStep5ComplianceActivity inclusief die van superklassen
     *
     * @return Lijst van Presenters
     */
    @Override
    public List<PresenterField<? super PendingCreditStep5ComplianceActivity>> getPresenterFields() {
        // The capacity of 4 covers only the activity's own fields; the list grows when the
        // superclass fields are appended.
        List<PresenterField<? super PendingCreditStep5ComplianceActivity>> presenters = new ArrayList<>(4);

        presenters.add(new RulesGetPresenterField());
        presenters.add(new MovebackPresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        // These four are added before the superclass fields, so the activity's own presenters come
        // first in the returned list.
        presenters.add(new WorkflowPresenterField());


        //SessionActivity
        presenters.addAll(new SessionActivity$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Inject ListWorkflow Presenter to Activity
     */
    public class WorkflowPresenterField extends PresenterField<PendingCreditStep5ComplianceActivity> {
        public WorkflowPresenterField() {
            // The first argument is the name of the activity field that bind sets. The class
            // argument matches the cast in bind; a presenter of another type would make bind throw
            // ClassCastException.
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceActivity target, MvpPresenter presenter) {
            // Direct assignment works because the field has no access modifier and this binder
            // shares its package.
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceActivity delegate) {
            // Builds the presenter with its no-argument constructor; nothing from the activity is
            // passed in.
            return new PendingListWorkflowPresenter();
        }
    }

    /**
     * Inject ApplicationTracker Presenter to Activity
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep5ComplianceActivity> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceActivity target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceActivity delegate) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Inject MoveBack Presenter to Activity
     */
    public class MovebackPresenterField extends PresenterField<PendingCreditStep5ComplianceActivity> {
        public MovebackPresenterField() {
            super("pendingOnboardingMovebackPresenter", null, PendingOnboardingMovebackPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceActivity target, MvpPresenter presenter) {
            target.pendingOnboardingMovebackPresenter = (PendingOnboardingMovebackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceActivity delegate) {
            return new PendingOnboardingMovebackPresenter();
        }
    }


    /**
     * Inject PendingCreditRulesGet Presenter to Activity
     */
    public class RulesGetPresenterField extends PresenterField<PendingCreditStep5ComplianceActivity> {
        public RulesGetPresenterField() {
            // Follows the same pattern as the other three fields: the tag string is the name of
            // the field that bind assigns.
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditStep5ComplianceActivity target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep5ComplianceActivity delegate) {
            return new PendingCreditRulesGetPresenter();
        }
    }

}
