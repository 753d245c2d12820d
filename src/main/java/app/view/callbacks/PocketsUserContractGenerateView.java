package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddContractGenerate;

/**
 * Callback for the pockets user contract generate request, giving the response or the failure.
 */
public interface PocketsUserContractGenerateView extends BaseView {
    /**
     * The failure name uses AddContractGenerate while success uses ContractGenerate. The response
     * type is ResponsePocketsUserAddContractGenerate.
     */
    void onPocketsUserAddContractGenerateFailed(String message, ErrorObj error);
    void onPocketsUserContractGenerateReceived(ResponsePocketsUserAddContractGenerate generate);
}
