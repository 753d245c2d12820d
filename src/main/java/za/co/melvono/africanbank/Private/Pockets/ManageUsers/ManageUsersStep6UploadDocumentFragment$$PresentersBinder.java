/*
 * Tells the Moxy presenter machinery which presenters the upload-document fragment needs, and how
 * to create and attach each one. getPresenterFields returns one descriptor each for the upload,
 * document-type and document-subtype presenters, followed by every descriptor from the base
 * fragment's binder, so presenters declared on BaseFragment are bound as well. Each descriptor
 * carries the tag of the fragment field it fills and builds a fresh presenter in providePresenter.
 * In bind it casts the presenter back to its concrete type and stores it directly in the
 * fragment's package-visible field.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;

public class ManageUsersStep6UploadDocumentFragment$$PresentersBinder extends PresenterBinder<ManageUsersStep6UploadDocumentFragment> {
    @Override
    public List<PresenterField<? super ManageUsersStep6UploadDocumentFragment>> getPresenterFields() {
        // The capacity of 3 covers only this fragment's own descriptors; addAll below grows the
        // list for the base ones.
        List<PresenterField<? super ManageUsersStep6UploadDocumentFragment>> result = new ArrayList<>(3);
        result.add(new UploadBankingPresenterField());
        result.add(new DocumentTypesPresenterField());
        result.add(new DocumentSubtypesPresenterField());
        // Appending the base binder's descriptors keeps the presenters declared on BaseFragment
        // bound; without this line they would stay null in the fragment.
        result.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return result;
    }


    public class UploadBankingPresenterField extends PresenterField<ManageUsersStep6UploadDocumentFragment> {
        public UploadBankingPresenterField() {
            // The tag matches the fragment field that bind assigns, and the class tells Moxy which
            // presenter type this descriptor produces.
            super("documentsUploadBankingPresenter", null, DocumentsUploadBankingPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6UploadDocumentFragment delegate, MvpPresenter presenter) {
            // The cast relies on receiving the presenter that this descriptor's providePresenter
            // built, which is a DocumentsUploadBankingPresenter.
            delegate.documentsUploadBankingPresenter = (DocumentsUploadBankingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6UploadDocumentFragment delegate) {
            // Each call returns a new instance; the fragment argument is not used to configure it.
            return new DocumentsUploadBankingPresenter();
        }
    }

    public class DocumentTypesPresenterField extends PresenterField<ManageUsersStep6UploadDocumentFragment> {
        public DocumentTypesPresenterField() {
            super("documentsTypesPresenter", null, DocumentsTypesPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6UploadDocumentFragment delegate, MvpPresenter presenter) {
            delegate.documentsTypesPresenter = (DocumentsTypesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6UploadDocumentFragment delegate) {
            return new DocumentsTypesPresenter();
        }
    }

    public class DocumentSubtypesPresenterField extends PresenterField<ManageUsersStep6UploadDocumentFragment> {
        public DocumentSubtypesPresenterField() {
            super("documentsSubtypesPresenter", null, DocumentsSubtypesPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6UploadDocumentFragment delegate, MvpPresenter presenter) {
            delegate.documentsSubtypesPresenter = (DocumentsSubtypesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6UploadDocumentFragment delegate) {
            return new DocumentsSubtypesPresenter();
        }
    }

}
