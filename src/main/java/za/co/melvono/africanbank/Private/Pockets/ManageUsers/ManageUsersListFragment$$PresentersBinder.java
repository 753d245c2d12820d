/*
 * Supplies Moxy with the presenters that ManageUsersListFragment declares with @InjectPresenter.
 * Each nested PresenterField carries the fragment field name and the presenter class, builds a new
 * presenter in providePresenter and stores it into the matching fragment field in bind. That
 * assignment compiles because those fields are package-private and this binder sits in the same
 * package. getPresenterFields lists the three fields and then appends BaseFragment's own binder
 * fields, so presenters declared on the superclass are injected too.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsProcessesCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserRemovePresenter;

public class ManageUsersListFragment$$PresentersBinder extends PresenterBinder<ManageUsersListFragment> {

    /**
     * The string passed to super matches the fragment field name, and the cast in bind expects the
     * instance that providePresenter built for this field; the other two nested fields follow the
     * same pattern.
     */
    public class PocketsProcessesCheckField extends PresenterField<ManageUsersListFragment> {

        public PocketsProcessesCheckField() {
            super("pocketsProcessesCheckPresenter", null, PocketsProcessesCheckPresenter.class);
        }

        @Override
        public void bind(ManageUsersListFragment target, MvpPresenter presenter) {
            target.pocketsProcessesCheckPresenter = (PocketsProcessesCheckPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersListFragment delegateTarget) {
            return new PocketsProcessesCheckPresenter();
        }

    }

    public class PocketsUserListField extends PresenterField<ManageUsersListFragment> {

        public PocketsUserListField() {
            super("pocketsUserListPresenter", null, PocketsUserListPresenter.class);
        }

        @Override
        public void bind(ManageUsersListFragment target, MvpPresenter presenter) {
            target.pocketsUserListPresenter = (PocketsUserListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersListFragment delegateTarget) {
            return new PocketsUserListPresenter();
        }

    }

    public class PocketsUserRemoveField extends PresenterField<ManageUsersListFragment> {

        public PocketsUserRemoveField() {
            super("pocketsUserRemovePresenter", null, PocketsUserRemovePresenter.class);
        }

        @Override
        public void bind(ManageUsersListFragment target, MvpPresenter presenter) {
            target.pocketsUserRemovePresenter = (PocketsUserRemovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageUsersListFragment delegateTarget) {
            return new PocketsUserRemovePresenter();
        }

    }

    @Override
    public List<PresenterField<? super ManageUsersListFragment>> getPresenterFields() {
        // The capacity of 3 covers only this class's fields; the list grows when the BaseFragment
        // entries are added.
        ArrayList<PresenterField<? super ManageUsersListFragment>> presenters = new ArrayList<PresenterField<? super ManageUsersListFragment>>(3);
        presenters.add(new PocketsProcessesCheckField());
        presenters.add(new PocketsUserListField());
        presenters.add(new PocketsUserRemoveField());
        // Base-class presenter fields go after this fragment's three.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
