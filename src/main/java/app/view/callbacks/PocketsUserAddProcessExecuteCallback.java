package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddProcessExecute;

/**
 * Callback for the pockets user add process execute request, giving the response or the failure.
 */
public interface PocketsUserAddProcessExecuteCallback extends BaseView {
    void onPocketsUserAddProcessExecuted(ResponsePocketsUserAddProcessExecute response);
    /**
     * The parameters are named errorMessage and errorObject here, where most siblings use message
     * and error. Only the types matter to implementers.
     */
    void onPocketsUserAddProcessExecuteFailed(String errorMessage, ErrorObj errorObject);
}
