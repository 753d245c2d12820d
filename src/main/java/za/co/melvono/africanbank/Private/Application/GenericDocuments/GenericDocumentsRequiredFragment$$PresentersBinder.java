/*
 * Tells Moxy which presenter fields GenericDocumentsRequiredFragment has and how to fill them.
 * getPresenterFields returns one descriptor per injected presenter, followed by the descriptors of
 * BaseFragment. For each descriptor the library gets an instance from providePresenter and hands
 * it to bind, which writes it into the fragment's package-private field. The fragment's
 * @InjectPresenter fields and these four descriptors must stay in step: a field without a
 * descriptor here is never filled.
 */
package za.co.melvono.africanbank.Private.Application.GenericDocuments;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryDocumentListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryRemovePresenter;

public class GenericDocumentsRequiredFragment$$PresentersBinder extends PresenterBinder<GenericDocumentsRequiredFragment> {

    @Override
    public List<PresenterField<? super GenericDocumentsRequiredFragment>> getPresenterFields() {
        // Capacity 4 covers this class's own presenters only; the list grows past it when the base
        // fragment's descriptors are appended.
        List<PresenterField<? super GenericDocumentsRequiredFragment>> presenters
                = new ArrayList<>(4);
        presenters.add(new DocumentsUploadBankingPresenterField());
        presenters.add(new PendingEnquiryCancelPresenterField());
        presenters.add(new PendingEnquiryDocumentListPresenterField());
        presenters.add(new PendingEnquiryRemovePresenterField());
        // Base descriptors are appended after the subclass ones, so the fragment's own four
        // presenters come first in the returned list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Descriptor for the upload-submission presenter; the other three nested classes repeat the
     * same pattern for their presenter and field.
     */
    public class DocumentsUploadBankingPresenterField extends PresenterField<GenericDocumentsRequiredFragment> {

        public DocumentsUploadBankingPresenterField() {
            // The first argument is the tag Moxy keys this presenter by, so renaming it changes
            // which stored presenter is reused; the second is passed as null.
            super("documentsUploadBankingPresenter", null, DocumentsUploadBankingPresenter.class);
        }

        @Override
        public void bind(GenericDocumentsRequiredFragment target, MvpPresenter presenter) {
            // The cast is unchecked at compile time; it holds because providePresenter always
            // creates a DocumentsUploadBankingPresenter for this descriptor.
            target.documentsUploadBankingPresenter = (DocumentsUploadBankingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GenericDocumentsRequiredFragment target) {
            // Builds a fresh presenter with no arguments; the target fragment is not consulted.
            return new DocumentsUploadBankingPresenter();
        }

    }

    public class PendingEnquiryCancelPresenterField extends PresenterField<GenericDocumentsRequiredFragment> {

        public PendingEnquiryCancelPresenterField() {
            super("pendingEnquiryCancelPresenter", null, PendingEnquiryCancelPresenter.class);
        }

        @Override
        public void bind(GenericDocumentsRequiredFragment target, MvpPresenter presenter) {
            target.pendingEnquiryCancelPresenter = (PendingEnquiryCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GenericDocumentsRequiredFragment target) {
            return new PendingEnquiryCancelPresenter();
        }

    }

    public class PendingEnquiryDocumentListPresenterField extends PresenterField<GenericDocumentsRequiredFragment> {

        public PendingEnquiryDocumentListPresenterField() {
            super("pendingEnquiryDocumentListPresenter", null, PendingEnquiryDocumentListPresenter.class);
        }

        @Override
        public void bind(GenericDocumentsRequiredFragment target, MvpPresenter presenter) {
            target.pendingEnquiryDocumentListPresenter = (PendingEnquiryDocumentListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GenericDocumentsRequiredFragment target) {
            return new PendingEnquiryDocumentListPresenter();
        }

    }

    public class PendingEnquiryRemovePresenterField extends PresenterField<GenericDocumentsRequiredFragment> {

        public PendingEnquiryRemovePresenterField() {
            super("pendingEnquiryRemovePresenter", null, PendingEnquiryRemovePresenter.class);
        }

        @Override
        public void bind(GenericDocumentsRequiredFragment target, MvpPresenter presenter) {
            target.pendingEnquiryRemovePresenter = (PendingEnquiryRemovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(GenericDocumentsRequiredFragment target) {
            return new PendingEnquiryRemovePresenter();
        }

    }
}
