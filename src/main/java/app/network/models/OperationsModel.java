/*
 * Issues operation-related requests: last operations, operation details, filtered history, related
 * operations and status, plus the pending-operation flows. Those flows cover listing, counting,
 * transaction types, authorization detail, bulk approval, cancellation, bulk cancellation and
 * executing an authorization. Every method follows the same path: build a request object from the
 * input, merge headers with mergeMaps, obtain a service from NetworkService.createWithCallback,
 * then build the call inside that callback. The call is passed to executeTask with the input's
 * component tag and a fresh callback object constructed with this model. The listener fields are
 * public, and each constructor fills exactly one of them, leaving the rest null.
 */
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
import com.obledor.android.core.model.input.operation.OperationInput;
import com.obledor.android.core.model.input.operation.pendingOperations.GetOperationsInput;
import com.obledor.android.core.model.input.operation.pendingOperations.ManageBulkInput;
import com.obledor.android.core.model.input.operation.pendingOperations.cancelOperation.CancelOperationInput;
import com.obledor.android.core.model.input.operation.pendingOperations.operationAuthorizeDetail.OperationAuthorizeDetailsInput;
import com.obledor.android.core.model.network.request.generic.RequestWithOperationId;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestGetOperations;
import com.obledor.android.core.model.network.request.operations.pendingOperations.RequestManageBulk;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;

public class OperationsModel extends BaseModel {


    /**************************************************************************************************************
     * Listeners *
     **************************************************************************************************************/

    public LastOperationsListener lastOperationsListener;
    /**
     * Listener fields for the first group of requests. Only the field matching the constructor
     * that was used is non-null.
     */
    public OperationDetailsListener operationDetailsListener;
    public OperationsFilterListener operationsFilterListener;
    public OperationStatusListener operationStatusListener;
    public RelatedOperationsListener relatedOperationsListener;


    /**
     * The overloads differ only in the listener type, so the argument's static type decides which
     * field is set. A bare null literal would not compile, because it matches every overload.
     */
    public OperationsModel(LastOperationsListener getOperationsListener) {
        this.lastOperationsListener = getOperationsListener;
    }

    public OperationsModel(OperationDetailsListener operationDetailsListener) {
        this.operationDetailsListener = operationDetailsListener;
    }

    public OperationsModel(OperationsFilterListener operationsFilterListener) {
        this.operationsFilterListener = operationsFilterListener;
    }

    public OperationsModel(OperationStatusListener operationStatusListener) {
        this.operationStatusListener = operationStatusListener;
    }

    public OperationsModel(RelatedOperationsListener relatedOperationsListener) {
        this.relatedOperationsListener = relatedOperationsListener;
    }



    /**************************************************************************************************************
     * Interaction Methods *
     **************************************************************************************************************/

    public void getLastOperations(BaseInput baseInput) {

        // A new callback is built for each call and given this model, not the listener itself.
        LastOperationsCallback baseModelCallback = new LastOperationsCallback(this);
        // Last operations send nothing in the body except extended properties.
        final RequestEmpty requestLastOperations = new RequestEmpty(baseInput.getExtendedProperties());
        // Merges no caller map, so the input's custom headers are the only extra headers for this
        // request.
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, baseInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseLastOperations> call = service.getLastOperations(requestLastOperations);
            executeTask(baseInput.getComponentTag(), call, baseModelCallback);
        });
    }


    public void getOperationDetails(OperationDetailsInput operationDetailsInput) {

        // A new callback is built for each request, so concurrent detail requests do not share a
        // callback object.
        OperationDetailCallback baseModelCallback = new OperationDetailCallback(this);
        // getNotFormatted() is sent as-is alongside the operation id.
        final RequestOperationDetail requestOperationDetail = new RequestOperationDetail(operationDetailsInput.getExtendedProperties(),
                operationDetailsInput.getOperationId(), operationDetailsInput.getNotFormatted());
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, operationDetailsInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {

            Call<ResponseOperationDetail> call;
            // The same body goes to one of two endpoints: favourite details when
            // isFavouriteDetails() is true, regular operation details otherwise. Both return
            // ResponseOperationDetail, so one callback serves either case.
            if (operationDetailsInput.isFavouriteDetails()) {
                call = service.getFavoriteOperationDetail(requestOperationDetail);
            } else {
                call = service.getOperationDetail(requestOperationDetail);
            }
            executeTask(operationDetailsInput.getComponentTag(), call, baseModelCallback);
        });
    }


    public void getOperationsFilter(OperationHistoricFilterInput operationHistoricFilterInput) {

        OperationsFilterCallback baseModelCallback = new OperationsFilterCallback(this);
        // Copies the history filter from the input into one request: status, date range, page and
        // page size, amount range, account number, the no-login flag and an extended property
        // id/value pair. The constructor is positional, so arguments of the same type would still
        // compile if swapped.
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
        // Related operations are paged by page size and page number around a single operation id.
        final RequestRelatedOperations requestRelatedOperations = new RequestRelatedOperations(relatedOperationsInput.getExtendedProperties(),
                relatedOperationsInput.getOperationId(),
                relatedOperationsInput.getPageSize(),
                relatedOperationsInput.getPageNumber());
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, relatedOperationsInput.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            // The response type is ResponseGetOperations, the same type that getOperations
            // receives for pending operations.
            Call<ResponseGetOperations> call = service.getRelatedOperations(requestRelatedOperations);
            executeTask(relatedOperationsInput.getComponentTag(), call, baseModelCallback);
        });
    }


    public void getOperationStatus(BaseInput inputData) {

        OperationStatusInCallback baseModelCallback = new OperationStatusInCallback(this);
        final RequestEmpty operationStatusInRequest = new RequestEmpty(inputData.getExtendedProperties());
        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, inputData.getCustomExtraHeaders());

        // Like getChequeTypes, this call passes true as the second createWithCallback argument,
        // while every other method in this class passes false.
        NetworkService.getInstance().createWithCallback(finalExtraHeaders, true, service -> {
            Call<ResponseOperationStatusIn> call = service.getOperationStatusIn(operationStatusInRequest);
            executeTask(inputData.getComponentTag(), call, baseModelCallback);
        });
    }


    /**************************************************************************************************************
     * Receivers *
     **************************************************************************************************************/

    public interface LastOperationsListener {
        /**
         * In each listener here, success receives the full Retrofit response and failure receives
         * the code and error object.
         */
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

    /**************************************************************************************************************
     * Pending operations *
     **************************************************************************************************************/


    public interface PendingOperationsListener {
        /**
         * The pending-operation listeners follow the same success and failure pair, with the first
         * failure argument named message rather than code.
         */
        void onGetPendingOperationsSuccess(Response<ResponseGetOperations> response);
        void onGetPendingOperationsFailed(String message, ErrorObj errorObj);
    }

    public interface PendingTransactionTypesListener {
        void onGetPendingTransactionTypesSuccess(Response<ResponseTransactionTypes> response);
        void onGetPendingTransactionTypesFailed(String message, ErrorObj errorObj);
    }

    public interface PendingOperationsCountListener {
        void onGetPendingOperationsCountSuccess(Response<ResponseGetOperationsCount> response);
        void onGetPendingOperationsCountFailed(String message, ErrorObj errorObj);
    }

    public interface OperationAuthorizeDetailListener {
        void onGetOperationAuthorizeDetailSuccess(Response<ResponseOperationAuthorizeDetail> response);
        void onGetOperationAuthorizeDetailFailed(String message, ErrorObj errorObj);
    }

    public interface ApproveOperationsBulkListener {
        void onApproveOperationsBulkSuccess(Response<ResponseGeneric> response);
        void onApproveOperationsBulkFailed(String message, ErrorObj errorObj);
    }

    public interface CancelOperationListener {
        void onCancelOperationSuccess(Response<ResponseGeneric> response);
        void onCancelOperationFailed(String message, ErrorObj errorObj);
    }

    public interface CancelOperationsBulkListener {
        void onCancelOperationsBulkSuccess(Response<ResponseGeneric> response);
        void onCancelOperationsBulkFailed(String message, ErrorObj errorObj);
    }

    public interface ExecuteAuthorizationListener {
        void onExecuteAuthorizationSuccess(Response<ResponseExecuteAuthorization> response);
        void onExecuteAuthorizationFailed(String message, ErrorObj errorObj);
    }

    /**
     * Listener fields for the pending-operation requests. Like the ones above, each is set only by
     * its own constructor and is otherwise null.
     */
    public PendingOperationsListener pendingListener;
    public PendingOperationsCountListener countListener;
    public PendingTransactionTypesListener transactionTypesListener;
    public OperationAuthorizeDetailListener authorizeDetailListener;
    public ApproveOperationsBulkListener approveBulkListener;
    public CancelOperationListener cancelListener;
    public ExecuteAuthorizationListener executeAuthorizationListener;
    public CancelOperationsBulkListener cancelBulkListener;

    public OperationsModel(PendingOperationsListener pendingListener) {
        this.pendingListener = pendingListener;
    }

    /**
     * The parameter is named pendingListener but is stored in transactionTypesListener; the
     * overload is selected by its PendingTransactionTypesListener type.
     */
    public OperationsModel(PendingTransactionTypesListener pendingListener) {
        this.transactionTypesListener = pendingListener;
    }

    public OperationsModel(PendingOperationsCountListener countListener) {
        this.countListener = countListener;
    }

    public OperationsModel(OperationAuthorizeDetailListener authorizeDetailListener) {
        this.authorizeDetailListener = authorizeDetailListener;
    }

    public OperationsModel(ApproveOperationsBulkListener approveBulkListener) {
        this.approveBulkListener = approveBulkListener;
    }

    public OperationsModel(CancelOperationListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public OperationsModel(ExecuteAuthorizationListener executeAuthorizationListener) {
        this.executeAuthorizationListener = executeAuthorizationListener;
    }

    public OperationsModel(CancelOperationsBulkListener cancelBulkListener) {
        this.cancelBulkListener = cancelBulkListener;
    }

    public void getOperations(final GetOperationsInput input) {

        // The callback is held through the BaseModelInterface type for ResponseGetOperations,
        // which is the type executeTask receives with the call.
        BaseModelInterface<ResponseGetOperations> callback = new PendingOperationsCallback(this);

        // Builds the full pending-operations query from the input: customer, channels, transaction
        // ids, account filters, statuses, value range, creation, execution and expiration date
        // ranges, creators, currencies, beneficiary account, paging and ordering. The argument
        // order must match the constructor's parameters, because a swap between arguments of the
        // same type would still compile.
        RequestGetOperations requestGetOperations = new RequestGetOperations(
                input.getExtendedProperties(),
                input.getCustomerId(),
                input.getChannelIds(),
                input.getTransactionIds(),
                input.getAccountFilters(),
                input.getStatusIds(),
                input.getMinTransactionValue(),
                input.getMaxTransactionValue(),
                input.getExternalId(),
                input.getOwnOperation(),
                input.getExtendedPropertyId(),
                input.getExtendedPropertyValue(),
                input.getBeginDate(),
                input.getEndDate(),
                input.getAllAccountsSelect(),
                input.getBeginExecutionDate(),
                input.getEndExecutionDate(),
                input.getOperationCreatorIds(),
                input.getCurrencies(),
                input.getBeginExpirationDate(),
                input.getEndExpirationDate(),
                input.getBeneficiaryAccount(),
                input.getPageSize(),
                input.getPageNumber(),
                input.getOrderBy(),
                input.getOrderDescending());

        // Passes null where getTransactionTypes, executeAuthorization and approveOperationsBulk
        // pass their accountType map.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        // The header map is a raw HashMap, so its key and value types are not checked at compile
        // time here.
        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseGetOperations> call = api.getOperations(requestGetOperations);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public void getPendingOperationsCount(final GetOperationsInput input) {

        // The count has its own callback type, because its response type is
        // ResponseGetOperationsCount rather than ResponseGetOperations.
        BaseModelInterface<ResponseGetOperationsCount> callback = new PendingOperationsCountCallback( this );

        // Built exactly like the request in getOperations, paging and ordering included, so one
        // GetOperationsInput can drive both the list and its count.
        RequestGetOperations requestGetOperations = new RequestGetOperations(
                input.getExtendedProperties(),
                input.getCustomerId(),
                input.getChannelIds(),
                input.getTransactionIds(),
                input.getAccountFilters(),
                input.getStatusIds(),
                input.getMinTransactionValue(),
                input.getMaxTransactionValue(),
                input.getExternalId(),
                input.getOwnOperation(),
                input.getExtendedPropertyId(),
                input.getExtendedPropertyValue(),
                input.getBeginDate(),
                input.getEndDate(),
                input.getAllAccountsSelect(),
                input.getBeginExecutionDate(),
                input.getEndExecutionDate(),
                input.getOperationCreatorIds(),
                input.getCurrencies(),
                input.getBeginExpirationDate(),
                input.getEndExpirationDate(),
                input.getBeneficiaryAccount(),
                input.getPageSize(),
                input.getPageNumber(),
                input.getOrderBy(),
                input.getOrderDescending());

        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            // The same body as getOperations is sent to getNotExecutedOperationsCount.
            Call<ResponseGetOperationsCount> call = api.getNotExecutedOperationsCount(requestGetOperations);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * accountType is merged with the input's custom headers, so its entries become part of the
     * headers the service is created with. It can be null, since the other methods pass null to
     * mergeMaps in the same position.
     */
    public void getTransactionTypes(final HashMap accountType, final BaseInput input) {

        BaseModelInterface<ResponseTransactionTypes> callback = new PendingTransactionTypesCallback( this );

        // The body carries only extended properties.
        RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());

        HashMap map = BaseModel.mergeMaps(accountType, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseTransactionTypes> call = api.getPendingTransactionTypes(requestEmpty);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public void getOperationAuthorizeDetail(OperationAuthorizeDetailsInput input) {

        BaseModelInterface<ResponseOperationAuthorizeDetail> callback = new OperationAuthorizeDetailCallback( this );

        // Sends only extended properties and the operation id. cancelOperation and
        // executeAuthorization also send a reason through the three-argument form of
        // RequestWithOperationId.
        RequestWithOperationId requestWithOperationId = new RequestWithOperationId(
                input.getExtendedProperties(),
                input.getOperationId());

        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseOperationAuthorizeDetail> call = api.getOperationAuthorizeDetail(requestWithOperationId);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Approves several pending operations in one request. Unlike cancelOperationsBulk, it also
     * merges the caller's accountType map into the headers.
     */
    public void approveOperationsBulk(HashMap accountType, ManageBulkInput input) {

        BaseModelInterface<ResponseGeneric> callback = new ApproveOperationsBulkCallback( this );

        // The collection names the operations to act on, and the reason is sent with them.
        // cancelOperationsBulk builds the same RequestManageBulk shape and differs only in
        // endpoint and headers.
        RequestManageBulk requestManageBulk = new RequestManageBulk(
                input.getExtendedProperties(),
                input.getCollection(),
                input.getReason());

        HashMap map = BaseModel.mergeMaps(accountType, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseGeneric> call = api.approveBulkOperations(requestManageBulk);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public void cancelOperation(CancelOperationInput input) {

        // Cancelling a single operation replies with ResponseGeneric, like both bulk actions.
        BaseModelInterface<ResponseGeneric> callback = new CancelOperationCallback( this );

        // The reason travels with the operation id in the same request object used for
        // authorization detail, here in its three-argument form.
        RequestWithOperationId requestWithOperationId = new RequestWithOperationId(
                input.getExtendedProperties(),
                input.getOperationId(),
                input.getReason());

        // No caller map is merged for a single cancellation.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseGeneric> call = api.cancelOperation(requestWithOperationId);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public void executeAuthorization(HashMap accountType, OperationInput input) {

        // This is the only pending-operation action whose response type is
        // ResponseExecuteAuthorization rather than ResponseGeneric.
        BaseModelInterface<ResponseExecuteAuthorization> callback = new ExecuteAuthorizationCallback( this );

        // OperationInput supplies the operation id and reason, built the same way as in
        // cancelOperation.
        RequestWithOperationId requestWithOperationId = new RequestWithOperationId(
                input.getExtendedProperties(),
                input.getOperationId(),
                input.getReason());

        // As in approveOperationsBulk, the caller's accountType map is merged ahead of the input's
        // custom headers.
        HashMap map = BaseModel.mergeMaps(accountType, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseExecuteAuthorization> call = api.executeAuthorization(requestWithOperationId);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public void cancelOperationsBulk(ManageBulkInput input) {

        // A CancelBulkCallback is given this model, whose cancelBulkListener field is the one set
        // for this kind of request.
        BaseModelInterface<ResponseGeneric> callback = new CancelBulkCallback( this );

        RequestManageBulk requestManageBulk = new RequestManageBulk(
                input.getExtendedProperties(),
                input.getCollection(),
                input.getReason());

        // Unlike approveOperationsBulk, no accountType map is merged here.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseGeneric> call = api.cancelBulkOperations(requestManageBulk);
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
