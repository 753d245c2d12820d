/*
 * Tells the Moxy delegate which presenters PendingCreditDocumentFragment needs and how to create
 * and attach them. getPresenterFields returns one PresenterField per presenter field of the
 * fragment, then appends the fields that the parent class's binder reports. Each field object
 * carries a tag, a null presenter ID and the presenter class. The delegate calls providePresenter
 * to get an instance and bind to write it into the fragment. The fragment's request methods use
 * those fields, so they depend on binding having happened first.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsDownloadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadCreditPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadCreditPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditDocumentsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Typed on the fragment so each bind gets the concrete fragment and can assign its package-private
 * presenter fields directly. That assignment compiles only because this binder is in the
 * fragment's package.
 */
public class PendingCreditDocumentFragment$$PresentersBinder extends PresenterBinder<PendingCreditDocumentFragment> {
    @Override
    public List<PresenterField<? super PendingCreditDocumentFragment>> getPresenterFields() {
        // Capacity 10 matches the fragment's own ten presenters. The parent's fields appended
        // later grow the list past that size. The fragment's own fields come first, in the order
        // added below, ahead of the parent's.
        List<PresenterField<? super PendingCreditDocumentFragment>> presenters = new ArrayList<>(10);

        presenters.add(new DocumentsRequiredAndUploadCreditPresenterField());
        presenters.add(new ApplyBankLoadPresenterField());
        presenters.add(new DocumentsDownloadPresenterField());
        presenters.add(new PendingCreditDocumentsMoveNextPresenterField());
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new DocumentsUploadCreditPresenterField());
        presenters.add(new PendingCreditRulesGetPresenterField());
        presenters.add(new ContentGroupPresenterField());
        presenters.add(new ApplicationTrackerPresenterField());
        presenters.add(new PendingListWorkflowPresenterField());
        // Without this line the presenters injected in LordaRoCreditLogic would never be set.
        presenters.addAll(new LordaRoCreditLogic$$PresentersBinder().getPresenterFields());

        // A new list is built on every call; the binder keeps no state between calls.
        return presenters;

    }


    /**
     * Every nested field class follows the same pattern. The tag string passed to super equals the
     * name of the fragment field that bind assigns, and the second argument is null. The class
     * argument names the presenter type. The classes are inner, not static, so each instance is
     * created through a binder instance and holds a reference to it.
     */
    public class ApplicationTrackerPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public ApplicationTrackerPresenterField() {
            super("applicationTrackerPresenter", null, ApplicationTrackerPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            // The cast is unchecked at compile time, so a presenter of another type under this tag
            // would throw ClassCastException here.
            target.applicationTrackerPresenter = (ApplicationTrackerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            // The target is ignored and the no-argument constructor is used, so nothing from the
            // fragment reaches the presenter at creation. Everything it needs arrives later as
            // request arguments.
            return new ApplicationTrackerPresenter();
        }
    }

    public class ApplyBankLoadPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public ApplyBankLoadPresenterField() {
            super("applyBankLoadPresenter", null, ApplyBankLoadPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            target.applyBankLoadPresenter = (ApplyBankLoadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new ApplyBankLoadPresenter();
        }
    }

    public class ContentGroupPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public ContentGroupPresenterField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            // The diamond lets the compiler infer the type argument of the generic
            // ContentGroupPresenter. The fragment field it is bound to is declared with the raw
            // type.
            return new ContentGroupPresenter<>();
        }
    }

    public class DocumentsDownloadPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public DocumentsDownloadPresenterField() {
            super("documentsDownloadPresenter", null, DocumentsDownloadPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            target.documentsDownloadPresenter = (DocumentsDownloadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new DocumentsDownloadPresenter();
        }
    }

    public class DocumentsRequiredAndUploadCreditPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public DocumentsRequiredAndUploadCreditPresenterField() {
            super("documentsRequiredAndUploadCreditPresenter", null, DocumentsRequiredAndUploadCreditPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            // Same pattern as the other fields. The fragment uses this presenter to load the
            // required and uploaded documents, and its response handler rebuilds the whole list.
            target.documentsRequiredAndUploadCreditPresenter = (DocumentsRequiredAndUploadCreditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new DocumentsRequiredAndUploadCreditPresenter();
        }
    }

    public class DocumentsUploadCreditPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public DocumentsUploadCreditPresenterField() {
            super("documentsUploadCreditPresenter", null, DocumentsUploadCreditPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            // The fragment sends its remove requests through this upload-credit presenter. The
            // success callback reloads the document list.
            target.documentsUploadCreditPresenter = (DocumentsUploadCreditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new DocumentsUploadCreditPresenter();
        }
    }

    public class PendingCreditDocumentsMoveNextPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public PendingCreditDocumentsMoveNextPresenterField() {
            super("pendingCreditDocumentsMoveNextPresenter", null, PendingCreditDocumentsMoveNextPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            target.pendingCreditDocumentsMoveNextPresenter = (PendingCreditDocumentsMoveNextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new PendingCreditDocumentsMoveNextPresenter();
        }
    }

    public class PendingCreditRulesGetPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public PendingCreditRulesGetPresenterField() {
            super("pendingCreditRulesGetPresenter", null, PendingCreditRulesGetPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            target.pendingCreditRulesGetPresenter = (PendingCreditRulesGetPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new PendingCreditRulesGetPresenter();
        }
    }

    public class PendingDocumentCancelPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    public class PendingListWorkflowPresenterField extends PresenterField<PendingCreditDocumentFragment> {
        public PendingListWorkflowPresenterField() {
            super("pendingListWorkflowPresenter", null, PendingListWorkflowPresenter.class);
        }

        @Override
        public void bind(PendingCreditDocumentFragment target, MvpPresenter presenter) {
            // The workflow presenter's result is routed by the fragment using the tracker response
            // stored earlier. So requests through this field are made only after the tracker
            // presenter has answered.
            target.pendingListWorkflowPresenter = (PendingListWorkflowPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingCreditDocumentFragment target) {
            return new PendingListWorkflowPresenter();
        }
    }
}
