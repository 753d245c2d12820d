/*
 * Supplies Moxy with the list of presenters that SelfVerificationConclusionFragment holds. Each
 * nested PresenterField pairs a tag and a presenter class with two callbacks. providePresenter
 * builds a fresh presenter with its no-argument constructor. bind casts the presenter it receives
 * and stores it in one field of the fragment. getPresenterFields collects one instance of each of
 * the seventeen field classes declared here, then appends the entries that
 * BaseFragment$$PresentersBinder reports, so presenters declared on the base fragment are bound
 * too. Moxy's delegate walks that list, obtains or creates a presenter for each entry, and then
 * calls that entry's bind.
 */
package za.co.melvono.africanbank.Private.SelfVerification;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BioIdContinuePresent;
import za.co.melvono.africanbank.customnetwork.presenters.BiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralSummaryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralWorkflowUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsBiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * The generic argument ties every nested field to SelfVerificationConclusionFragment. Because of
 * that, bind and providePresenter receive the fragment itself and can write its presenter fields
 * directly. Those fields must be visible from this package for the assignments to compile.
 */
public class SelfVerificationConclusionFragment$$PresentersBinder extends PresenterBinder<SelfVerificationConclusionFragment> {

    /**
     * Binds the fragment's bioIdContinuePresent field. The same three parts repeat in every nested
     * class below; only the tag, the presenter class and the target field change.
     */
    public class BioIdContinuePresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public BioIdContinuePresenterField() {
            // The tag string is spelled exactly like the fragment field that bind fills. Every
            // field in this binder passes null as the second argument.
            super("bioIdContinuePresent", null, BioIdContinuePresent.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // The raw MvpPresenter is cast to the concrete class, and a presenter of any other
            // class would throw ClassCastException here. Keep the class named in the constructor
            // and the class built in providePresenter in step.
            target.bioIdContinuePresent = (BioIdContinuePresent) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            // Builds the presenter without reading anything from the fragment, so a new instance
            // carries no data from the target.
            return new BioIdContinuePresent();
        }
    }

    /**
     * Binds applicationTrackerPresenter, following the same pattern as the first field.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Moxy calls this once it has a presenter for the tag, whether freshly provided or
            // already held, so the fragment field is written on each bind.
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            // Only reached when Moxy needs a new ApplicationTrackerPresenter for this tag rather
            // than reusing one.
            return new ApplicationTrackerPresenter();
        }
    }
    /**
     * Binds pendingListWorkflowPresenter.
     */
    public class PendingListWorkflowPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public PendingListWorkflowPresenterField() {
            // Changing this tag without changing the field name would break the match between the
            // tag and the field bind writes to.
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            // No constructor arguments, so the presenter cannot depend on fragment state at
            // creation.
            return new PendingListWorkflowPresenter();
        }
    }
    /**
     * Binds pendingCreditRulesGetPresenter.
     */
    public class PendingCreditRulesGetPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // The cast target and the class passed to super must name the same type.
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new PendingCreditRulesGetPresenter();
        }
    }
    /**
     * Binds checkOngoingProcessesPresenter.
     */
    public class CheckOngoingProcessesPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Overwrites whatever the fragment field held before with the presenter Moxy supplies.
            target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new CheckOngoingProcessesPresenter();
        }
    }
    /**
     * Binds canCancelPresenter.
     */
    public class CanCancelPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public CanCancelPresenterField() {
            super("canCancelPresenter", null, CanCancelPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Same cast-and-assign step; the fragment field's type must accept CanCancelPresenter.
            target.canCancelPresenter = (CanCancelPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new CanCancelPresenter();
        }
    }
    /**
     * Binds funeralCancelAppPresenter.
     */
    public class FuneralCancelAppPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public FuneralCancelAppPresenterField() {
            super("funeralCancelAppPresenter", null, FuneralCancelAppPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            target.funeralCancelAppPresenter = (FuneralCancelAppPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            // A new FuneralCancelAppPresenter is only built when none is held for this tag.
            return new FuneralCancelAppPresenter();
        }
    }
    /**
     * Binds pendingDocumentCancelPresenter.
     */
    public class PendingDocumentCancelPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Assigns directly into the fragment, which is why the target's field cannot be
            // private.
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }
    /**
     * Binds investDocumentClosePresenter.
     */
    public class InvestDocumentClosePresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public InvestDocumentClosePresenterField() {
            // Tag, null and class follow the same order as the other fields.
            super("investDocumentClosePresenter", null, InvestDocumentClosePresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            target.investDocumentClosePresenter = (InvestDocumentClosePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new InvestDocumentClosePresenter();
        }
    }
    /**
     * Binds investWrapupSkipPresenter.
     */
    public class InvestWrapupSkipPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public InvestWrapupSkipPresenterField() {
            super("investWrapupSkipPresenter", null, InvestWrapupSkipPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // A presenter of another class arriving here would fail at this cast.
            target.investWrapupSkipPresenter = (InvestWrapupSkipPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new InvestWrapupSkipPresenter();
        }
    }
    /**
     * Binds investBeingReviewedSkipPresenter.
     */
    public class InvestBeingReviewedSkipPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public InvestBeingReviewedSkipPresenterField() {
            super("investBeingReviewedSkipPresenter", null, InvestBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            target.investBeingReviewedSkipPresenter = (InvestBeingReviewedSkipPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            // Created with no input, like every presenter in this binder.
            return new InvestBeingReviewedSkipPresenter();
        }
    }
    /**
     * Binds applicationSearchPresenter.
     */
    public class ApplicationSearchPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public ApplicationSearchPresenterField() {
            super("applicationSearchPresenter", null, ApplicationSearchPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Stores the presenter in the fragment so its code can call it once bind has run.
            target.applicationSearchPresenter = (ApplicationSearchPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new ApplicationSearchPresenter();
        }
    }
    /**
     * Binds funeralWorkflowUpdatePresenter.
     */
    public class FuneralWorkflowUpdatePresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public FuneralWorkflowUpdatePresenterField() {
            super("funeralWorkflowUpdatePresenter", null, FuneralWorkflowUpdatePresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Same assignment pattern; the type of the fragment field must match the cast.
            target.funeralWorkflowUpdatePresenter = (FuneralWorkflowUpdatePresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new FuneralWorkflowUpdatePresenter();
        }
    }
    /**
     * Binds funeralSummaryPresenter.
     */
    public class FuneralSummaryPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public FuneralSummaryPresenterField() {
            super("funeralSummaryPresenter", null, FuneralSummaryPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            target.funeralSummaryPresenter = (FuneralSummaryPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            // Fresh FuneralSummaryPresenter for a tag Moxy has not yet filled.
            return new FuneralSummaryPresenter();
        }
    }
    /**
     * Binds investmentsBiometricsMoveNextPresenter, which is separate from the
     * biometricsMoveNextPresenter field below.
     */
    public class InvestmentsBiometricsMoveNextPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public InvestmentsBiometricsMoveNextPresenterField() {
            super("investmentsBiometricsMoveNextPresenter", null, InvestmentsBiometricsMoveNextPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Kept apart from the BiometricsMoveNextPresenter cast below; the two fields hold
            // different classes.
            target.investmentsBiometricsMoveNextPresenter = (InvestmentsBiometricsMoveNextPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new InvestmentsBiometricsMoveNextPresenter();
        }
    }
    /**
     * Binds biometricsMoveNextPresenter.
     */
    public class BiometricsMoveNextPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public BiometricsMoveNextPresenterField() {
            super("biometricsMoveNextPresenter", null, BiometricsMoveNextPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Writes the non-investment biometrics presenter into its own field.
            target.biometricsMoveNextPresenter = (BiometricsMoveNextPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new BiometricsMoveNextPresenter();
        }
    }
    /**
     * Binds bankBeingReviewedSkipPresenter, the last of the seventeen own fields.
     */
    public class BankBeingReviewedSkipPresenterField extends PresenterField<SelfVerificationConclusionFragment> {
        public BankBeingReviewedSkipPresenterField() {
            super("bankBeingReviewedSkipPresenter", null, BankBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(@NonNull SelfVerificationConclusionFragment target, @NonNull MvpPresenter presenter) {
            // Final own assignment; the base fragment's presenters are bound through the entries
            // appended in getPresenterFields.
            target.bankBeingReviewedSkipPresenter = (BankBeingReviewedSkipPresenter) presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SelfVerificationConclusionFragment target) {
            return new BankBeingReviewedSkipPresenter();
        }
    }

    /**
     * Builds the complete list Moxy uses to attach presenters to this fragment.
     */
    @Override
    public List<PresenterField<? super SelfVerificationConclusionFragment>> getPresenterFields() {
        // The capacity of 17 matches the seventeen add calls that follow. The base binder's
        // entries appended afterwards make the list grow past it, which ArrayList handles.
        final List<PresenterField<? super SelfVerificationConclusionFragment>> presenterFields = new ArrayList<>(17);
        // Entries are added in the same order as the nested classes are declared, and the list
        // keeps that order.
        presenterFields.add(new BioIdContinuePresenterField());
        presenterFields.add(new ApplicationTrackerPresenterField());
        presenterFields.add(new PendingListWorkflowPresenterField());
        presenterFields.add(new PendingCreditRulesGetPresenterField());
        presenterFields.add(new CheckOngoingProcessesPresenterField());
        presenterFields.add(new CanCancelPresenterField());
        presenterFields.add(new FuneralCancelAppPresenterField());
        presenterFields.add(new PendingDocumentCancelPresenterField());
        presenterFields.add(new InvestDocumentClosePresenterField());
        presenterFields.add(new InvestWrapupSkipPresenterField());
        presenterFields.add(new InvestBeingReviewedSkipPresenterField());
        presenterFields.add(new ApplicationSearchPresenterField());
        presenterFields.add(new FuneralWorkflowUpdatePresenterField());
        presenterFields.add(new FuneralSummaryPresenterField());
        presenterFields.add(new InvestmentsBiometricsMoveNextPresenterField());
        presenterFields.add(new BiometricsMoveNextPresenterField());
        presenterFields.add(new BankBeingReviewedSkipPresenterField());

        // A new base binder is created on each call. Its fields are appended after this fragment's
        // own, so presenters declared on the base fragment are bound to the same target.
        presenterFields.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        // Every call returns a new list holding new field objects; nothing is cached in the
        // binder.
        return presenterFields;
    }
}
