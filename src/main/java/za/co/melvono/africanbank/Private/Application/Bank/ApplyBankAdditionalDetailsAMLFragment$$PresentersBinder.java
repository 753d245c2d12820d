/*
 * Connects ApplyBankAdditionalDetailsAMLFragment to Moxy by describing each of its
 * @InjectPresenter fields as a PresenterField. getPresenterFields returns ten descriptors for the
 * fragment's own presenters, then adds the ones BaseFragment's binder reports, so inherited
 * presenters are handled too. Each descriptor carries a tag and the presenter class. Moxy creates
 * a presenter through the descriptor's providePresenter and hands it to bind, which writes it
 * straight into the matching fragment field. This works only because those fields are
 * package-private and this binder sits in the same package.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankAMLSaveForLatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankNewIncomeSourcePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

// Generated code. Do not modify!
public class ApplyBankAdditionalDetailsAMLFragment$$PresentersBinder extends PresenterBinder<za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsAMLFragment> {
    /**
     * Moxy asks for this list to learn which presenters to create and attach for a fragment
     * instance; the list is rebuilt on every call, with new descriptor objects each time.
     */
    @Override
    public List<PresenterField<? super ApplyBankAdditionalDetailsAMLFragment>> getPresenterFields() {
        // The capacity of 10 covers only this fragment's own descriptors; the list grows as needed
        // when BaseFragment's are appended.
        List<PresenterField<? super ApplyBankAdditionalDetailsAMLFragment>> presenters = new ArrayList<>(10);
        presenters.add(new DepositsMontlyListPresenterField());
        presenters.add(new NewIncomeSourcePresenterField());
        presenters.add(new LoadPresenterField());
        presenters.add(new AMLSaveForLatePresenterField());
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new DetailsClosePresenterField());
        presenters.add(new CheckOngoingProcessesPresenterField());
        presenters.add(new DocumentsRequiredAndUploadPresenterField());
        presenters.add(new DocAuthenticationMethodPresenterField());
        presenters.add(new BankDocumentClosePresenterField());
        // Fragment-specific descriptors come first and base-class descriptors last. Without this
        // line, presenters declared in BaseFragment would never be created or bound for this
        // fragment.
        presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Descriptor for applyBankDepositsMontlyListPresenter. The tag passed to super is the
     * fragment's field name, and the class argument must match the type that bind casts to.
     */
    public class DepositsMontlyListPresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public DepositsMontlyListPresenterField() {
            super(
                "applyBankDepositsMontlyListPresenter",
                null,
                ApplyBankDepositsMontlyListPresenter.class);
        }

        /**
         * The cast assumes Moxy passes the presenter this descriptor produced. A presenter of any
         * other type would fail here with a ClassCastException.
         */
        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.applyBankDepositsMontlyListPresenter = (za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter) presenter;
        }

        /**
         * A new presenter is created on every call with a no-argument constructor, so the
         * presenter cannot depend on the target fragment at construction time.
         */
        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter();
        }
    }

    /**
     * Descriptor for applyBankNewIncomeSourcePresenter; it follows the same tag, bind and provide
     * pattern as the other descriptors.
     */
    public class NewIncomeSourcePresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public NewIncomeSourcePresenterField() {
            super(
                "applyBankNewIncomeSourcePresenter",
                null,
                ApplyBankNewIncomeSourcePresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.applyBankNewIncomeSourcePresenter = (za.co.melvono.africanbank.customnetwork.presenters.ApplyBankNewIncomeSourcePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.ApplyBankNewIncomeSourcePresenter();
        }
    }

    /**
     * Descriptor for applyBankLoadPresenter, whose response restores the saved AML selections in
     * the fragment.
     */
    public class LoadPresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public LoadPresenterField() {
            super(
                "applyBankLoadPresenter",
                null,
                ApplyBankLoadPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.applyBankLoadPresenter = (za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter();
        }
    }

    /**
     * Descriptor for applyBankAMLSaveForLatePresenter; the tag keeps the field's spelling exactly,
     * because it must equal the field name.
     */
    public class AMLSaveForLatePresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public AMLSaveForLatePresenterField() {
            super(
                "applyBankAMLSaveForLatePresenter",
                null,
                ApplyBankAMLSaveForLatePresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.applyBankAMLSaveForLatePresenter = (za.co.melvono.africanbank.customnetwork.presenters.ApplyBankAMLSaveForLatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.ApplyBankAMLSaveForLatePresenter();
        }
    }

    /**
     * Descriptor for pendingDocumentCancelPresenter, which the fragment uses to cancel the
     * application after the user confirms.
     */
    public class PendingDocumentCancelPresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public PendingDocumentCancelPresenterField() {
            super(
                "pendingDocumentCancelPresenter",
                null,
                PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter();
        }
    }

    /**
     * Descriptor for applyBankDetailsClosePresenter; its field is written by bind like all the
     * others.
     */
    public class DetailsClosePresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public DetailsClosePresenterField() {
            super(
                "applyBankDetailsClosePresenter",
                null,
                ApplyBankDetailsClosePresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.applyBankDetailsClosePresenter = (za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter();
        }
    }

    /**
     * Descriptor for checkOngoingProcessesPresenter, which drives the check button's request.
     */
    public class CheckOngoingProcessesPresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public CheckOngoingProcessesPresenterField() {
            super(
                "checkOngoingProcessesPresenter",
                null,
                CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.checkOngoingProcessesPresenter = (za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter();
        }
    }

    /**
     * Descriptor for documentsRequiredAndUploadPresenter; renaming that fragment field needs the
     * tag and bind here changed together.
     */
    public class DocumentsRequiredAndUploadPresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public DocumentsRequiredAndUploadPresenterField() {
            super(
                "documentsRequiredAndUploadPresenter",
                null,
                DocumentsRequiredAndUploadPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.documentsRequiredAndUploadPresenter = (za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter();
        }
    }

    /**
     * Descriptor for docAuthenticationMethodPresenter; a fresh instance is provided on each call.
     */
    public class DocAuthenticationMethodPresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public DocAuthenticationMethodPresenterField() {
            super(
                "docAuthenticationMethodPresenter",
                null,
                DocAuthenticationMethodPresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.docAuthenticationMethodPresenter = (za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter();
        }
    }

    /**
     * Descriptor for bankDocumentClosePresenter, the last of the fragment's own descriptors to be
     * added to the list.
     */
    public class BankDocumentClosePresenterField extends PresenterField<ApplyBankAdditionalDetailsAMLFragment> {
        public BankDocumentClosePresenterField() {
            super(
                "bankDocumentClosePresenter",
                null,
                BankDocumentClosePresenter.class);
        }

        @Override
        public void bind(ApplyBankAdditionalDetailsAMLFragment target, MvpPresenter presenter) {
            target.bankDocumentClosePresenter = (za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankAdditionalDetailsAMLFragment target) {
            return new za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter();
        }
    }
}
