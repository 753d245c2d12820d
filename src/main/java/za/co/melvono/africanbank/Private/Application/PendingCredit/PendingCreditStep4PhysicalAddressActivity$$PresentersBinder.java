/*
 * Tells the Moxy presenter framework which presenters the physical-address activity needs, how to
 * create each one and which activity field receives it. getPresenterFields returns four field
 * descriptors, one per presenter, and then appends the descriptors from SessionActivity's own
 * binder so the parent class's presenters are bound as well. Each nested descriptor pairs
 * providePresenter, which builds a new presenter, with bind, which casts it and stores it in the
 * matching package-visible activity field.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingOnboardingMovebackPresenter;

public class PendingCreditStep4PhysicalAddressActivity$$PresentersBinder extends moxy.PresenterBinder<PendingCreditStep4PhysicalAddressActivity> {

    @Override
    public List<PresenterField<? super PendingCreditStep4PhysicalAddressActivity>> getPresenterFields() {
        // The initial capacity covers only this class's four descriptors; the list grows when the
        // parent's descriptors are added.
        List<PresenterField<? super PendingCreditStep4PhysicalAddressActivity>> list = new ArrayList<>(4);
        list.add(new PendingCreditStep4PhysicalAddressActivity$$PresentersBinder.RulesGetPresenterField());
        list.add(new PendingCreditStep4PhysicalAddressActivity$$PresentersBinder.OnboardingMovebackPresenterField());
        list.add(new PendingCreditStep4PhysicalAddressActivity$$PresentersBinder.ApplicationTrackerPresenterField());
        list.add(new PendingCreditStep4PhysicalAddressActivity$$PresentersBinder.ListWorkflowPresenterField());
        // The parent's descriptors come after this class's four, so the returned list holds at
        // least four entries.
        list.addAll(new za.co.melvono.africanbank.SessionActivity$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Describes the rules presenter field; the first constructor argument is the tag that
     * identifies this presenter, and the second is passed as null.
     */
    public class RulesGetPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressActivity> {

    public RulesGetPresenterField() {
        super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
    }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressActivity target, MvpPresenter presenter) {
            // The cast assumes Moxy hands back an instance of the class given to the constructor;
            // a presenter of any other type would throw ClassCastException here.
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressActivity delegateTarget) {
            // Builds a presenter with no arguments, so it takes nothing from the activity passed
            // in.
            return new PendingCreditRulesGetPresenter();
        }
    }

    /**
     * Same pattern as the rules descriptor, for the presenter that performs the onboarding
     * move-back call.
     */
    public class OnboardingMovebackPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressActivity> {

    public OnboardingMovebackPresenterField() {
        super("pendingOnboardingMovebackPresenter", null, PendingOnboardingMovebackPresenter.class);
    }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressActivity target, MvpPresenter presenter) {
            target.pendingOnboardingMovebackPresenter = (PendingOnboardingMovebackPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressActivity delegateTarget) {
            return new PendingOnboardingMovebackPresenter();
        }
    }

    /**
     * Same pattern, for the presenter that loads the application tracker.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressActivity> {

    public ApplicationTrackerPresenterField() {
        super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
    }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressActivity target, MvpPresenter presenter) {
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressActivity delegateTarget) {
            return new ApplicationTrackerPresenter();
        }
    }

    /**
     * Same pattern, for the presenter that loads the pending workflow list.
     */
    public class ListWorkflowPresenterField extends PresenterField<PendingCreditStep4PhysicalAddressActivity> {

    public ListWorkflowPresenterField() {
        super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
    }

        @Override
        public void bind(PendingCreditStep4PhysicalAddressActivity target, MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditStep4PhysicalAddressActivity delegateTarget) {
            return new PendingListWorkflowPresenter();
        }
    }
}
