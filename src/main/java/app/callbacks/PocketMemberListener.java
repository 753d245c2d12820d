/*
 * Callback that receives the pocket member the user selected.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.PocketMemberList;

/**
 * Pocket member callback
 */
public interface PocketMemberListener {
	void onPocketMemberSelected(PocketMemberList pocketMember);
}
