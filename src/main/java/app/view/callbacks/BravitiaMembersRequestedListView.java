/*
 * Pairs BaseView with two outcome methods that use ResponseBravitiaManageMembersList rather than
 * the ResponseBravitiaMembers type the other member callbacks take.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Callback for the requested bravitia members list request, giving the response or the failure.
 */
public interface BravitiaMembersRequestedListView extends BaseView {
    void onBravitiaMembersRosterLoaded(ResponseBravitiaManageMembersList list);
    /**
     * The failure reports a message and an ErrorObj.
     */
    void onBravitiaMembersRosterError(String message, ErrorObj error);
}
