package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFensatiaGeneric;

/**
 * Callback for a generic Fensatia request, giving the response or the failure.
 */
public interface FensatiaView extends BaseView {
    void onFensatiaResponse(ResponseFensatiaGeneric response);
    void onFensatiaFailed(String errorMsg, ErrorObj reason);
}
