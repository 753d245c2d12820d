package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllConfirmedSuppliersDos;

/**
 * Callback for the get all confirmed suppliers dos request, giving the response or the failure.
 */
public interface GetAllConfirmedSuppliersDosView extends BaseView {
    /**
     * The onResponseReceived overloads differ only by response type, so the argument's static type
     * decides which one runs.
     */
    void onResponseReceived(ResponseGetAllConfirmedSuppliersDos response);
    void onRequestFailed(String message, ErrorObj error);
}
