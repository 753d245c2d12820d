package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaManageMembersList;

/**
 * Callback for the bravitia members manage request, giving the response or the failure.
 */
public interface BravitiaMembersManageView extends BaseView {
    /**
     * The response type is shared with the list and roster views, and this name marks the manage
     * request.
     */
    void onBravitiaMembersManageLoaded(ResponseBravitiaManageMembersList list);
    void onBravitiaMembersManageError(String message, ErrorObj error);
}
