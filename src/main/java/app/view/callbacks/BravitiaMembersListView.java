package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Callback for the bravitia members list request, giving the response or the failure.
 */
public interface BravitiaMembersListView extends BaseView {
    /**
     * List, manage and roster all deliver ResponseBravitiaManageMembersList; only these method
     * names tell them apart.
     */
    void onBravitiaManageMembersLoaded(ResponseBravitiaManageMembersList list);
    void onBravitiaManageMembersError(String message, ErrorObj error);
}
