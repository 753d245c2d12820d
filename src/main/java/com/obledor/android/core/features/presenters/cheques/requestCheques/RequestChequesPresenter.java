/*
 * Drives the cheque book request screen. It loads three kinds of data: related customers, cheque
 * types and branches. It then submits the request either immediately or as a store-and-forward
 * operation. Each load or submit checks its input, stores the component tag in the single shared
 * field, may show a loading indicator and starts a new model. The model calls back into the
 * matching listener method here, which may hide the indicator and forward the result to the view.
 * Because all four flows write the same componentTag, the callbacks always check whichever tag the
 * latest request stored.
 */
package com.obledor.android.core.features.presenters.cheques.requestCheques;

import org.joda.time.DateTime;

import models.AppResources;
import app.network.models.BranchesModel;
import app.network.models.GetChequeTypesModel;
import app.network.models.MapFactory;
import app.network.models.RelatedCustomersModel;
import app.network.models.RequestChequesModel;

import com.obledor.android.core.R_2;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cheques.requestCheques.RequestChequesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;
import com.obledor.android.core.model.output.transactions.RequestChequesOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class RequestChequesPresenter<T extends RequestChequesView> extends BasePresenter<T> implements GetChequeTypesModel.GetChequeTypesListener,
        RelatedCustomersModel.RelatedCustomersListener, BranchesModel.BranchesListener, RequestChequesModel.RequestChequesListener {
    /**
     * Public constant exposed for callers. It is not referenced anywhere in this class.
     */
    public static final int TRANSACTION_ID = 279;

    /**
     * A single field shared by all four flows. The last method that accepted a non-null input
     * decides which tag the callbacks pass to existPendingTasks.
     */
    private Integer componentTag;

    public void cleanCacheRelatedCustomers() {
        // Evicts the cached response for the related customers path.
        NetworkService.cleanResponseFromCache("private/customer/relatedCustomers");
    }

    public void getRelatedCustomers(BaseInput baseInput) {
        // Null input is answered through the related-customers failure callback with the
        // invalid-input message, and no request is started.
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), null, false);
            getViewState().onGetRelatedCustomersFailed(AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();

        RelatedCustomersModel model = new RelatedCustomersModel(this);
        // Shown only when nothing is pending for this tag, so parallel loads on one screen do not
        // stack indicators.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getRelatedCustomers(baseInput);
    }

    @Override
    public void onGetRelatedCustomersFailed(String errorMessage, ErrorObj error) {
        // The indicator is hidden only when the last pending task for the tag finishes.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetRelatedCustomersFailed(errorMessage, error);
    }

    @Override
    public void onGetRelatedCustomersSuccess(Response<ResponseRelatedCustomers> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The view receives the response body, or null when there is no response.
        if (response != null) {
            getViewState().onGetRelatedCustomersSuccess(response.body());
        } else {
            getViewState().onGetRelatedCustomersSuccess(null);
        }
    }

    public void cleanCacheChequeTypes() {
        // Evicts the cached cheque types response, the same path the standalone cheque types flow
        // uses.
        NetworkService.cleanResponseFromCache("private/cheques/chequeTypes");
    }

    public void getChequeTypes(BaseInput baseInput) {
        // Null input goes to the cheque-types failure callback, and componentTag is left
        // unchanged.
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), null, false);
            getViewState().onGetChequeTypesFailed(AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();

        GetChequeTypesModel model = new GetChequeTypesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getChequeTypes(baseInput);
    }

    @Override
    public void onGetChequeTypesFailed(String errorMessage, ErrorObj error) {
        // Hides loading only when no task for the tag is still pending, then forwards the failure
        // unchanged.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetChequeTypesFailed(errorMessage, error);
    }

    @Override
    public void onGetChequeTypesSuccess(Response<ResponseChequeTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Passes the raw body through, which may be null.
        if (response != null) {
            getViewState().onGetChequeTypesSuccess(response.body());
        } else {
            getViewState().onGetChequeTypesSuccess(null);
        }
    }

    public void cleanCacheBranches() {
        // Evicts the cached branches list, which is stored under a public path, unlike the private
        // paths above.
        NetworkService.cleanResponseFromCache("public/branches");
    }

    public void getBranches(BaseInput baseInput) {
        // Null input goes to the branches failure callback, with no model created.
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), null, false);
            getViewState().onBranchesFailed(AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = baseInput.getComponentTag();

        BranchesModel model = new BranchesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getBranches(baseInput);
    }

    @Override
    public void onBranchesFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onBranchesFailed(errorMessage, error);
    }

    @Override
    public void onBranchesSuccess(Response<ResponseBranches> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onBranchesSuccess(response.body());
        } else {
            getViewState().onBranchesSuccess(null);
        }
    }

    /**
     * Builds the fields used to authenticate the transaction from the request input. There is no
     * null check here: a null input or quantity throws a NullPointerException at the toString
     * call. The String fields may be stored as null values.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(RequestChequesInput input) {
        HashMap<String, String> requestChequesMap = new HashMap<>();

        requestChequesMap.put("AccountNumber", input.getAccountNumber());
        requestChequesMap.put("AccountCurrency", input.getAccountCurrency());
        requestChequesMap.put("DeliveryBranch", input.getDeliveryBranch());
        requestChequesMap.put("CheckbookTypeId", input.getCheckbookTypeId());
        requestChequesMap.put("Quantity", input.getQuantity().toString());
        requestChequesMap.put("Name", input.getName());

        return requestChequesMap;
    }

    /**
     * Submits the cheque request as a store-and-forward operation. The header map starts with the
     * store-and-forward flag and the operation id. A scheduled date is added only when the input
     * carries one: its epoch milliseconds become a Joda DateTime, which DateUtils formats for the
     * server. Null input is reported through the request failure callback.
     */
    public void addToStoreAndForward(RequestChequesInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), null, false);
            getViewState().onRequestChequesFailed(AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();

        RequestChequesModel model = new RequestChequesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // createMap is expected to return a mutable map, since further headers are put into it
        // below.
        HashMap<String, String> headerSFoptions = MapFactory.createMap("ITSAPP-SF", "true");
        headerSFoptions.put("ITSAPP-OPERID", input.getOperationId());
        // With no store-and-forward date, the date header is left out.
        if (input.getStoreAndForwardDate() != null) {
            headerSFoptions.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(new DateTime(input.getStoreAndForwardDate().getTime())));
        }

        model.requestCheques(headerSFoptions, input);
    }

    /**
     * Submits the cheque request directly. The credential headers are sent only when the
     * credential type is non-empty and a token value exists. The token is encrypted and then
     * trimmed before being sent. The favourite id header is added only when it is non-empty. With
     * none of these, the model gets an empty map.
     */
    public void makeRequestCheques(RequestChequesInput input) {
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), null, false);
            getViewState().onRequestChequesFailed(AppResources.getResources2().getString( R_2.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();

        RequestChequesModel model = new RequestChequesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> options = new HashMap<>();
        if (input.getCredentialType() != null && !input.getCredentialType().isEmpty() && input.getTokenValue() != null) {
            options.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
            options.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(input.getTokenValue()).trim());
        }
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            options.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        model.requestCheques(options, input);
    }

    /**
     * Returns a two-entry map keyed "3" and "5" holding the connector and product ids. It does not
     * touch the view or componentTag.
     */
    public HashMap<String, String> getHashMapForSmsToken(String connectorId, String productId) {
        HashMap<String, String> headerOptions = new HashMap<>();

        headerOptions.put("3", connectorId);
        headerOptions.put("5", productId);

        return headerOptions;
    }

    @Override
    public void onRequestChequesFailed(String errorMessage, ErrorObj error) {
        // Shared by both submit paths, since each one creates a RequestChequesModel with this
        // presenter as its listener.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestChequesFailed(errorMessage, error);
    }

    @Override
    public void onRequestChequesSuccess(Response<ResponseRequestCheques> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Unlike the other callbacks, a successful submit wraps the body in a RequestChequesOutput
        // before the view sees it. A null Response still yields null.
        if (response != null) {
            getViewState().onRequestChequesSuccess(new RequestChequesOutput(response.body()));
        } else {
            getViewState().onRequestChequesSuccess(null);
        }
    }
}
