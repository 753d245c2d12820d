/*
 * Tells Moxy how to create and attach each presenter that ManageUsersStep6AddDocumentFragment
 * marks with @InjectPresenter. getPresenterFields returns one PresenterField for each presenter in
 * the fragment, followed by the fields from BaseFragment's binder. Each field has a tag and a
 * presenter class. Its providePresenter builds a new presenter, and its bind stores the instance
 * Moxy hands back into the matching fragment field. Those fragment fields are package-private, so
 * this class must stay in the fragment's package to assign them.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UserDocumentsClosePresenter;

/**
 * Handles only this fragment type. The type parameter lets every nested field take the fragment as
 * its target directly.
 */
public class ManageUsersStep6AddDocumentFragment$$PresentersBinder extends PresenterBinder<ManageUsersStep6AddDocumentFragment> {

    @Override
    public java.util.List<PresenterField<? super ManageUsersStep6AddDocumentFragment>> getPresenterFields() {
        // The capacity of 8 matches the eight fields added below. The base-class fields appended
        // afterwards simply grow the list past it.
        java.util.List<PresenterField<? super ManageUsersStep6AddDocumentFragment>> presenters = new java.util.ArrayList<PresenterField<? super ManageUsersStep6AddDocumentFragment>>(8);
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.PendingDocumentCancelPresenterField());
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.PocketsUserBeingReviewedSkipPresenterField());
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.DocumentsUploadBankingPresenterField());
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.DocumentsRequiredAndUploadPresenterField());
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.PocketsUserAddUpdatePresenterField());
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.ProcessLoadUserPresenterField());
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.UserDocumentsClosePresenterField());
        presenters.add(new ManageUsersStep6AddDocumentFragment$$PresentersBinder.ContentGroupPresenterField());
        // Appended last, so the fragment's own fields come before those inherited from
        // BaseFragment. Without this call, BaseFragment's presenter fields would get no binding
        // through this binder.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Each nested field class follows one pattern: the constructor passes the tag and presenter
     * class, bind casts and assigns, and providePresenter builds a new instance.
     */
    public class PendingDocumentCancelPresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public PendingDocumentCancelPresenterField() {
            // Tag under which this presenter is kept. It matches the name of the fragment field
            // assigned in bind.
            super("pendingDocumentCancelPresenter", null,
                  PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // The cast holds because providePresenter returns exactly this class. A presenter of
            // another type handed in under this tag would throw ClassCastException.
            target.pendingDocumentCancelPresenter = (za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            // Builds a new presenter with no arguments each time Moxy asks. Nothing from the
            // target fragment is passed in.
            return new PendingDocumentCancelPresenter();
        }
    }

    public class PocketsUserBeingReviewedSkipPresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public PocketsUserBeingReviewedSkipPresenterField() {
            // Tag matching the fragment field of the same name, as with the other fields.
            super("pocketsUserBeingReviewedSkipPresenter", null,
                  PocketsUserBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // Same cast-and-assign as the other fields, into the skip presenter field.
            target.pocketsUserBeingReviewedSkipPresenter = (za.co.melvono.africanbank.customnetwork.presenters.PocketsUserBeingReviewedSkipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            return new PocketsUserBeingReviewedSkipPresenter();
        }
    }

    public class DocumentsUploadBankingPresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public DocumentsUploadBankingPresenterField() {
            super("documentsUploadBankingPresenter", null,
                  DocumentsUploadBankingPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // Stores the presenter used both to remove a document and to report the result of that
            // removal.
            target.documentsUploadBankingPresenter = (za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadBankingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            return new DocumentsUploadBankingPresenter();
        }
    }

    public class DocumentsRequiredAndUploadPresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public DocumentsRequiredAndUploadPresenterField() {
            super("documentsRequiredAndUploadPresenter", null,
                  DocumentsRequiredAndUploadPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // Stores the presenter that loads the required and uploaded document lists.
            target.documentsRequiredAndUploadPresenter = (za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            return new DocumentsRequiredAndUploadPresenter();
        }
    }

    public class PocketsUserAddUpdatePresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public PocketsUserAddUpdatePresenterField() {
            super("pocketsUserAddUpdatePresenter", null,
                  PocketsUserAddUpdatePresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // The fragment only ever receives this presenter; no method shown here sends requests
            // through it.
            target.pocketsUserAddUpdatePresenter = (za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddUpdatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            return new PocketsUserAddUpdatePresenter();
        }
    }

    public class ProcessLoadUserPresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public ProcessLoadUserPresenterField() {
            super("processLoadUserPresenter", null,
                  ProcessLoadUserPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // Stores the presenter whose request starts the fragment's load chain.
            target.processLoadUserPresenter = (za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            return new ProcessLoadUserPresenter();
        }
    }

    public class UserDocumentsClosePresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public UserDocumentsClosePresenterField() {
            super("userDocumentsClosePresenter", null,
                  UserDocumentsClosePresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // Stores the presenter that closes the document step.
            target.userDocumentsClosePresenter = (za.co.melvono.africanbank.customnetwork.presenters.UserDocumentsClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            return new UserDocumentsClosePresenter();
        }
    }

    public class ContentGroupPresenterField
            extends PresenterField<ManageUsersStep6AddDocumentFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null,
                  ContentGroupPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep6AddDocumentFragment target,
                         MvpPresenter presenter) {
            // Raw cast, matching the raw ContentGroupPresenter field on the fragment.
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep6AddDocumentFragment target) {
            // The diamond lets the type argument be inferred from the MvpPresenter<?> return type,
            // so no concrete view type is fixed here.
            return new ContentGroupPresenter<>();
        }
    }

}
