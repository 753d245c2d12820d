/*
 * Pairs BaseView with two outcome methods, and any implementing class must define both.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Callback for the bravitia members request, giving the response or the failure.
 */
public interface BravitiaMembersInvitedRemoveView extends BaseView {
    void onBravitiaMembersLoaded(ResponseBravitiaMembers members);
    /**
     * The failure passes a message plus an ErrorObj, the same shape the other member callbacks
     * use.
     */
    void onBravitiaMembersError(String message, ErrorObj error);
}
