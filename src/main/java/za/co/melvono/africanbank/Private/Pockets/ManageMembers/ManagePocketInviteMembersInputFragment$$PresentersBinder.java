/*
 * Describes to the presenter library the two presenters ManagePocketInviteMembersInputFragment
 * needs: one for sending member invites and one for loading profile contacts. getPresenterFields
 * lists both and then appends BaseFragment's descriptors. Each descriptor creates its presenter
 * with a no-argument constructor and assigns it to the matching fragment field by a direct cast.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageMembers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsMemberInvitePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;

public class ManagePocketInviteMembersInputFragment$$PresentersBinder extends PresenterBinder<ManagePocketInviteMembersInputFragment> {

    @Override
    public List<PresenterField<? super ManagePocketInviteMembersInputFragment>> getPresenterFields() {
        List<PresenterField<? super ManagePocketInviteMembersInputFragment>> result = new ArrayList<PresenterField<? super ManagePocketInviteMembersInputFragment>>(2);
        result.add(new PocketsMemberInvitePresenterField());
        result.add(new ProfileDetailsContactsPresenterField());
        // Appending the base binder's list means the fragment also receives every presenter
        // BaseFragment declares, after its own two.
        result.addAll( new BaseFragment$$PresentersBinder().getPresenterFields() );
        return result;
    }

    public class PocketsMemberInvitePresenterField extends PresenterField<ManagePocketInviteMembersInputFragment> {
        public PocketsMemberInvitePresenterField() {
            // The name string matches the field that bind assigns, pocketsMemberInvitePresenter.
            super("pocketsMemberInvitePresenter", null, PocketsMemberInvitePresenter.class);}

        @Override
        public void bind(ManagePocketInviteMembersInputFragment target, MvpPresenter presenter) {
            // The cast requires the presenter passed in to be a PocketsMemberInvitePresenter; any
            // other type throws ClassCastException.
            target.pocketsMemberInvitePresenter = (PocketsMemberInvitePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketInviteMembersInputFragment target) {
            return new PocketsMemberInvitePresenter();
        }
    }

    public class ProfileDetailsContactsPresenterField extends PresenterField<ManagePocketInviteMembersInputFragment> {
        public ProfileDetailsContactsPresenterField() {
            super("profileDetailsContactsPresenter", null, ProfileDetailsContactsPresenter.class);}

        @Override
        public void bind(ManagePocketInviteMembersInputFragment target, MvpPresenter presenter) {
            // Same pattern for the contacts presenter: the incoming instance must be a
            // ProfileDetailsContactsPresenter or the cast fails.
            target.profileDetailsContactsPresenter = (ProfileDetailsContactsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManagePocketInviteMembersInputFragment target) {
            return new ProfileDetailsContactsPresenter();
        }
    }
}
