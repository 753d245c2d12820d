/*
 * Drives the pending-operations screen. Each request method checks its input, records the input's
 * component tag and shows a loader. It then hands the request to a new OperationsModel, which
 * reports back through the listener callbacks this class implements. Each callback hides the
 * loader when BaseModel reports no pending tasks for the stored tag, wraps the Retrofit body in an
 * output object and forwards it to the view state, so each request kind has a success and failure
 * pair below. The componentTag field is shared by all requests: the latest call sets it and every
 * later callback reads it. Helper methods also build SMS-token and parameter maps and test an
 * operation's status.
 */
package com.obledor.android.core.features.presenters.operation.pendingOperations;

import models.AppResources;
import app.network.models.MapFactory;
import app.network.models.OperationsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.operation.pendingOperations.PendingOperationsManagementView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.operation.OperationInput;
import com.obledor.android.core.model.input.operation.pendingOperations.GetOperationsInput;
import com.obledor.android.core.model.input.operation.pendingOperations.ManageBulkInput;
import com.obledor.android.core.model.input.operation.pendingOperations.cancelOperation.CancelOperationInput;
import com.obledor.android.core.model.input.operation.pendingOperations.operationAuthorizeDetail.OperationAuthorizeDetailsInput;
import com.obledor.android.core.model.network.objects.customer.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.objects.operations.OperationDetail;
import com.obledor.android.core.model.network.response.executeAuthorization.ResponseExecuteAuthorization;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;
import com.obledor.android.core.model.output.generic.CountOutput;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.model.output.operations.pendingOperations.GetPendingOperationsOutput;
import com.obledor.android.core.model.output.operations.pendingOperations.OperationAuthorizeDetailOutput;
import com.obledor.android.core.model.output.operations.pendingOperations.PendingTransactionTypesOutput;
import com.obledor.android.core.model.output.pendingOperations.ExecuteAuthorizationOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class PendingOperationsManagementPresenter<T extends PendingOperationsManagementView> extends BasePresenter<T> implements OperationsModel.PendingOperationsListener,
        OperationsModel.OperationAuthorizeDetailListener,
        OperationsModel.CancelOperationListener,
        OperationsModel.ExecuteAuthorizationListener,
        OperationsModel.PendingOperationsCountListener,
        OperationsModel.ApproveOperationsBulkListener,
        OperationsModel.CancelOperationsBulkListener,
        OperationsModel.PendingTransactionTypesListener {

    public static final int BULK_APPROVAL_TRANSACTION_ID = 3023;

    /**
     * Tag of the most recent request. Every request method sets it before calling the model, and
     * every callback reads it to decide whether to hide the loader. If two requests overlap, the
     * first request's callbacks check the second request's tag.
     */
    private int componentTag;
    /**
     * Operation detail kept from the last authorize-detail response whose body was non-null;
     * written only in onGetOperationAuthorizeDetailSuccess.
     */
    private OperationDetail operationDetail;


    /**
     * Null check used by both getPendingOperations and getPendingOperationsCount. On null it sends
     * the invalid-input string as the message and inside an ErrorObj with code "5", and it returns
     * false so the caller skips the model call and leaves componentTag unchanged.
     */
    private boolean isValidGetOperationsInput(GetOperationsInput inputArgs) {
        if (inputArgs == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetPendingOperationsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), error);
            return false;
        }
        return true;
    }

    /**
     * Same null check for cancelOperation, reporting through onCancelOperationFailed so the view
     * sees it like a failed cancel.
     */
    private boolean isValidCancelOperationInput(CancelOperationInput inputArgs) {
        if (inputArgs == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCancelOperationFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), error);
            return false;
        }
        return true;
    }

    /**
     * Same null check for the authorize-detail request; on null the view gets
     * onGetOperationAuthorizeDetailFailed and no model is created.
     */
    private boolean isValidGetOperationAuthorizeDetailsInput(OperationAuthorizeDetailsInput inputArgs) {
        if (inputArgs == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetOperationAuthorizeDetailFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), error);
            return false;
        }
        return true;
    }

    /**
     * Shared by executeAuthorization, executeAuthorizationWithoutCredentials and
     * addToStoreAndForward, so invalid input for all three reaches the view through
     * onExecuteAuthorizationFailed.
     */
    private boolean isValidOperationInput(OperationInput inputArgs) {
        if (inputArgs == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onExecuteAuthorizationFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), error);
            return false;
        }
        return true;
    }

    /**
     * The loader is shown only when BaseModel reports no pending tasks for this tag, so a request
     * joining tasks already running under the same tag does not show it again. The result arrives
     * in onGetPendingOperationsSuccess or onGetPendingOperationsFailed.
     */
    public void getPendingOperations(GetOperationsInput getOperationsInput) {
        if (isValidGetOperationsInput(getOperationsInput)) {
            componentTag = getOperationsInput.getComponentTag();
            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().showLoading();
            // The cast fixes which listener type the model is built with, since the presenter
            // implements all of them; a new model is created for every request.
            new OperationsModel((OperationsModel.PendingOperationsListener) this).getOperations(getOperationsInput);
        }
    }

    public void getPendingOperationsCount(GetOperationsInput getOperationsInput) {
        if (isValidGetOperationsInput(getOperationsInput)) {
            componentTag = getOperationsInput.getComponentTag();
            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().showLoading();
            // Results come back through onGetPendingOperationsCountSuccess or
            // onGetPendingOperationsCountFailed.
            new OperationsModel((OperationsModel.PendingOperationsCountListener) this).getPendingOperationsCount(getOperationsInput);
        }
    }

    public void cancelOperation(CancelOperationInput input) {
        if (isValidCancelOperationInput(input)) {
            componentTag = input.getComponentTag();
            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().showLoading();
            new OperationsModel((OperationsModel.CancelOperationListener) this).cancelOperation(input);
        }
    }

    /**
     * A null input and a null collection are both rejected before componentTag is touched, so the
     * previous tag survives a rejected call. An empty but non-null collection passes through to
     * the model.
     */
    public void cancelOperationsBulk(ManageBulkInput manageBulkInput) {
        if (manageBulkInput == null) {
            invalidPresenterInputErrorOnCancelOperationsBulk();
            return;
        }
        if (manageBulkInput.getCollection() == null) {
            invalidPresenterInputErrorOnCancelOperationsBulk();
            return;
        }
        componentTag = manageBulkInput.getComponentTag();
        OperationsModel operationsModel = new OperationsModel((OperationsModel.CancelOperationsBulkListener) this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        operationsModel.cancelOperationsBulk(manageBulkInput);
    }

    /**
     * Unlike the single-item validators, the user-facing message here is the generic server error
     * string; the invalid-input string goes only into the ErrorObj.
     */
    private void invalidPresenterInputErrorOnCancelOperationsBulk() {
        ErrorObj error = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onCancelOperationsBulkFailed(AppResources.getContext().getString(R.string.error_generic_server_error_message), error);
    }

    public void getOperationAuthorizeDetails(OperationAuthorizeDetailsInput operationAuthorizeDetailsInput) {
        if (isValidGetOperationAuthorizeDetailsInput(operationAuthorizeDetailsInput)) {
            componentTag = operationAuthorizeDetailsInput.getComponentTag();
            OperationsModel operationsModel = new OperationsModel((OperationsModel.OperationAuthorizeDetailListener) this);
            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().showLoading();
            operationsModel.getOperationAuthorizeDetail(operationAuthorizeDetailsInput);
        }
    }

    /**
     * Sends the credential type and the token as two extra headers along with the operation. The
     * token is first passed through EncryptionHelper.encryptPasswordInteractionID and then
     * trimmed.
     */
    public void executeAuthorization(OperationInput operation) {
        if (isValidOperationInput(operation)) {
            componentTag = operation.getComponentTag();
            OperationsModel operationsModel = new OperationsModel((OperationsModel.ExecuteAuthorizationListener) this);
            if (!BaseModel.existPendingTasks(operation.getComponentTag()))
                getViewState().showLoading();
            // The double-brace initializer creates an anonymous HashMap subclass, which also holds
            // a reference to this presenter for as long as the model keeps the map.
            operationsModel.executeAuthorization(new HashMap<String, String>() {
                {
                    put("OBLEDOR-ACCESSCODETYPE", operation.getCredentialType());
                    put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(operation.getTokenValue()).trim());
                }
            }, operation);

        }
    }

    /**
     * Bulk approval with credentials. It uses the same null checks as cancelOperationsBulk and the
     * same two headers as executeAuthorization, here taken from the bulk input.
     */
    public void approveOperationsBulk(ManageBulkInput manageBulkInput) {
        if (manageBulkInput == null) {
            invalidPresenterInputErrorOnApproveOperationsBulk();
            return;
        }
        if (manageBulkInput.getCollection() == null) {
            invalidPresenterInputErrorOnApproveOperationsBulk();
            return;
        }
        componentTag = manageBulkInput.getComponentTag();
        OperationsModel operationsModel = new OperationsModel((OperationsModel.ApproveOperationsBulkListener) this);
        if (!BaseModel.existPendingTasks(manageBulkInput.getComponentTag()))
            getViewState().showLoading();

        operationsModel.approveOperationsBulk(
                new HashMap<String, String>() {{
                    put("OBLEDOR-ACCESSCODETYPE", manageBulkInput.getCredentialType());
                    put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(manageBulkInput.getTokenValue()).trim());
                }},
                manageBulkInput);
    }

    public HashMap<String, String> buildApproveOperationsBulkSMSHashMap(ManageBulkInput manageBulkInput) {
        return new HashMap<>();
    }

    /**
     * Same flow and callbacks as executeAuthorization, but it passes null headers, so no
     * credential headers are built and the token is never encrypted.
     */
    public void executeAuthorizationWithoutCredentials(OperationInput operation) {
        if (isValidOperationInput(operation)) {
            componentTag = operation.getComponentTag();
            OperationsModel operationsModel = new OperationsModel((OperationsModel.ExecuteAuthorizationListener) this);
            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().showLoading();
            operationsModel.executeAuthorization(null, operation);
        }
    }

    /**
     * Reuses the execute-authorization call and callbacks. The request is marked as
     * store-and-forward by an ITSAPP-SF flag header and the operation id header.
     */
    public void addToStoreAndForward(OperationInput operation) {
        if (isValidOperationInput(operation)) {
            componentTag = operation.getComponentTag();
            OperationsModel operationsModel = new OperationsModel((OperationsModel.ExecuteAuthorizationListener) this);
            if (!BaseModel.existPendingTasks(componentTag))
                getViewState().showLoading();
            HashMap<String, String> extraHeaders = MapFactory.createMap("ITSAPP-SF", "true");
            extraHeaders.put("ITSAPP-OPERID", operation.getOperationId());
            // The date header is added only when a store-and-forward date is set; otherwise just
            // the flag and operation id are sent. The date text comes from
            // DateUtils.getDateStringToServer.
            if (operation.getStoreAndForwardDate() != null)
                extraHeaders.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(operation.getStoreAndForwardDate()));
            operationsModel.executeAuthorization(extraHeaders, operation);
        }
    }

    /**
     * Bulk approval that passes null headers to the model. Null-input handling matches
     * approveOperationsBulk.
     */
    public void approveOperationsBulkWithoutCredentials(ManageBulkInput manageBulkInput) {
        if (manageBulkInput == null) {
            invalidPresenterInputErrorOnApproveOperationsBulk();
            return;
        }
        if (manageBulkInput.getCollection() == null) {
            invalidPresenterInputErrorOnApproveOperationsBulk();
            return;
        }
        componentTag = manageBulkInput.getComponentTag();
        OperationsModel operationsModel = new OperationsModel((OperationsModel.ApproveOperationsBulkListener) this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        operationsModel.approveOperationsBulk(null, manageBulkInput);
    }


    /**
     * The loader is hidden before the view is told, and only when no task for the stored tag is
     * still pending. A null response is forwarded as a null output, not as a failure.
     */
    @Override
    public void onGetPendingOperationsSuccess(Response<ResponseGetOperations> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();


        if (response != null)
            getViewState().onGetPendingOperationsSuccess(new GetPendingOperationsOutput(response.body()));
        else
            getViewState().onGetPendingOperationsSuccess(null);
    }

    /**
     * Failures from the model are passed to the view unchanged after the same loader check.
     */
    @Override
    public void onGetPendingOperationsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetPendingOperationsFailed(message, errorObj);
    }

    /**
     * The operation detail is stored only when the body is non-null. The output is built from the
     * body either way, and a null response reaches the view as null.
     */
    @Override
    public void onGetOperationAuthorizeDetailSuccess(Response<ResponseOperationAuthorizeDetail> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null) {
            if (response.body() != null)
                operationDetail = response.body().getResult().getOperationDetail();
            getViewState().onGetOperationAuthorizeDetailSuccess(new OperationAuthorizeDetailOutput(response.body()));
        }
        else
            getViewState().onGetOperationAuthorizeDetailSuccess(null);
    }

    @Override
    public void onGetOperationAuthorizeDetailFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetOperationAuthorizeDetailFailed(message, errorObj);
    }

    /**
     * The view receives the raw ResponseGeneric body rather than a wrapped output.
     */
    @Override
    public void onCancelOperationSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onCancelOperationSuccess(response.body());
        else
            getViewState().onCancelOperationSuccess(null);
    }

    @Override
    public void onCancelOperationFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCancelOperationFailed(message, errorObj);
    }

    /**
     * Every execute-authorization path ends here, so the view cannot tell from this callback
     * whether credentials or store-and-forward were used.
     */
    @Override
    public void onExecuteAuthorizationSuccess(Response<ResponseExecuteAuthorization> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onExecuteAuthorizationSuccess(new ExecuteAuthorizationOutput(response.body()));
        else
            getViewState().onExecuteAuthorizationSuccess(null);
    }

    @Override
    public void onExecuteAuthorizationFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onExecuteAuthorizationFailed(message, errorObj);
    }

    /**
     * The count output is built only when the body is non-null; otherwise the view receives null.
     */
    @Override
    public void onGetPendingOperationsCountSuccess(Response<ResponseGetOperationsCount> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response.body() != null)
            getViewState().onGetPendingOperationsCountSuccess(new CountOutput(response.body()));
        else
            getViewState().onGetPendingOperationsCountSuccess(null);
    }

    @Override
    public void onGetPendingOperationsCountFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetPendingOperationsCountFailed(message, errorObj);
    }

    /**
     * Both response and body must be non-null. The output takes the body and its result as
     * separate arguments; anything else reaches the view as null.
     */
    @Override
    public void onApproveOperationsBulkSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        if (response != null && response.body() != null)
            getViewState().onApproveOperationsBulkSuccess(new GenericTransactionOutput(response.body(), response.body().getResult()));
        else
            getViewState().onApproveOperationsBulkSuccess(null);
    }

    @Override
    public void onApproveOperationsBulkFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onApproveOperationsBulkFailed(message, errorObj);
    }

    /**
     * Mirrors the approve-bulk success handling for cancelled operations.
     */
    @Override
    public void onCancelOperationsBulkSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response != null && response.body() != null)
            getViewState().onCancelOperationsBulkSuccess(new GenericTransactionOutput(response.body(), response.body().getResult()));
        else
            getViewState().onCancelOperationsBulkSuccess(null);
    }

    @Override
    public void onCancelOperationsBulkFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onCancelOperationsBulkFailed(message, errorObj);
    }

    /**
     * Wraps the transaction-types body in PendingTransactionTypesOutput and forwards it after the
     * loader check.
     */
    @Override
    public void onGetPendingTransactionTypesSuccess(Response<ResponseTransactionTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetPendingTransactionTypesSuccess(new PendingTransactionTypesOutput(response.body()));
    }

    @Override
    public void onGetPendingTransactionTypesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetPendingTransactionTypesFailed(message, errorObj);
    }

    /**
     * Rejects only a null input; any non-null BaseInput goes to the model with null as its first
     * argument.
     */
    public void getPendingTransactionTypes(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetPendingTransactionTypes();
            return;
        }
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        new OperationsModel((OperationsModel.PendingTransactionTypesListener) this).getTransactionTypes(null, input);
    }

    /**
     * Builds a map from contact-detail id to its label for the given operation detail. When ids is
     * null, a list chosen by transactionId is used; an explicit array, even an empty one, takes
     * precedence over the switch.
     */
    public HashMap<String, String> getHashMapForSmsToken(int transactionId, OperationDetail operationDetailValue, String[] ids ) {

        HashMap<String, String> hashMap = new HashMap<>();
        // Without explicit ids, fall back to the contact detail ids used by each transaction type
        if(ids==null) {
            // Several transaction ids share one list, and any id without a case gets the default
            // {"2","5","6"}.
            switch (transactionId) {
                case 3:
                    ids = new String[]{"16", "2", "3", "6"};
                    break;
                case 4:
                case 5:
                case 6:
                    ids = new String[]{"2", "5", "6"};
                    break;
                case 21:
                case 354:
                    ids = new String[]{"1", "2", "3"};
                    break;
                case 29:
                    ids = new String[]{"1", "2"};
                    break;
                case 279:
                    ids = new String[]{"3", "2"};
                    break;
                case 163:
                    ids = new String[]{"4", "12", "7", "9", "10"};
                    break;
                case 137:
                    ids = new String[]{"12", "7", "9", "10"};
                    break;
                case 3002:
                    ids = new String[]{"1", "2", "5", "6"};
                    break;
                case 248:
                    ids = new String[]{"2", "3", "4", "6", "9"};
                    break;
                case 172:
                    ids = new String[]{"1"};
                    break;
                case 144:
                    ids = new String[]{"7", "3", "1", "4"};
                    break;
                case 168:
                    ids = new String[]{"12", "6", "9", "10"};
                    break;
                case 2096:
                case 3004:
                    // An empty list makes the loop below do nothing, so these transaction ids
                    // always get an empty map.
                    ids = new String[0];
                    break;
                case 974:
                    ids = new String[]{"4", "14", "7", "9", "10"};
                    break;
                default:
                    ids = new String[]{"2", "5", "6"};
            }
        }

        // For each wanted id, the loop scans every contact detail value and compares against the
        // string form of its id. Ids with no match get no key, and a second match for the same id
        // overwrites the first label. Example: transactionId 29 gives {"1","2"}; with details of
        // ids 2 and 7, the result is {"2" to the label of detail 2}. HashMap keeps no order, so
        // the array order is lost. operationDetailValue must not be null.
        for (String id : ids) {
            for (ContactDetailValue contactDetailValue : operationDetailValue.getContactDetailValues()) {
                if (id.equals(String.valueOf(contactDetailValue.getContactDetailValueId()))) {
                    hashMap.put(id, contactDetailValue.getLabelValue());
                }
            }
        }
        return hashMap;
    }

    public HashMap<String, String> buildHashMapForApproveOperationsBulkTransactionAuthentication(ManageBulkInput manageBulkInput) {
        return new HashMap<>();
    }

    /**
     * Casts the list through a wildcard to ArrayList<ObjectDetailValue>, so every element must be
     * an ObjectDetailValue or the loop throws ClassCastException. Each text becomes a key for its
     * value; a repeated text keeps the last value, and an empty list gives an empty map.
     */
    public HashMap<String, String> buildParametersList(ArrayList<Object> genericMobileMenuParameters) {
        HashMap<String, String> parameterList = new HashMap<>();
        for(ObjectDetailValue objectDetailValue : (ArrayList<ObjectDetailValue>)(ArrayList<?>)genericMobileMenuParameters){
            parameterList.put(objectDetailValue.getText(), objectDetailValue.getValue());
        }
        return parameterList;
    }

    /**
     * Returns true when the status id is neither the cancelled nor the expired id, so any other
     * status counts. Example: a cancelled operation gives false. The operation and its status id
     * must be non-null.
     */
    public boolean isThirdPartyAuthorizations(Operation operation) {
        int cancelledId = Operation.OperationStatusType.CancelledStatusType.id();
        int expiredId = Operation.OperationStatusType.ExpiredStatusType.id();

        return !operation.getOperationStatusId().equals(cancelledId) && !operation.getOperationStatusId().equals(expiredId);
    }

    /**
     * Like the cancel-bulk variant, it shows the generic server error message to the user and puts
     * the invalid-input string only in the ErrorObj.
     */
    private void invalidPresenterInputErrorOnApproveOperationsBulk() {
        ErrorObj error = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onApproveOperationsBulkFailed(AppResources.getContext().getString(R.string.error_generic_server_error_message), error);
    }

    /**
     * Here the invalid-input string is used both as the message and inside the ErrorObj.
     */
    private void invalidPresenterInputErrorOnGetPendingTransactionTypes(){
        ErrorObj error = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetPendingTransactionTypesFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), error);
    }
}
