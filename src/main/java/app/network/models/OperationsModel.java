package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.operation.OperationDetailsInput;
import com.obledor.android.core.model.input.operation.OperationHistoricFilterInput;
import com.obledor.android.core.model.input.operation.RelatedOperationsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.operations.RequestOperationDetail;
import com.obledor.android.core.model.network.request.operations.RequestOperationsList;
import com.obledor.android.core.model.network.request.operations.RequestRelatedOperations;
import com.obledor.android.core.model.network.response.operations.ResponseLastOperations;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.network.response.operations.ResponseOperationStatusIn;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsList;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Groups several operation requests; each constructor sets just one listener and leaves the others
 * null.
 */
public class OperationsModel extends BaseModel {


    /**************************************************************************************************************
     * Listeners *
     **************************************************************************************************************/

    public LastOperationsListener lastOperationsListener;
    public OperationDetailsListener operationDetailsListener;
    public OperationsFilterListener operationsFilterListener;
    public OperationStatusListener operationStatusListener;
    public RelatedOperationsListener relatedOperationsListener;


    /**
     * Only lastOperationsListener is set here, so this instance is only meant for
     * getLastOperations.
     */
    public OperationsModel(LastOperationsListener getOperationsListener) {
        this.lastOperationsListener = getOperationsListener;
    }

    /**
     * Only operationDetailsListener is set here; calling another request method leaves its result
     * with a null listener.
     */
    public OperationsModel(OperationDetailsListener operationDetailsListener) {
        this.operationDetailsListener = operationDetailsListener;
    }

    /**
     * Only operationsFilterListener is set here, which matches getOperationsFilter.
     */
    public OperationsModel(OperationsFilterListener operationsFilterListener) {
        this.operationsFilterListener = operationsFilterListener;
    }

    /**
     * Only operationStatusListener is set here, which matches getOperationStatus.
     */
    public OperationsModel(OperationStatusListener operationStatusListener) {
        this.operationStatusListener = operationStatusListener;
    }

    /**
     * Only relatedOperationsListener is set here, which matches getRelatedOperations.
     */
    public OperationsModel(RelatedOperationsListener relatedOperationsListener) {
        this.relatedOperationsListener = relatedOperationsListener;
    }



    /**************************************************************************************************************
     * Interaction Methods *
     **************************************************************************************************************/

    public void getLastOperations(BaseInput baseInput) {

        // Each call builds a fresh callback bound to this model, so the result goes to whichever
        // listener that callback reads.
        LastOperationsCallback baseModelCallback = new LastOperationsCallback(this);
        // The last operations request carries only extended properties.
        final RequestEmpty requestLastOperations = new RequestEmpty(baseInput.getExtendedProperties());
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, baseInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseLastOperations> call = service.getLastOperations(requestLastOperations);
            executeTask(baseInput.getComponentTag(), call, baseModelCallback);
        });
    }


    public void getOperationDetails(OperationDetailsInput operationDetailsInput) {

        OperationDetailCallback baseModelCallback = new OperationDetailCallback(this);
        // The not formatted flag is passed through with the operation id.
        final RequestOperationDetail requestOperationDetail = new RequestOperationDetail(operationDetailsInput.getExtendedProperties(),
                operationDetailsInput.getOperationId(), operationDetailsInput.getNotFormatted());
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, operationDetailsInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {

            Call<ResponseOperationDetail> call;
            // Favourite details and normal details use different endpoints but the same request
            // and response types.
            if (operationDetailsInput.isFavouriteDetails()) {
                call = service.getFavouriteOperationDetail(requestOperationDetail);
            } else {
                call = service.getOperationDetail(requestOperationDetail);
            }
            executeTask(operationDetailsInput.getComponentTag(), call, baseModelCallback);
        });
    }


    public void getOperationsFilter(OperationHistoricFilterInput operationHistoricFilterInput) {

        OperationsFilterCallback baseModelCallback = new OperationsFilterCallback(this);
        // The fields are passed in the constructor's positional order, so reordering them here
        // changes their meaning.
        final RequestOperationsList requestOperationsList = new RequestOperationsList(operationHistoricFilterInput.getExtendedProperties(),
                operationHistoricFilterInput.getStatus(),
                operationHistoricFilterInput.getInitialDate(),
                operationHistoricFilterInput.getFinalDate(),
                operationHistoricFilterInput.getPage(),
                operationHistoricFilterInput.getPageSize(),
                operationHistoricFilterInput.getInitialAmount(),
                operationHistoricFilterInput.getFinalAmount(),
                operationHistoricFilterInput.getAccountNumber(),
                operationHistoricFilterInput.isNoLogin(),

                operationHistoricFilterInput.getExtendedPropertyId(),
                operationHistoricFilterInput.getExtendedPropertyValue());

        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, operationHistoricFilterInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseOperationsList> call = service.getOperationsList(requestOperationsList);
            executeTask(operationHistoricFilterInput.getComponentTag(), call, baseModelCallback);
        });
    }


    public void getRelatedOperations(RelatedOperationsInput relatedOperationsInput) {

        RelatedOperationsCallback baseModelCallback = new RelatedOperationsCallback(this);
        // Paging for related operations uses a page size and a page number from the input.
        final RequestRelatedOperations requestRelatedOperations = new RequestRelatedOperations(relatedOperationsInput.getExtendedProperties(),
                relatedOperationsInput.getOperationId(),
                relatedOperationsInput.getPageSize(),
                relatedOperationsInput.getPageNumber());
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, relatedOperationsInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseGetOperations> call = service.getRelatedOperations(requestRelatedOperations);
            executeTask(relatedOperationsInput.getComponentTag(), call, baseModelCallback);
        });
    }


    public void getOperationStatus(BaseInput inputData) {

        OperationStatusInCallback baseModelCallback = new OperationStatusInCallback(this);
        final RequestEmpty operationStatusInRequest = new RequestEmpty(inputData.getExtendedProperties());
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, inputData.getCustomExtraHeaders());

        // The status request passes true as the second argument to createWithCallback, unlike the
        // other requests in this model.
        NetworkService.getInstance().createWithCallback(finalExtraHeaders, true, service -> {
            Call<ResponseOperationStatusIn> call = service.getOperationStatusIn(operationStatusInRequest);
            executeTask(inputData.getComponentTag(), call, baseModelCallback);
        });
    }


    /**************************************************************************************************************
     * Receivers *
     **************************************************************************************************************/

    public interface LastOperationsListener {
        void onGetLastOperationsSuccess(Response<ResponseLastOperations> response);

        void onGetLastOperationsFailed(String code, ErrorObj errorObj);
    }

    public interface OperationDetailsListener {
        void onGetOperationDetailsSuccess(Response<ResponseOperationDetail> response);

        void onGetOperationDetailsFailed(String code, ErrorObj errorObj);
    }

    public interface OperationsFilterListener {
        void onGetOperationsFilterSuccess(Response<ResponseOperationsList> response);

        void onGetOperationsFilterFailed(String code, ErrorObj errorObj);
    }

    public interface OperationStatusListener {
        void onGetOperationStatusInSuccess(Response<ResponseOperationStatusIn> response);

        void onGetOperationStatusInFailed(String code, ErrorObj errorObj);
    }

    public interface RelatedOperationsListener {
        void onGetRelatedOperationsSuccess(Response<ResponseGetOperations> response);

        void onGetRelatedOperationsFailed(String code, ErrorObj errorObj);
    }
}
