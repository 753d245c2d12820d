/*
 * Moxy calls getPresenterFields to learn which presenters ManageBravitiaFragment needs. Each
 * nested field class names a tag, builds its presenter through providePresenter when Moxy has none
 * stored for that tag, and writes the presenter into the fragment field of the same name through
 * bind. The fragment's eight own fields are listed first and the fields of BaseFragment after
 * them, so presenters declared on the base class are injected as well.
 */
package za.co.melvono.africanbank.Private.Bravitia;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import za.co.melvono.africanbank.BaseFragment$$PresentersBinder;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersActiveListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersInvitedListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersRequestedListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaInviteMemberPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMemberApprovePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMemberDeclinePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersActiveDeletePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BravitiaMembersInvitedRemovePresenter;

/**
 * Tells Moxy how to create the members screen's presenters (one per list and per change) and
 * inject them into ManageBravitiaFragment.
 */
@SuppressWarnings("ALL")
public class ManageBravitiaFragment$$PresentersBinder extends PresenterBinder<ManageBravitiaFragment> {

    /**
     * Field for the active members list, tagged with the fragment field name activeListPresenter;
     * every class below follows the same three-part pattern of tag, bind and providePresenter.
     */
    public class BravitiaMembersActiveListPresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaMembersActiveListPresenterField() {
            super("activeListPresenter", null, BravitiaMembersActiveListPresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            // Writes the fragment's field directly, so the field must stay visible from this
            // package and keep this presenter type, or the cast and assignment fail.
            target.activeListPresenter = (BravitiaMembersActiveListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            // Returns a fresh presenter without looking at the target; Moxy keeps it under the
            // tag, so a recreated fragment is bound to the same instance rather than a new one.
            return new BravitiaMembersActiveListPresenter();
        }
    }

    /**
     * Field for the invited members list, tagged invitedListPresenter.
     */
    public class BravitiaMembersInvitedListPresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaMembersInvitedListPresenterField() {
            super("invitedListPresenter", null, BravitiaMembersInvitedListPresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            // Same direct assignment as the other bind methods, here into invitedListPresenter.
            target.invitedListPresenter = (BravitiaMembersInvitedListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            return new BravitiaMembersInvitedListPresenter();
        }
    }

    /**
     * Field for the list of requests to join, tagged requestedListPresenter.
     */
    public class BravitiaMembersRequestedListPresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaMembersRequestedListPresenterField() {
            super("requestedListPresenter", null, BravitiaMembersRequestedListPresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            target.requestedListPresenter = (BravitiaMembersRequestedListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            return new BravitiaMembersRequestedListPresenter();
        }
    }

    /**
     * Field for the presenter that sends an invite, tagged inviteMemberPresenter.
     */
    public class BravitiaInviteMemberPresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaInviteMemberPresenterField() {
            super("inviteMemberPresenter", null, BravitiaInviteMemberPresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            target.inviteMemberPresenter = (BravitiaInviteMemberPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            return new BravitiaInviteMemberPresenter();
        }
    }

    /**
     * Field for approving a request, tagged memberApprovePresenter.
     */
    public class BravitiaMemberApprovePresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaMemberApprovePresenterField() {
            super("memberApprovePresenter", null, BravitiaMemberApprovePresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            target.memberApprovePresenter = (BravitiaMemberApprovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            return new BravitiaMemberApprovePresenter();
        }
    }

    /**
     * Field for declining a request, tagged memberDeclinePresenter.
     */
    public class BravitiaMemberDeclinePresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaMemberDeclinePresenterField() {
            super("memberDeclinePresenter", null, BravitiaMemberDeclinePresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            target.memberDeclinePresenter = (BravitiaMemberDeclinePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            return new BravitiaMemberDeclinePresenter();
        }
    }

    /**
     * Field for deleting an active member, tagged activeDeletePresenter.
     */
    public class BravitiaMembersActiveDeletePresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaMembersActiveDeletePresenterField() {
            super("activeDeletePresenter", null, BravitiaMembersActiveDeletePresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            target.activeDeletePresenter = (BravitiaMembersActiveDeletePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            return new BravitiaMembersActiveDeletePresenter();
        }
    }

    /**
     * Field for removing an invitation, tagged invitedRemovePresenter.
     */
    public class BravitiaMembersInvitedRemovePresenterField extends PresenterField<ManageBravitiaFragment> {
        public BravitiaMembersInvitedRemovePresenterField() {
            super("invitedRemovePresenter", null, BravitiaMembersInvitedRemovePresenter.class);
        }

        @Override
        public void bind(ManageBravitiaFragment target, MvpPresenter presenter) {
            target.invitedRemovePresenter = (BravitiaMembersInvitedRemovePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ManageBravitiaFragment target) {
            return new BravitiaMembersInvitedRemovePresenter();
        }
    }

    @Override
    public List<PresenterField<? super ManageBravitiaFragment>> getPresenterFields() {
        // Capacity 8 matches the eight own fields added below; appending the base fields makes the
        // list grow past it.
        List<PresenterField<? super ManageBravitiaFragment>> presenters = new ArrayList<>(8);
        presenters.add(new BravitiaMembersActiveListPresenterField());
        presenters.add(new BravitiaMembersInvitedListPresenterField());
        presenters.add(new BravitiaMembersRequestedListPresenterField());
        presenters.add(new BravitiaInviteMemberPresenterField());
        presenters.add(new BravitiaMemberApprovePresenterField());
        presenters.add(new BravitiaMemberDeclinePresenterField());
        presenters.add(new BravitiaMembersActiveDeletePresenterField());
        presenters.add(new BravitiaMembersInvitedRemovePresenterField());
        // Without this line the presenters that BaseFragment declares would never be created or
        // bound for this fragment.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
}
