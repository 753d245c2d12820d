/*
 * Supplies Moxy with the presenters of ApplyBankDocumentsStep3Fragment. getPresenterFields returns
 * one PresenterField for each presenter the fragment holds, followed by the fields its base
 * fragment declares. Each field object carries the fragment field's name and the presenter class.
 * Its providePresenter builds a fresh presenter, and its bind writes the instance Moxy hands back
 * into the matching package-visible field of the fragment. Moxy decides when presenters are
 * created and reused; this binder only maps each presenter type to the field it must land in.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Typed on the concrete fragment, so every bind call can assign fields directly without
 * reflection. The fragment's presenter fields must therefore stay at least package-visible, or
 * these assignments stop compiling.
 */
public class ApplyBankDocumentsStep3Fragment$$PresentersBinder extends PresenterBinder<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {

    /**
     * Builds a new list on every call. The order is this fragment's eight presenters first, then
     * the base fragment's, so callers get the same sequence each time but never the same list
     * instance.
     */
    @Override public List<PresenterField<? super za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment>> getPresenterFields() {
      // A capacity of 8 covers exactly the eight fields added below. The base fragment's fields
      // appended afterwards simply make the list grow.
      List<PresenterField<? super za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment>> presenters = new ArrayList<>(8);
       
      presenters.add(new DocumentsRequiredAndUploadPresenterField());
      presenters.add(new ApplyBankLoadPresenterField());
      presenters.add(new DocumentsUploadBankingPresenterField());
      presenters.add(new BankBeingReviewedSkipPresenterField());
      presenters.add(new PendingDocumentCancelPresenterField());
      presenters.add(new CheckOngoingProcessesPresenterField());
      presenters.add(new ContentGroupPresenterField());
      presenters.add(new BiometricsMoveNextPresenterField());
      // A fresh base binder is created here and its fields are appended, so presenters declared in
      // BaseFragment are bound onto this fragment too. Without this line those inherited fields
      // would never be set.
      presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
      return presenters;
    }

    /**
     * Presenter field binder for field {@code documentsRequiredAndUploadPresenter}
     */
    public class DocumentsRequiredAndUploadPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public DocumentsRequiredAndUploadPresenterField() {
            // The string must match the fragment's field name. The second argument is passed as
            // null, and the class tells Moxy which presenter type this field holds.
            super("documentsRequiredAndUploadPresenter", null, DocumentsRequiredAndUploadPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of another type is ever handed
            // over for this field. The class given to super must stay in step with this cast.
            target.documentsRequiredAndUploadPresenter = (DocumentsRequiredAndUploadPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            // Called when Moxy needs a new presenter for this field. The presenter takes no
            // constructor arguments, so nothing from the delegate fragment is used.
            return new DocumentsRequiredAndUploadPresenter();
        }

    }

    /**
     * Presenter field binder for field {@code applyBankLoadPresenter}
     */
    public class ApplyBankLoadPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public ApplyBankLoadPresenterField() {
            // Same pattern as the first field: the field name, null, and the class used to create
            // and type-check the apply-load presenter.
            super("applyBankLoadPresenter", null, ApplyBankLoadPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // requestApplyBankLoad in the fragment's onCreateView dereferences this field, so it
            // must be bound before the fragment creates its view.
            target.applyBankLoadPresenter = (ApplyBankLoadPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            // Each call returns a brand-new presenter that shares no state with earlier ones.
            return new ApplyBankLoadPresenter();
        }

    }

    /**
     * Presenter field binder for field {@code documentsUploadBankingPresenter}
     */
    public class DocumentsUploadBankingPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public DocumentsUploadBankingPresenterField() {
            super("documentsUploadBankingPresenter", null, DocumentsUploadBankingPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // This presenter serves the fragment's document-removal requests and reports back
            // through showDocumentsUploadedBanking.
            target.documentsUploadBankingPresenter = (DocumentsUploadBankingPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            return new DocumentsUploadBankingPresenter();
        }

    }

    /**
     * Presenter field binder for field {@code bankBeingReviewedSkipPresenter}
     */
    public class BankBeingReviewedSkipPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public BankBeingReviewedSkipPresenterField() {
            super("bankBeingReviewedSkipPresenter", null, BankBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // Receives the presenter that decides, after biometrics, which closing screen the
            // fragment routes to.
            target.bankBeingReviewedSkipPresenter = (BankBeingReviewedSkipPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            return new BankBeingReviewedSkipPresenter();
        }

    }

    /**
     * Presenter field binder for field {@code pendingDocumentCancelPresenter}
     */
    public class PendingDocumentCancelPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // The cancel presenter is the one the fragment's discard and retry dialogs end up
            // calling.
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            return new PendingDocumentCancelPresenter();
        }

    }

    /**
     * Presenter field binder for field {@code checkOngoingProcessesPresenter}
     */
    public class CheckOngoingProcessesPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // Bound to the presenter used by the fragment's secondary button.
            target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            return new CheckOngoingProcessesPresenter();
        }

    }

    /**
     * Presenter field binder for field {@code contentGroupPresenter}
     */
    public class ContentGroupPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // The fragment declares this field with the raw ContentGroupPresenter type, so the
            // cast carries no type argument.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            // ContentGroupPresenter is generic; the diamond lets the compiler infer its type
            // argument here.
            return new ContentGroupPresenter<>();
        }

    }

    /**
     * Presenter field binder for field {@code biometricsMoveNextPresenter}
     */
    public class BiometricsMoveNextPresenterField extends PresenterField<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment> {
        public BiometricsMoveNextPresenterField() {
            super("biometricsMoveNextPresenter", null, BiometricsMoveNextPresenter.class);
        }

        @Override
        public void bind(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment target, MvpPresenter presenter) {
            // Receives the presenter that both the primary button and the no-documents path call
            // to advance past the document step.
            target.biometricsMoveNextPresenter = (BiometricsMoveNextPresenter) presenter;
        }

        @Override 
        public MvpPresenter<?> providePresenter(za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Fragment delegate) {
            return new BiometricsMoveNextPresenter();
        }

    }

}
