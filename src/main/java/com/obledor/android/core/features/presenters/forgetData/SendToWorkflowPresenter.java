/*
 * Sends a workflow request through WorkflowModel and turns the reply into a BaseTransactionOutput
 * for the view. Every public send method checks the input, stores the tag, replaces the model, may
 * show loading, builds a map of options and passes that map with the input to sendToWorkflow. The
 * methods differ only in the options they build: cart markers, a cart id, an access code type with
 * an encrypted token, an optional favorite id, or store-and-forward data. One success and one
 * failure callback serve all of them.
 */
package com.obledor.android.core.features.presenters.forgetData;

import models.AppResources;
import app.network.models.MapFactory;
import app.network.models.WorkflowModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.forgetData.SendToWorkflowView;
import com.obledor.android.core.model.input.forgetData.SendToWorkflowInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SendToWorkflowPresenter<T extends SendToWorkflowView> extends BasePresenter<T> implements WorkflowModel.WorkflowListener {

    private final static String TAG = "SendToWorkflowPresenter";
    public final static int TRANSACTION_ID = 3004;
    /**
     * Replaced on each send, so only the model of the latest call is kept here.
     */
    private WorkflowModel forgetDataModel;
    /**
     * Shared by every send method and both callbacks. The latest call's tag decides whether
     * loading is hidden.
     */
    private Integer componentTag;

    @Override
    public void onSendToWorkflowSuccess(Response<ResponseGenericTransfer> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A non-null body is wrapped as a whole in BaseTransactionOutput. A null body is sent to
        // the view as null.
        if (response.body() != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response.body());

            getViewState().onSendToWorkflowSuccess(baseTransactionOutput);
        } else {
            getViewState().onSendToWorkflowSuccess(null);
        }
    }

    @Override
    public void onSendToWorkflowFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Failures from every send method arrive here, so the view cannot tell which entry point
        // failed from this callback alone.
        getViewState().onSendToWorkflowFailed(errorMessage, error);
    }

    public void addToCart(SendToWorkflowInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }
        componentTag = input.getComponentTag();
        forgetDataModel = new WorkflowModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The map starts with the cart option set to "2". No other options are added for a new
        // cart.
        HashMap<String, String> optionsMap = MapFactory.createMap("ITSAPP-CART", "2");

        forgetDataModel.sendToWorkflow(optionsMap, input);
    }

    public void editCart(SendToWorkflowInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }
        componentTag = input.getComponentTag();
        forgetDataModel = new WorkflowModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Editing sends the same cart option as addToCart plus the id of the cart being edited,
        // taken unchanged from the input.
        HashMap<String, String> optionsMap = MapFactory.createMap("ITSAPP-CART", "2");
        optionsMap.put("ITSAPP-CARTID", input.getEditCartId());

        forgetDataModel.sendToWorkflow(optionsMap, input);
    }

    public void sendToWorkflow(SendToWorkflowInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }
        componentTag = input.getComponentTag();
        forgetDataModel = new WorkflowModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> optionsMap = new HashMap<>();
        // The credential type is placed in the map as given, with no null check.
        optionsMap.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
        // The token value goes through EncryptionHelper, and the result is trimmed before use, so
        // surrounding whitespace in the encrypted string never reaches the request.
        String token = EncryptionHelper.encryptPasswordInteractionID(input.getTokenValue()).trim();
        optionsMap.put("ITSAPP-TOKEN", token);

        // The favorite id is added only when it is neither null nor empty. With an id of "", the
        // key is left out entirely.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            optionsMap.put("ITSAPP-FAVID", input.getFavoriteId());
        }


        forgetDataModel.sendToWorkflow(optionsMap, input);
    }

    public void sendToWorkflowWithoutCredentials(SendToWorkflowInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }
        componentTag = input.getComponentTag();
        forgetDataModel = new WorkflowModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Starts from an empty map with no credential or token options. At most, the favorite id
        // is added.
        HashMap<String, String> optionsMap = new HashMap<>();

        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            optionsMap.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        forgetDataModel.sendToWorkflow(optionsMap, input);
    }

    public HashMap<String, String> buildSendToWorkflowSMSHashMap(SendToWorkflowInput input) {
        return new HashMap();
    }

    public HashMap<String, String> buildHashMapForTransactionAuthentication(SendToWorkflowInput input) {
        return new HashMap();
    }

    private void invalidPresenterInputErrorOnSendToWorkflow() {
        ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onSendToWorkflowFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
    }

    /**
     * Marks the request for store-and-forward and always includes the operation id.
     */
    public void addToStoreAndForward(SendToWorkflowInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }
        componentTag = input.getComponentTag();
        forgetDataModel = new WorkflowModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> optionsMap = MapFactory.createMap("ITSAPP-SF", "true");
        optionsMap.put("ITSAPP-OPERID", input.getOperationId());
        // The date key is added only when a date is set, formatted by
        // DateUtils.getDateStringToServer. Without a date, the map holds just the two earlier
        // keys.
        if (input.getStoreAndForwardDate() != null) {
            optionsMap.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(input.getStoreAndForwardDate()));
        }

        forgetDataModel.sendToWorkflow(optionsMap, input);
    }

}
