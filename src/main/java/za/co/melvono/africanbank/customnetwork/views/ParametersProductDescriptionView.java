package za.co.melvono.africanbank.customnetwork.views;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseParametersProductDescription;

/**
 * Callback for the parameters product description request, giving the response or the failure.
 */
public interface ParametersProductDescriptionView extends BaseView {
    void onParametersProductDescriptionReceived(ResponseParametersProductDescription description);
    /**
     * Implementers override this by its exact name, so renaming it breaks every view that
     * implements it.
     */
    void showError48(String resource, ErrorObj errorObj);
}
