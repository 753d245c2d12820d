/*
 * Wires three presenters into NotUsedManageUsersStep3DocumentUploadFragment for the Moxy MVP
 * library. Each nested PresenterField names a fragment field, creates a fresh presenter with no
 * arguments when Moxy needs one, and assigns the presenter Moxy hands back into that field.
 * getPresenterFields lists the fragment's own three fields followed by those of BaseFragment, so
 * the base class's presenters are bound as well.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers.NotUsedManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsSubtypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsTypesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadOcrPresenter;

public class NotUsedManageUsersStep3DocumentUploadFragment$$PresentersBinder extends PresenterBinder<NotUsedManageUsersStep3DocumentUploadFragment> {

    @Override
    public List<PresenterField<? super NotUsedManageUsersStep3DocumentUploadFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's fields; the list grows when the base fields
        // are appended.
        ArrayList<PresenterField<? super NotUsedManageUsersStep3DocumentUploadFragment>> presenters = new ArrayList<PresenterField<? super NotUsedManageUsersStep3DocumentUploadFragment>>(3);
        presenters.add(new AddOrUpdateDocumentPresenterField());
        presenters.add(new DocumentsTypesPresenterField());
        presenters.add(new DocumentsSubtypesPresenterField());
        // A new base binder is built on each call only to reuse its field list. This class's own
        // fields come first in the returned order.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }



    public class AddOrUpdateDocumentPresenterField extends PresenterField<NotUsedManageUsersStep3DocumentUploadFragment> {

        public AddOrUpdateDocumentPresenterField() {
            // The first argument is the tag Moxy keeps this presenter under, and it equals the
            // name of the fragment field it fills.
            super("addOrUpdateDocumentPresenter", null, DocumentsUploadOcrPresenter.class);
        }

        @Override
        public void bind(NotUsedManageUsersStep3DocumentUploadFragment target, MvpPresenter delegated) {
            // The fragment's presenter fields are package-private, so this binder has to sit in
            // the same package to assign them directly.
            target.addOrUpdateDocumentPresenter = (DocumentsUploadOcrPresenter)delegated;
        }

        @Override
        public MvpPresenter<?> providePresenter(final NotUsedManageUsersStep3DocumentUploadFragment target) {
            // Called when Moxy has to create the presenter. Nothing from the target is passed into
            // the new instance.
            return new DocumentsUploadOcrPresenter();
        }
    }

    public class DocumentsTypesPresenterField extends PresenterField<NotUsedManageUsersStep3DocumentUploadFragment> {

        public DocumentsTypesPresenterField() {
            super("documentsTypesPresenter", null, DocumentsTypesPresenter.class);
        }

        @Override
        public void bind(NotUsedManageUsersStep3DocumentUploadFragment target, MvpPresenter delegated) {
            target.documentsTypesPresenter = (DocumentsTypesPresenter)delegated;
        }

        @Override
        public MvpPresenter<?> providePresenter(final NotUsedManageUsersStep3DocumentUploadFragment target) {
            return new DocumentsTypesPresenter();
        }
    }

    public class DocumentsSubtypesPresenterField extends PresenterField<NotUsedManageUsersStep3DocumentUploadFragment> {

        public DocumentsSubtypesPresenterField() {
            super("documentsSubtypesPresenter", null, DocumentsSubtypesPresenter.class);
        }

        @Override
        public void bind(NotUsedManageUsersStep3DocumentUploadFragment target, MvpPresenter delegated) {
            target.documentsSubtypesPresenter = (DocumentsSubtypesPresenter)delegated;
        }

        @Override
        public MvpPresenter<?> providePresenter(final NotUsedManageUsersStep3DocumentUploadFragment target) {
            return new DocumentsSubtypesPresenter();
        }
    }
}
