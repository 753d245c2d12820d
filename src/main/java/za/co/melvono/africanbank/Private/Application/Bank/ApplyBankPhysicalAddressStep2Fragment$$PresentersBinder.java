/*
 * Gives Moxy the presenter slots of ApplyBankPhysicalAddressStep2Fragment. Each slot is a nested
 * PresenterField for one @InjectPresenter field and joins a tag, a presenter class, a factory
 * (providePresenter) and a setter (bind) that writes the presenter straight into the fragment's
 * field. getPresenterFields collects the twelve slots of this fragment and then appends the slots
 * reported by BaseFragment$$PresentersBinder, so presenters declared on the base class are bound
 * through the same list. Each bind casts the raw MvpPresenter to its concrete type. A slot's class
 * argument, factory and cast must therefore name the same presenter class, or binding fails with a
 * ClassCastException.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.AddressCategoryPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankAddressSaveForLatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDetailsClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankLoadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankDocumentClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CheckOngoingProcessesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClientAddressPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsAddressSaveDirectPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocAuthenticationMethodPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DocumentsRequiredAndUploadPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;

/**
 * Presenters binder.
 */
public class ApplyBankPhysicalAddressStep2Fragment$$PresentersBinder extends PresenterBinder<ApplyBankPhysicalAddressStep2Fragment> {

    /**
     * Field binder.
     */
    public class ApplyBankSuburbListPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the suburb search presenter. The fragment sends requests through it from
         * searchSuburbs, and the replies arrive in onApplyBankSuburbListSuccess or
         * onApplyBankSuburbListError.
         */
        public ApplyBankSuburbListPresenterField() {
            // The first argument is the tag and equals the name of the fragment field. The second
            // is passed as null, and the third is the presenter class this slot produces.
            super("applyBankSuburbListPresenter", null, ApplyBankSuburbListPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            // The assignment is direct, not reflective, so the fragment field must stay
            // non-private and keep exactly this type.
            target.applyBankSuburbListPresenter = (ApplyBankSuburbListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            // Builds a new presenter with its no-argument constructor. The target fragment is not
            // consulted, so every slot here builds its presenter the same way whatever the
            // fragment's state.
            return new ApplyBankSuburbListPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class PendingDocumentCancelPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter behind the fragment's cancelApplication, whose reply is handled
         * in showDocumentDeleted.
         */
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class ApplyBankLoadPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter that loadApplyBank drives. Its result reaches
         * onApplyBankLoadLoaded, where the fragment keeps it as loadResult.
         */
        public ApplyBankLoadPresenterField() {
            super("applyBankLoadPresenter", null, ApplyBankLoadPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.applyBankLoadPresenter = (ApplyBankLoadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new ApplyBankLoadPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class ApplyBankAddressSaveForLatePresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter used by saveForLater. A successful reply lands in
         * onApplyBankSaveForLateSuccess.
         */
        public ApplyBankAddressSaveForLatePresenterField() {
            super("applyBankAddressSaveForLatePresenter", null, ApplyBankAddressSaveForLatePresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.applyBankAddressSaveForLatePresenter = (ApplyBankAddressSaveForLatePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new ApplyBankAddressSaveForLatePresenter();
        }
    }

    /**
     * Field binder.
     */
    public class ClientAddressPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter behind loadClientAddress, which runs only when the loaded
         * application carries no client address.
         */
        public ClientAddressPresenterField() {
            super("clientAddressPresenter", null, ClientAddressPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.clientAddressPresenter = (ClientAddressPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new ClientAddressPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class DetailsAddressSaveDirectPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        public DetailsAddressSaveDirectPresenterField() {
            // Tags follow the fragment's field names, so this tag drops the Presenter suffix that
            // the class name has.
            super("detailsAddressSaveDirect", null, DetailsAddressSaveDirectPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.detailsAddressSaveDirect = (DetailsAddressSaveDirectPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new DetailsAddressSaveDirectPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class ApplyBankDetailsClosePresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter that closeBankDetails calls after a direct address save reports
         * an OK status.
         */
        public ApplyBankDetailsClosePresenterField() {
            super("applyBankDetailsClosePresenter", null, ApplyBankDetailsClosePresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.applyBankDetailsClosePresenter = (ApplyBankDetailsClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new ApplyBankDetailsClosePresenter();
        }
    }

    /**
     * Field binder.
     */
    public class CheckOngoingProcessesPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter behind checkOngoingProcesses, which the check_fee button starts.
         */
        public CheckOngoingProcessesPresenterField() {
            super("checkOngoingProcessesPresenter", null, CheckOngoingProcessesPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.checkOngoingProcessesPresenter = (CheckOngoingProcessesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new CheckOngoingProcessesPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class DocumentsRequiredAndUploadPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter used by loadRequiredDocuments. Its reply decides between closing
         * the documents and asking for the authentication method.
         */
        public DocumentsRequiredAndUploadPresenterField() {
            super("documentsRequiredAndUploadPresenter", null, DocumentsRequiredAndUploadPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.documentsRequiredAndUploadPresenter = (DocumentsRequiredAndUploadPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new DocumentsRequiredAndUploadPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class DocAuthenticationMethodPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter used by loadDocAuthenticationMethod. Its reply can send the user
         * to self verification.
         */
        public DocAuthenticationMethodPresenterField() {
            super("docAuthenticationMethodPresenter", null, DocAuthenticationMethodPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.docAuthenticationMethodPresenter = (DocAuthenticationMethodPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new DocAuthenticationMethodPresenter();
        }
    }

    /**
     * Field binder.
     */
    public class BankDocumentClosePresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter used by closeBankDocuments. Its reply is checked against
         * loadResult to choose the next activity.
         */
        public BankDocumentClosePresenterField() {
            super("bankDocumentClosePresenter", null, BankDocumentClosePresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.bankDocumentClosePresenter = (BankDocumentClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new BankDocumentClosePresenter();
        }
    }

    /**
     * Field binder.
     */
    public class AddressCategoryPresenterField extends PresenterField<ApplyBankPhysicalAddressStep2Fragment> {
        /**
         * Slot for the presenter that loadAddressCategories calls from onCreateView. That call is
         * the first request in the screen's load chain.
         */
        public AddressCategoryPresenterField() {
            super("addressCategoryPresenter", null, AddressCategoryPresenter.class);
        }

        @Override
        public void bind(ApplyBankPhysicalAddressStep2Fragment target, MvpPresenter presenter) {
            target.addressCategoryPresenter = (AddressCategoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ApplyBankPhysicalAddressStep2Fragment target) {
            return new AddressCategoryPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ApplyBankPhysicalAddressStep2Fragment>> getPresenterFields() {
        // The capacity of 12 matches this fragment's own slots. The base class slots added
        // afterwards simply make the list grow.
        List<PresenterField<? super ApplyBankPhysicalAddressStep2Fragment>> presenters =
                new ArrayList<PresenterField<? super ApplyBankPhysicalAddressStep2Fragment>>
                        (12);

        // The fragment's own slots go in first, in the order the fragment declares its fields.
        presenters.add(new ApplyBankSuburbListPresenterField());
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new ApplyBankLoadPresenterField());
        presenters.add(new ApplyBankAddressSaveForLatePresenterField());
        presenters.add(new ClientAddressPresenterField());
        presenters.add(new DetailsAddressSaveDirectPresenterField());
        presenters.add(new ApplyBankDetailsClosePresenterField());
        presenters.add(new CheckOngoingProcessesPresenterField());
        presenters.add(new DocumentsRequiredAndUploadPresenterField());
        presenters.add(new DocAuthenticationMethodPresenterField());
        presenters.add(new BankDocumentClosePresenterField());
        presenters.add(new AddressCategoryPresenterField());

        // Appends the base fragment's slots by asking a new base binder for them, so presenters
        // injected in BaseFragment are created and bound through this same list. Without this line
        // this binder would not bind them.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        // Each call builds a new list, so a caller may change the returned list without affecting
        // later calls.
        return presenters;
    }
}
