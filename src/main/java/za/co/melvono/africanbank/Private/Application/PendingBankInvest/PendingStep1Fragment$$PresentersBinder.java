/*
 * Binds presenters into the fields of PendingStep1Fragment for the Moxy framework.
 * getPresenterFields returns one PresenterField for each presenter the fragment injects, ten of
 * its own followed by whatever the BaseFragment binder returns, so presenters declared on the base
 * class are bound as well. Each field object carries a tag string equal to the name of the
 * fragment field it fills. Its providePresenter creates a presenter, and its bind casts a given
 * presenter to the concrete class and assigns it. No state is kept between calls; each
 * getPresenterFields call builds new field objects.
 */
package za.co.melvono.africanbank.Private.Application.PendingBankInvest;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CanCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsDownloadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsUploadInvestmentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestBeingReviewedSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestWrapupSkipPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsBiometricsMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * The type parameter ties every field below to PendingStep1Fragment, and bind writes that
 * fragment's package-visible presenter fields, so this binder has to stay in the fragment's
 * package.
 */
public class PendingStep1Fragment$$PresentersBinder extends PresenterBinder<PendingStep1Fragment> {
    @Override
    public List<PresenterField<? super PendingStep1Fragment>> getPresenterFields() {
        // The capacity of 10 matches the ten own fields added below, and addAll can still grow the
        // list past it. The order of the adds is the order in which the fields are handed to Moxy.
        List<PresenterField<? super PendingStep1Fragment>> list = new ArrayList<>(10);
        list.add(new DocumentsRequiredAndUploadField());
        list.add(new DocumentsUploadInvestmentField());
        list.add(new DocumentsDownloadField());
        list.add(new BankDocumentCloseField());
        list.add(new InvestmentsBiometricsMoveNextField());
        list.add(new PendingDocumentCancelField());
        list.add(new InvestWrapupSkipField());
        list.add(new InvestBeingReviewedSkipField());
        list.add(new CanCancelField());
        list.add(new ContentGroupField());
        // The base binder's fields are appended after the fragment's own, so the list holds this
        // class's presenters first and the inherited ones after them. Without this call the
        // presenter fields of BaseFragment would not be bound on this fragment.
        list.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Every nested field class repeats one pattern: a tag naming the target field, a bind that
     * casts and assigns, and a providePresenter that builds the presenter with its no-argument
     * constructor.
     */
    public class BankDocumentCloseField extends PresenterField<PendingStep1Fragment> {
        public BankDocumentCloseField() {
            // The tag equals the name of the fragment field written in bind, and the second
            // argument is passed to PresenterField as null.
            super("bankDocumentClosePresenter", null, BankDocumentClosePresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if a presenter of any other class is passed for
            // this field.
            target.bankDocumentClosePresenter = (BankDocumentClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            // The target argument is not used, and every call returns a new presenter in its
            // default state.
            return new BankDocumentClosePresenter();
        }
    }

    public class CanCancelField extends PresenterField<PendingStep1Fragment> {
        public CanCancelField() {
            super("canCancelPresenter", null, CanCancelPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.canCancelPresenter = (CanCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new CanCancelPresenter();
        }
    }

    /**
     * This presenter comes from the core library's contents package rather than the app's
     * customnetwork presenters, but it is bound in the same way as the others.
     */
    public class ContentGroupField extends PresenterField<PendingStep1Fragment> {
        public ContentGroupField() {
            super("contentGroupPresenter", null, ContentGroupPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.contentGroupPresenter = (ContentGroupPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new ContentGroupPresenter();
        }
    }

    public class DocumentsDownloadField extends PresenterField<PendingStep1Fragment> {
        public DocumentsDownloadField() {
            super("documentsDownloadPresenter", null, DocumentsDownloadPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.documentsDownloadPresenter = (DocumentsDownloadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new DocumentsDownloadPresenter();
        }
    }

    public class DocumentsRequiredAndUploadField extends PresenterField<PendingStep1Fragment> {
        public DocumentsRequiredAndUploadField() {
            super("documentsRequiredAndUploadPresenter", null, DocumentsRequiredAndUploadPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.documentsRequiredAndUploadPresenter = (DocumentsRequiredAndUploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new DocumentsRequiredAndUploadPresenter();
        }
    }

    public class DocumentsUploadInvestmentField extends PresenterField<PendingStep1Fragment> {
        public DocumentsUploadInvestmentField() {
            super("documentsUploadInvestmentPresenter", null, DocumentsUploadInvestmentPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.documentsUploadInvestmentPresenter = (DocumentsUploadInvestmentPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new DocumentsUploadInvestmentPresenter();
        }
    }

    public class InvestBeingReviewedSkipField extends PresenterField<PendingStep1Fragment> {
        public InvestBeingReviewedSkipField() {
            super("investBeingReviewedSkipPresenter", null, InvestBeingReviewedSkipPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.investBeingReviewedSkipPresenter = (InvestBeingReviewedSkipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new InvestBeingReviewedSkipPresenter();
        }
    }

    public class InvestWrapupSkipField extends PresenterField<PendingStep1Fragment> {
        public InvestWrapupSkipField() {
            super("investWrapupSkipPresenter", null, InvestWrapupSkipPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.investWrapupSkipPresenter = (InvestWrapupSkipPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new InvestWrapupSkipPresenter();
        }
    }

    public class InvestmentsBiometricsMoveNextField extends PresenterField<PendingStep1Fragment> {
        public InvestmentsBiometricsMoveNextField() {
            super("investmentsBiometricsMoveNextPresenter", null, InvestmentsBiometricsMoveNextPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.investmentsBiometricsMoveNextPresenter = (InvestmentsBiometricsMoveNextPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new InvestmentsBiometricsMoveNextPresenter();
        }
    }

    /**
     * This field fills pendingDocumentCancelPresenter, which the fragment uses for its
     * pending-document delete request through sendDocumentCancel.
     */
    public class PendingDocumentCancelField extends PresenterField<PendingStep1Fragment> {
        public PendingDocumentCancelField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(PendingStep1Fragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PendingStep1Fragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }
}
