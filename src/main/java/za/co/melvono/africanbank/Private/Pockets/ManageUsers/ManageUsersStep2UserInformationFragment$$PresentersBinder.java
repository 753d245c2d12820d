/*
 * Tells the Moxy presenter machinery which presenters ManageUsersStep2UserInformationFragment
 * owns, and how to create and attach them. Each nested field class pairs a string tag with a
 * presenter class. It builds a fresh presenter with that class's no-argument constructor, and on
 * bind it casts the presenter and writes it straight into the matching fragment field.
 * getPresenterFields collects one instance of each of the five field classes, then appends the
 * fields reported by BaseFragment's binder.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsUserClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddCreationRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;

public class ManageUsersStep2UserInformationFragment$$PresentersBinder extends PresenterBinder<ManageUsersStep2UserInformationFragment> {

    /**
     * Each field class follows the same pattern: the tag string repeats the name of the fragment
     * field that bind assigns. Renaming that field means editing both the tag and the assignment
     * here, and the field must stay visible from this package because bind writes it directly.
     */
    public class DetailsUserCloseField extends PresenterField<ManageUsersStep2UserInformationFragment> {
        public DetailsUserCloseField() {
            super("detailsUserClosePresenter", null, DetailsUserClosePresenter.class);
        }

        @Override
        public void bind(ManageUsersStep2UserInformationFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // DetailsUserClosePresenter, so the class given to the constructor and this cast must
            // agree.
            target.detailsUserClosePresenter = (DetailsUserClosePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep2UserInformationFragment target) {
            // The target is not consulted, and every call returns a new presenter with default
            // state.
            return new DetailsUserClosePresenter();
        }
    }

    public class PocketsUserAddCreationRulesField extends PresenterField<ManageUsersStep2UserInformationFragment> {
        public PocketsUserAddCreationRulesField() {
            super("pocketsUserAddCreationRulesPresenter", null, PocketsUserAddCreationRulesPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep2UserInformationFragment target, MvpPresenter presenter) {
            target.pocketsUserAddCreationRulesPresenter = (PocketsUserAddCreationRulesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep2UserInformationFragment target) {
            return new PocketsUserAddCreationRulesPresenter();
        }
    }

    public class PocketsUserSaveForLaterField extends PresenterField<ManageUsersStep2UserInformationFragment> {
        public PocketsUserSaveForLaterField() {
            super("pocketsUserSaveForLaterPresenter", null, PocketsUserSaveForLaterPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep2UserInformationFragment target, MvpPresenter presenter) {
            target.pocketsUserSaveForLaterPresenter = (PocketsUserSaveForLaterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep2UserInformationFragment target) {
            return new PocketsUserSaveForLaterPresenter();
        }
    }

    public class ProcessLoadUserField extends PresenterField<ManageUsersStep2UserInformationFragment> {
        public ProcessLoadUserField() {
            super("processLoadUserPresenter", null, ProcessLoadUserPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep2UserInformationFragment target, MvpPresenter presenter) {
            target.processLoadUserPresenter = (ProcessLoadUserPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep2UserInformationFragment target) {
            return new ProcessLoadUserPresenter();
        }
    }

    public class PendingDocumentCancelField extends PresenterField<ManageUsersStep2UserInformationFragment> {
        public PendingDocumentCancelField() {
            super("pendingDocumentCancelPresenter", null, PendingDocumentCancelPresenter.class);
        }

        @Override
        public void bind(ManageUsersStep2UserInformationFragment target, MvpPresenter presenter) {
            target.pendingDocumentCancelPresenter = (PendingDocumentCancelPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersStep2UserInformationFragment target) {
            return new PendingDocumentCancelPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ManageUsersStep2UserInformationFragment>> getPresenterFields() {
        // The capacity of 5 covers only this class's own fields; the list grows as needed when the
        // base binder's fields are appended. The add order, with the pending-document presenter
        // first, differs from the order in which the classes are declared.
        List<PresenterField<? super ManageUsersStep2UserInformationFragment>> presenters = new ArrayList<>(5);
        presenters.add(new PendingDocumentCancelField());
        presenters.add(new DetailsUserCloseField());
        presenters.add(new PocketsUserAddCreationRulesField());
        presenters.add(new PocketsUserSaveForLaterField());
        presenters.add(new ProcessLoadUserField());
        // Base-class fields come after the fragment's own five, so anything walking the list meets
        // this fragment's presenters first.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
