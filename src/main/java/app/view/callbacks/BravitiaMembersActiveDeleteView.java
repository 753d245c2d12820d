/*
 * Pairs BaseView with the success and failure methods for deleting an active member.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Callback for deleting an active bravitia member, kept apart from the list and refresh callbacks.
 */
public interface BravitiaMembersActiveDeleteView extends BaseView {
    /**
     * Its name differs from every other members callback here, so implementing it alongside them
     * adds a separate method.
     */
    void onBravitiaMembersDetailLoaded(ResponseBravitiaMembers response);
    void onBravitiaMembersDetailFailed(String errorMsg, ErrorObj reason);
}
