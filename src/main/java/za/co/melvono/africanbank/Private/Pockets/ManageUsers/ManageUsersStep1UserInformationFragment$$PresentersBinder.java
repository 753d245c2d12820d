/*
 * Lists the presenter slots that Moxy fills on ManageUsersStep1UserInformationFragment.
 * getPresenterFields returns one PresenterField for each of the fragment's seven @InjectPresenter
 * fields, followed by the slots that BaseFragment's binder supplies, so presenters declared on the
 * base class are bound as well. For each slot, Moxy uses providePresenter to create the presenter
 * and bind to place it in the matching fragment field. The fragment then sends its requests
 * through those fields. The fields are package-visible, which lets bind assign them directly from
 * this package.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.customnetwork.presenters.CustomerIdTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerRelationshipsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddContractGeneratePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddProcessExecutePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SearchUserClientPresenter;

public class ManageUsersStep1UserInformationFragment$$PresentersBinder extends PresenterBinder<ManageUsersStep1UserInformationFragment> {
    @Override
    public List<PresenterField<? super ManageUsersStep1UserInformationFragment>> getPresenterFields() {
        // The list starts with room for the seven fragment-level slots. Appending BaseFragment's
        // slots afterwards grows it past that size. The list is returned in the order the slots
        // are added here.
        List<PresenterField<? super ManageUsersStep1UserInformationFragment>> presenters =
                new ArrayList<>(7);
        presenters.add(new PendingDocumentCancelPresenterField());
        presenters.add(new ProcessLoadUserPresenterField());
        presenters.add(new CustomerIdTypesListPresenterField());
        presenters.add(new CustomerRelationshipsPresenterField());
        presenters.add(new PocketsUserAddContractGeneratePresenterField());
        presenters.add(new SearchUserClientPresenterField());
        presenters.add(new PocketsUserAddProcessExecutePresenterField());
        // Pulls in the slots declared for BaseFragment, so presenters injected there are bound on
        // this fragment too.
        presenters.addAll(new za.co.melvono.africanbank.BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Every nested field class follows the same pattern. The constructor passes a tag equal to the
     * fragment field's name, plus the presenter class. bind casts the presenter it receives to
     * that class and writes it into the field. providePresenter builds a new instance with the
     * no-argument constructor and does not read the target.
     */
    public class PocketsUserAddProcessExecutePresenterField extends PresenterField<ManageUsersStep1UserInformationFragment> {
        public PocketsUserAddProcessExecutePresenterField() {
            super("pocketsUserAddProcessExecutePresenter", null, PocketsUserAddProcessExecutePresenter.class);
        }

        @Override
        public void bind(ManageUsersStep1UserInformationFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if bind is handed a presenter of any other class.
            target.pocketsUserAddProcessExecutePresenter = (PocketsUserAddProcessExecutePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep1UserInformationFragment target) {
            // A fresh presenter is made each time; nothing from the fragment is passed into it.
            return new PocketsUserAddProcessExecutePresenter();
        }
    }

    public class SearchUserClientPresenterField extends PresenterField<ManageUsersStep1UserInformationFragment> {
        public SearchUserClientPresenterField() {
            super("searchUserClientPresenter", null, SearchUserClientPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep1UserInformationFragment target, MvpPresenter presenter) {
            target.searchUserClientPresenter = (SearchUserClientPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep1UserInformationFragment target) {
            return new SearchUserClientPresenter();
        }
    }

    /**
     * The class name differs from its tag and field: it fills pocketsUserRelationshipsPresenter
     * with a CustomerRelationshipsListPresenter.
     */
    public class CustomerRelationshipsPresenterField extends PresenterField<ManageUsersStep1UserInformationFragment> {
        public CustomerRelationshipsPresenterField() {
            super("pocketsUserRelationshipsPresenter", null, CustomerRelationshipsListPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep1UserInformationFragment target, MvpPresenter presenter) {
            // The field name here, not the class name, has to match the tag given in the
            // constructor.
            target.pocketsUserRelationshipsPresenter = (CustomerRelationshipsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep1UserInformationFragment target) {
            return new CustomerRelationshipsListPresenter();
        }
    }

    public class CustomerIdTypesListPresenterField extends PresenterField<ManageUsersStep1UserInformationFragment> {
        public CustomerIdTypesListPresenterField() {
            super("customerIdTypesListPresenter", null, CustomerIdTypesListPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep1UserInformationFragment target, MvpPresenter presenter) {
            target.customerIdTypesListPresenter = (CustomerIdTypesListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep1UserInformationFragment target) {
            return new CustomerIdTypesListPresenter();
        }
    }

    public class PocketsUserAddContractGeneratePresenterField extends PresenterField<ManageUsersStep1UserInformationFragment> {
        public PocketsUserAddContractGeneratePresenterField() {
            super("pocketsUserAddContractGeneratePresenter", null, PocketsUserAddContractGeneratePresenter.class);
        }

        @Override
        public void bind(ManageUsersStep1UserInformationFragment target, MvpPresenter presenter) {
            target.pocketsUserAddContractGeneratePresenter = (PocketsUserAddContractGeneratePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep1UserInformationFragment target) {
            return new PocketsUserAddContractGeneratePresenter();
        }
    }

    public class PendingDocumentCancelPresenterField extends PresenterField<ManageUsersStep1UserInformationFragment> {
        public PendingDocumentCancelPresenterField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep1UserInformationFragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep1UserInformationFragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    public class ProcessLoadUserPresenterField extends PresenterField<ManageUsersStep1UserInformationFragment> {
        public ProcessLoadUserPresenterField() {
            super("processLoadUserPresenter", null, ProcessLoadUserPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep1UserInformationFragment target, MvpPresenter presenter) {
            target.processLoadUserPresenter = (ProcessLoadUserPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep1UserInformationFragment target) {
            return new ProcessLoadUserPresenter();
        }
    }
}
