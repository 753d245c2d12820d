/*
 * Runs two lookups for the operations filter, corporate groups and operation creators, and keeps
 * the listeners for their results in public fields. Each lookup creates a callback that is given
 * this model, wraps the input's extended properties in an empty request, and merges the caller's
 * headers with the input's extra headers. The NetworkService singleton then builds the service
 * with those headers and hands it to a lambda. The lambda creates the matching call and passes it
 * to executeTask under the input's component tag. Which listener field is filled depends on the
 * constructor used.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.operations.ResponseCorporateGroups;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsCreators;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each constructor sets only one listener. Pair getCorporateGroups with the first and
 * getOperationsCreators with the second.
 */
public final class OperationsFilterModel extends BaseModel {

    /**
     * Public and not final, so either listener can still be assigned after construction; each
     * constructor leaves the other one null.
     */
    public OperationsCreatorsListener operationsListener;
    public CorporateGroupsListener corporateGroupsListener;

    /**
     * Leaves operationsListener null, so only getCorporateGroups should be used on this instance.
     */
    public OperationsFilterModel(CorporateGroupsListener corporateGroupsListener) {
        this.corporateGroupsListener = corporateGroupsListener;
    }

    /**
     * Leaves corporateGroupsListener null, so only getOperationsCreators should be used on this
     * instance.
     */
    public OperationsFilterModel(OperationsCreatorsListener operationsListener) {
        this.operationsListener = operationsListener;
    }

    /**
     * Sends an empty request that carries only the extended properties. Caller headers are merged
     * with the input's extra headers.
     */
    public void getCorporateGroups(HashMap headers, BaseInput input) {
        // A new callback is made on every call and is given this model, not a listener.
        BaseModelInterface<ResponseCorporateGroups> callback = new CorporateGroupsCallback(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());

        // The merged map, not the caller's headers argument, is what reaches the service.
        HashMap customheaders = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customheaders, false, obj -> {
            // The request and callback are built before the service exists; the call itself is
            // only created once the service is handed back.
            Call<ResponseCorporateGroups> operationCall = obj.getCorporateGroups(request);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    /**
     * Shares the empty-request and header pattern of getCorporateGroups, but the call comes from
     * obj.p.
     */
    public void getOperationsCreators(HashMap headers, BaseInput input) {
        BaseModelInterface<ResponseOperationsCreators> callback = new OperationsCreatorsCallback(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());

        HashMap customheaders = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customheaders, false, obj -> {
            // The service method is getOperationCreators, while the result type and listener are
            // named OperationsCreators.
            Call<ResponseOperationsCreators> operationCall = obj.getOperationCreators(request);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    public interface CorporateGroupsListener {

        void onGetCorporateGroupsListenerSuccess(Response<ResponseCorporateGroups> response);

        void onGetCorporateGroupsListenerFailed(String message, ErrorObj errorObj);
    }

    public interface OperationsCreatorsListener {

        void onGetOperationsCreatorsSuccess(Response<ResponseOperationsCreators> response);

        void onGetOperationsCreatorsFailed(String message, ErrorObj errorObj);
    }


}
