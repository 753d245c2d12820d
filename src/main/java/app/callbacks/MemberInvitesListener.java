/*
 * Callback told when a member invite is selected or removed, with that invite.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.MemberInvitesItem;

/**
 * Interface for invites callback
 */
public interface MemberInvitesListener {
	void onMemberInviteSelected(MemberInvitesItem memberInvitesItem);

	void onMemberInviteRemoved(MemberInvitesItem memberInvitesItem);
}
