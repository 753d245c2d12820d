/*
 * Returns to Moxy one field for the fragment's pocketsMemberListPresenter, which creates a new
 * PocketsMemberListPresenter and assigns it, followed by the base fragment binder's fields.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageMembers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsMemberListPresenter;

/**
 * Tells Moxy how to create the member list presenter and inject it into
 * ManagePocketMembersListFragment.
 */
public class ManagePocketMembersListFragment$$PresentersBinder extends PresenterBinder<ManagePocketMembersListFragment> {

    public class PocketsMemberListPresenterField extends PresenterField<ManagePocketMembersListFragment> {
        public PocketsMemberListPresenterField() {
            super("pocketsMemberListPresenter", null, PocketsMemberListPresenter.class);
        }

        @Override
        public void bind(ManagePocketMembersListFragment target, MvpPresenter presenter) {
            // The fragment's field has no access modifier, so this assignment compiles only from
            // the same package; the cast matches the class given to the constructor.
            target.pocketsMemberListPresenter = (PocketsMemberListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketMembersListFragment target) {
            return new PocketsMemberListPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ManagePocketMembersListFragment>> getPresenterFields() {
        // A capacity of one fits this fragment's own field; appending the base fields makes the
        // list grow.
        List<PresenterField<? super ManagePocketMembersListFragment>> presenters = new ArrayList(1);
        presenters.add(new PocketsMemberListPresenterField());
        // The base fields come after the member list field, so inherited presenters are bound as
        // well.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
