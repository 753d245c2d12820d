/*
 * Adds to BaseView the success and failure methods of a member approval.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Callback for a bravitia member approval; the loaded method carries a trailing 2, the failure method does
 * not.
 */
public interface BravitiaMemberApproveView extends BaseView {
    /**
     * Distinct from onBravitiaMembersLoaded in BravitiaMembersInvitedRemoveView, so a class
     * implementing both interfaces keeps separate handlers.
     */
    void onBravitiaMembersLoaded2(ResponseBravitiaMembers response);
    void onBravitiaMembersFailed(String errorMsg, ErrorObj reason);
}
