/*
 * Lists the presenter slots of MyWorldIdentifiiManager for Moxy, so that the four presenters it
 * declares, plus those of IdentifiiManager, are created and written into its fields.
 * getPresenterFields returns one PresenterField per slot. Each field object carries a tag and a
 * presenter class, builds a fresh presenter in providePresenter, and casts and assigns that
 * presenter in bind.
 */
package za.co.melvono.africanbank.Private.Identifii.Feature;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.Private.Identifii.IdentifiiManager$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

public class MyWorldIdentifiiManager$$PresentersBinder extends PresenterBinder<MyWorldIdentifiiManager> {


    @Override
    public List<PresenterField<? super MyWorldIdentifiiManager>> getPresenterFields() {
        // The capacity of 4 covers only this class's own slots; the parent's entries added below
        // just make the list grow.
        List<PresenterField<? super MyWorldIdentifiiManager>> list = new ArrayList<>(4);
        list.add(new CheckOngoingProcessesPresenterField());
        list.add(new PendingDocumentCancelPresenterField());
        list.add(new BiometricsMoveNextPresenterField());
        list.add(new BankBeingReviewedSkipPresenterField());
        // Appends the fields from the parent binder so that presenters declared in
        // IdentifiiManager are bound as well; this class's four entries stay first in the list.
        list.addAll(new IdentifiiManager$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Every nested field class follows the same pattern: a tag equal to the target field's name, a
     * null presenter id, the presenter class, a no-argument factory, and a bind that assigns by
     * direct field access, which needs the target field to stay visible within the package.
     */
    public class CheckOngoingProcessesPresenterField extends PresenterField<MyWorldIdentifiiManager> {
        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(MyWorldIdentifiiManager target, MvpPresenter presenter) {
            // The cast assumes the presenter handed in has this field's presenter class; any other
            // type throws ClassCastException.
            target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldIdentifiiManager target) {
            // The target is not read; each call returns a new presenter built with its no-argument
            // constructor.
            return new CheckOngoingProcessesPresenter();
        }
    }

    public class PendingDocumentCancelPresenterField extends PresenterField<MyWorldIdentifiiManager> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(MyWorldIdentifiiManager target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldIdentifiiManager target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    public class BiometricsMoveNextPresenterField extends PresenterField<MyWorldIdentifiiManager> {
        public BiometricsMoveNextPresenterField() {
            super("biometricsMoveNextPresenter", null, BiometricsMoveNextPresenter.class);
        }

        @Override
        public void bind(MyWorldIdentifiiManager target, MvpPresenter presenter) {
            target.biometricsMoveNextPresenter = (BiometricsMoveNextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldIdentifiiManager target) {
            return new BiometricsMoveNextPresenter();
        }
    }

    public class BankBeingReviewedSkipPresenterField extends PresenterField<MyWorldIdentifiiManager> {
        public BankBeingReviewedSkipPresenterField() {
            super("bankBeingReviewedSkipPresenter", null, BankBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(MyWorldIdentifiiManager target, MvpPresenter presenter) {
            target.bankBeingReviewedSkipPresenter = (BankBeingReviewedSkipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MyWorldIdentifiiManager target) {
            return new BankBeingReviewedSkipPresenter();
        }
    }
}
