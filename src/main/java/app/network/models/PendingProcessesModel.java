/*
 * Requests pending subscription processes for a set of product IDs and reports them through a
 * PendingProcessListener. getPendingProcesses copies the IDs and the paging and ordering fields
 * from the input into a request. It merges caller extra params with the input's custom headers,
 * then runs the call through executeTask using a ProductPendingProcessListener built on this
 * model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.ProductPendingProcessesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.productSubscription.RequestProductPendingProcesses;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;

import java.util.HashMap;

import retrofit2.Call;

public final class PendingProcessesModel extends BaseModel {

    public final PendingProcessListener listener;

    public PendingProcessesModel(final PendingProcessListener listener) {
        this.listener = listener;
    }


    /**
     * Success delivers the ResponseProductPendingProcess itself rather than a Retrofit Response
     * wrapper.
     */
    public interface PendingProcessListener {
        void onProductPendingProcessSuccess(ResponseProductPendingProcess response);

        void onProductPendingProcessFailed(String message, ErrorObj errorObj);
    }


    // Rest calls

    /**
     * Perform request to retrieve product pending processes based on an array of Product IDs
     *
     * @param params - Request parameters
     */
    public void getPendingProcesses(ProductPendingProcessesInput params,
                                    HashMap<String, String> extraParams) {
        // The request is built before the network service is reached, so the lambda only captures
        // it.
        final RequestProductPendingProcesses request = new RequestProductPendingProcesses(
                params.getExtendedProperties(),
                params.getProductIds(),
                params.getPageSize(),
                params.getPageNumber(),
                params.getOrderBy(),
                params.getOrderDescending());

        // Caller-supplied extraParams are merged with the input's custom headers, rather than null
        // being passed as in the read-only models here.
        HashMap<String, String> map = BaseModel.mergeMaps(extraParams, params.getCustomExtraHeaders());

        BaseModelInterface callBack = new ProductPendingProcessListener(this);
        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseProductPendingProcess> call = api.getProductPendingProcesses(request);
            executeTask(params.getComponentTag(), call, callBack);
        });
    }
}
