/*
 * Tells the Moxy presenter framework which presenters PendingStep3Fragment holds, how to build
 * each one and how to store it on the fragment. getPresenterFields returns one descriptor for each
 * of the fragment's six presenters, followed by the descriptors from BaseFragment's binder, so
 * presenters declared on the base class are bound to the same fragment instance. Each nested
 * descriptor pairs a tag string with a presenter class. Its providePresenter creates a new
 * presenter with the no-argument constructor, and its bind casts the presenter it is handed and
 * writes it into the package-visible fragment field of the same name.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class PendingStep3Fragment$$PresentersBinder extends PresenterBinder<PendingStep3Fragment> {

    /**
     * Builds a new list on every call. The fragment's own six descriptors come first, then the
     * base binder's descriptors are appended, and the list grows past its initial capacity of 6 as
     * needed.
     */
    @Override
    public List<PresenterField<? super PendingStep3Fragment>> getPresenterFields() {
        List<PresenterField<? super PendingStep3Fragment>> list = new ArrayList<>(6);
        list.add(new InvestWrapupContractsPresenterField());
        list.add(new InvestWrapupClosePresenterField());
        list.add(new PendingDocumentCancelPresenterField());
        list.add(new InvestBeingReviewedSkipPresenterField());
        list.add(new CanCancelPresenterField());
        list.add(new ApplicationsSelfieInitializePresenterField());
        // A fresh base binder supplies BaseFragment's descriptors, so presenters declared on the
        // parent are also created and bound for this fragment.
        BaseFragment$$PresentersBinder baseFragment$$PresentersBinder = new BaseFragment$$PresentersBinder();
        list.addAll(baseFragment$$PresentersBinder.getPresenterFields());
        return list;
    }

    /**
     * Presenter binder
     */
    public class InvestWrapupContractsPresenterField extends PresenterField<PendingStep3Fragment> {

        /**
         * The first argument is the tag for this presenter and matches the field name that bind
         * writes. The null and the class are passed through to PresenterField unchanged.
         */
        public InvestWrapupContractsPresenterField() {
            super("investWrapupContractsPresenter", null, InvestWrapupContractsPresenter.class);
        }

        /**
         * The cast is unchecked, so the framework must pass back a presenter of the class given in
         * the constructor; any other type throws ClassCastException here.
         */
        @Override
        public void bind(PendingStep3Fragment target, MvpPresenter presenter) {
            target.investWrapupContractsPresenter = (InvestWrapupContractsPresenter) presenter;
        }

        /**
         * delegateTarget is ignored. Each call returns a new presenter built with no arguments.
         */
        @Override
        public MvpPresenter<?> providePresenter(PendingStep3Fragment delegateTarget) {
            return new InvestWrapupContractsPresenter();
        }
    }

    /**
     * Presenter binder
     */
    public class InvestWrapupClosePresenterField extends PresenterField<PendingStep3Fragment> {

        /**
         * Same pattern for the presenter that the fragment's submit button uses to close the
         * wrap-up.
         */
        public InvestWrapupClosePresenterField() {
            super("investWrapupClosePresenter", null, InvestWrapupClosePresenter.class);
        }

        @Override
        public void bind(PendingStep3Fragment target, MvpPresenter presenter) {
            target.investWrapupClosePresenter = (InvestWrapupClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep3Fragment delegateTarget) {
            return new InvestWrapupClosePresenter();
        }
    }

    /**
     * Presenter binder
     */
    public class PendingDocumentCancelPresenterField extends PresenterField<PendingStep3Fragment> {

        /**
         * Same pattern for the presenter that deletes the pending document once the user confirms
         * a cancel.
         */
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(PendingStep3Fragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep3Fragment delegateTarget) {
            return new PendingDocumentCancelPresenter();
        }
    }

    /**
     * Presenter binder
     */
    public class InvestBeingReviewedSkipPresenterField extends PresenterField<PendingStep3Fragment> {

        /**
         * Same pattern for the presenter that the fragment calls when the wrap-up close returns
         * the DVQ state.
         */
        public InvestBeingReviewedSkipPresenterField() {
            super("investBeingReviewedSkipPresenter", null, InvestBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(PendingStep3Fragment target, MvpPresenter presenter) {
            target.investBeingReviewedSkipPresenter = (InvestBeingReviewedSkipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep3Fragment delegateTarget) {
            return new InvestBeingReviewedSkipPresenter();
        }
    }

    /**
     * Presenter binder
     */
    public class CanCancelPresenterField extends PresenterField<PendingStep3Fragment> {

        /**
         * Same pattern for the presenter that the cancel button calls to ask whether the
         * application may be cancelled.
         */
        public CanCancelPresenterField() {
            super("canCancelPresenter", null, CanCancelPresenter.class);
        }

        @Override
        public void bind(PendingStep3Fragment target, MvpPresenter presenter) {
            target.canCancelPresenter = (CanCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep3Fragment delegateTarget) {
            return new CanCancelPresenter();
        }
    }

    /**
     * Presenter binder
     */
    public class ApplicationsSelfieInitializePresenterField extends PresenterField<PendingStep3Fragment> {

        /**
         * Same pattern for the presenter that starts selfie initialisation when the close returns
         * BIO and Identifii is enabled.
         */
        public ApplicationsSelfieInitializePresenterField() {
            super("applicationsSelfieInitializePresenter", null, ApplicationsSelfieInitializePresenter.class);
        }

        @Override
        public void bind(PendingStep3Fragment target, MvpPresenter presenter) {
            target.applicationsSelfieInitializePresenter = (ApplicationsSelfieInitializePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep3Fragment delegateTarget) {
            return new ApplicationsSelfieInitializePresenter();
        }
    }
}
