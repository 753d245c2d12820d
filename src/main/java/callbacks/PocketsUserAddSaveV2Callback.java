package callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddSaveV2;

/**
 * Callback for the pockets user add save v 2 request, giving the response or the failure.
 */
public interface PocketsUserAddSaveV2Callback extends BaseView {
    /**
     * Called when saving fails, with a message and the error object.
     */
    void onPocketsUserAddSaveFailed(String errorMessage, ErrorObj errorObject);
    /**
     * Called with the response when the save succeeds.
     */
    void onPocketsUserAddSaved(ResponsePocketsUserAddSaveV2 response);
}
