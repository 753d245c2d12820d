/*
 * Drives audit-data export screens. It fetches audit data types, fetches either all audit data
 * files or a single file, and sends data to a workflow in five variants: cart, edit cart,
 * store-and-forward, with credentials and without. Each public request method rejects null input
 * through a view failure callback, stores the component tag, builds an AuditDataExportModel
 * registered under one listener interface, shows loading and calls the model. The matching
 * listener callback hides loading and turns the response into an output object or null for the
 * view. componentTag and wasCalledGetAll are shared between a request and its callback, so a newer
 * request overwrites them.
 */
package com.obledor.android.core.features.presenters.exportData;

import models.AppResources;
import app.network.models.AuditDataExportModel;
import app.network.models.MapFactory;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.exportData.ExportDataManagementView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.exportData.GetAuditDataFilesInput;
import com.obledor.android.core.model.input.exportData.SendDataToWorkflowInput;
import com.obledor.android.core.model.network.objects.exportData.AuditDataFile;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exportData.ResponseAuditDataTypes;
import com.obledor.android.core.model.network.response.exportData.ResponseGetAuditDataFiles;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.exportData.AuditDataFilesOutput;
import com.obledor.android.core.model.output.exportData.AuditDataTypesOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ExportDataManagementPresenter<T extends ExportDataManagementView> extends BasePresenter<T> implements AuditDataExportModel.AuditTypesListener, AuditDataExportModel.SendToWorkflowListener, AuditDataExportModel.AuditDataFilesListener {
    public static final int TRANSACTION_ID = 2096;
    private static final String TAG = ExportDataManagementPresenter.class.getSimpleName();
    private Integer componentTag;
    /**
     * Picks which view callbacks get a files result: true after getAllAuditDataFiles (all-files
     * callbacks), false after getAuditDataFile (single-file callbacks).
     */
    private Boolean wasCalledGetAll = false;

    /**
     * Each of these three helpers reports a null input with code "5" and the same string-resource
     * message, on its own view failure callback. getAuditDataFile also uses this one, so a null
     * single-file request fails through onGetAllAuditDataFilesFailed.
     */
    private void invalidPresenterInputErrorOnGetAllAuditDataFiles() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetAllAuditDataFilesFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    private void invalidPresenterInputErrorOnGetAuditDataTypes() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetAuditTypesFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    private void invalidPresenterInputErrorOnSendExportDataToWorkflow() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onSendDataToWorkflowFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    public void addToCart(SendDataToWorkflowInput sendDataToWorkflowInput) {
        if (sendDataToWorkflowInput == null) {
            invalidPresenterInputErrorOnSendExportDataToWorkflow();
            return;
        }

        componentTag = sendDataToWorkflowInput.getComponentTag();
        // The cast fixes which listener type the model receives, because this class implements all
        // three listener interfaces; only the workflow callbacks then apply to this request.
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.SendToWorkflowListener) this);

        // Loading is shown only when BaseModel reports no pending tasks for this tag; each
        // callback uses the same check before hiding it.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> addToCartExtendedProperties = new HashMap<>();
        // Cart requests send "ITSAPP-CART" = "2". editCart sends the same pair and adds the cart
        // id.
        addToCartExtendedProperties.put("ITSAPP-CART", "2");
        auditDataExportModel.sendDataToWorkflow(addToCartExtendedProperties, sendDataToWorkflowInput);
    }

    public void addToStoreAndForward(SendDataToWorkflowInput sendDataToWorkflowInput) {
        if (sendDataToWorkflowInput == null) {
            invalidPresenterInputErrorOnSendExportDataToWorkflow();
            return;
        }

        componentTag = sendDataToWorkflowInput.getComponentTag();
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.SendToWorkflowListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Store-and-forward sends "ITSAPP-SF" = "true" and the operation id, which HashMap stores
        // even if it is null.
        HashMap<String, String> addToStoreAndForwardExtendedProperties = MapFactory.createMap("ITSAPP-SF", String.valueOf(true));
        addToStoreAndForwardExtendedProperties.put("ITSAPP-OPERID", sendDataToWorkflowInput.getOperationId());
        // The date key is added only when a date is set, formatted by
        // DateUtils.getDateStringToServer; with no date the server gets just the flag and the
        // operation id.
        if (sendDataToWorkflowInput.getStoreAndForwardDate() != null) {
            addToStoreAndForwardExtendedProperties.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(sendDataToWorkflowInput.getStoreAndForwardDate()));
        }

        auditDataExportModel.sendDataToWorkflow(addToStoreAndForwardExtendedProperties, sendDataToWorkflowInput);
    }

    public HashMap<String, String> buildHashMapForTransactionAuthentication(SendDataToWorkflowInput transactionInput) {
        return new HashMap<>();
    }

    public void editCart(SendDataToWorkflowInput sendDataToWorkflowInput) {
        if (sendDataToWorkflowInput == null) {
            invalidPresenterInputErrorOnSendExportDataToWorkflow();
            return;
        }

        componentTag = sendDataToWorkflowInput.getComponentTag();
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.SendToWorkflowListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> editCartExtendedProperties = MapFactory.createMap("ITSAPP-CART", "2");
        // The cart id marks which cart to change; it is put even when null.
        editCartExtendedProperties.put("ITSAPP-CARTID", sendDataToWorkflowInput.getEditCartId());

        auditDataExportModel.sendDataToWorkflow(editCartExtendedProperties, sendDataToWorkflowInput);
    }

    public void getAllAuditDataFiles(BaseInput baseInput) {
        if (baseInput == null) {
            invalidPresenterInputErrorOnGetAllAuditDataFiles();
            return;
        }

        // Set before the model is called, so the files callbacks send the result to the all-files
        // view methods.
        wasCalledGetAll = true;
        componentTag = baseInput.getComponentTag();
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.AuditDataFilesListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The base input is rewrapped with the same tag and extended properties and null as the
        // third argument, giving the model the same input type that getAuditDataFile passes.
        auditDataExportModel.getAuditDataFiles(new GetAuditDataFilesInput(baseInput.getComponentTag(), baseInput.getExtendedProperties(), null));
    }

    public void getAuditDataFile(GetAuditDataFilesInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetAllAuditDataFiles();
            return;
        }

        // Single-file mode: on success the view gets only the first file in the returned list.
        wasCalledGetAll = false;
        componentTag = input.getComponentTag();
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.AuditDataFilesListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        auditDataExportModel.getAuditDataFiles(input);
    }

    public void getAuditDataTypes(BaseInput baseInput) {
        if (baseInput == null) {
            invalidPresenterInputErrorOnGetAuditDataTypes();
            return;
        }

        componentTag = baseInput.getComponentTag();
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.AuditTypesListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // wasCalledGetAll is not touched here because audit types arrive through their own
        // callbacks.
        auditDataExportModel.getAuditDataTypes(baseInput);
    }

    public HashMap<String, String> getHashMapForSmsToken() {
        return new HashMap<>();
    }

    @Override
    public void onGetAuditDataFilesFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Same routing as the success path: for example, a failure after getAuditDataFile reaches
        // onGetAuditDataFileFailed.
        if (wasCalledGetAll) {
            getViewState().onGetAllAuditDataFilesFailed(errorMessage, errorObj);
        } else {
            getViewState().onGetAuditDataFileFailed(errorMessage, errorObj);
        }

    }

    @Override
    public void onGetAuditDataFilesSuccess(Response<ResponseGetAuditDataFiles> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The body may be null; the check below covers that along with a null result or list.
        ResponseGetAuditDataFiles auditDataFilesResponse = response.body();

        // getResult() is checked for null before its list is read. A missing result or null list
        // sends null to whichever success callback matches the request type.
        if (auditDataFilesResponse != null && auditDataFilesResponse.getResult() != null && auditDataFilesResponse.getResult().getAuditDataFileList() != null) {
            // Worked cases: all mode with a list, even an empty one, sends the whole response as
            // AuditDataFilesOutput. Single mode with [a, b] sends a. Single mode with an empty
            // list falls through to the null call at the end. All mode with a missing result or
            // list sends null to the all-files callback.
            if (wasCalledGetAll) {
                getViewState().onGetAllAuditDataFilesSuccess(new AuditDataFilesOutput(auditDataFilesResponse));
                return;
            } else {
                List<AuditDataFile> auditDataFileList = auditDataFilesResponse.getResult().getAuditDataFileList();
                if (!auditDataFileList.isEmpty()) {
                    getViewState().onGetAuditDataFileSuccess(auditDataFileList.get(0));
                    return;
                }
            }
        } else {
            if (wasCalledGetAll) {
                getViewState().onGetAllAuditDataFilesSuccess(null);
                return;
            }
        }
        // Reached only in single-file mode, when the result or list is missing or the list is
        // empty.
        getViewState().onGetAuditDataFileSuccess(null);
    }

    @Override
    public void onGetAuditTypesFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetAuditTypesFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetAuditTypesSuccess(Response<ResponseAuditDataTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        ResponseAuditDataTypes auditDataTypesResponse = response.body();

        // An AuditDataTypesOutput is built only when both the body and its result exist; otherwise
        // the view's success callback gets null, not a failure.
        if (auditDataTypesResponse != null && auditDataTypesResponse.getResult() != null) {
            getViewState().onGetAuditTypesSuccess(new AuditDataTypesOutput(auditDataTypesResponse));
        } else {
            getViewState().onGetAuditTypesSuccess(null);
        }
    }

    @Override
    public void onSendDataToWorkflowFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendDataToWorkflowFailed(errorMessage, errorObj);
    }

    @Override
    public void onSendDataToWorkflowSuccess(Response<ResponseGenericTransfer> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A null body still counts as a success, and the view gets null instead of a
        // BaseTransactionOutput.
        ResponseGenericTransfer responseSendDataToWorkflow = response.body();
        if (responseSendDataToWorkflow != null) {
            getViewState().onSendDataToWorkflowSuccess(new BaseTransactionOutput(responseSendDataToWorkflow));
        } else {
            getViewState().onSendDataToWorkflowSuccess(null);
        }
    }

    public void sendExportDataToWorkflow(SendDataToWorkflowInput sendDataToWorkflowInput) {
        if (sendDataToWorkflowInput == null) {
            invalidPresenterInputErrorOnSendExportDataToWorkflow();
            return;
        }

        componentTag = sendDataToWorkflowInput.getComponentTag();
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.SendToWorkflowListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Credentialed send: the map always holds the credential type and the token, unlike the
        // variant without credentials, which may pass no map.
        HashMap<String, String> extendedProperties = new HashMap<>();
        // The credential type and the encrypted, trimmed token are always sent. A null token value
        // goes straight to EncryptionHelper.encryptPasswordInteractionID unchecked.
        extendedProperties.put("OBLEDOR-ACCESSCODETYPE", sendDataToWorkflowInput.getCredentialType());
        extendedProperties.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(sendDataToWorkflowInput.getTokenValue()).trim());
        // The favorite id is added only when non-null and non-empty; for example, "" leaves the
        // key out.
        if (sendDataToWorkflowInput.getFavoriteId() != null && !sendDataToWorkflowInput.getFavoriteId().isEmpty()) {
            extendedProperties.put("ITSAPP-FAVID", sendDataToWorkflowInput.getFavoriteId());
        }

        auditDataExportModel.sendDataToWorkflow(extendedProperties, sendDataToWorkflowInput);
    }

    public void sendExportDataToWorkflowWithoutCredentials(SendDataToWorkflowInput sendDataToWorkflowInput) {
        if (sendDataToWorkflowInput == null) {
            invalidPresenterInputErrorOnSendExportDataToWorkflow();
            return;
        }

        componentTag = sendDataToWorkflowInput.getComponentTag();
        AuditDataExportModel auditDataExportModel = new AuditDataExportModel((AuditDataExportModel.SendToWorkflowListener) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The map stays null unless a non-empty favorite id is given, so in that case the model
        // receives null instead of an empty map.
        HashMap<String, String> extendedProperties = null;
        if (sendDataToWorkflowInput.getFavoriteId() != null && !sendDataToWorkflowInput.getFavoriteId().isEmpty()) {
            extendedProperties = new HashMap<>();
            extendedProperties.put("ITSAPP-FAVID", sendDataToWorkflowInput.getFavoriteId());
        }

        // Results arrive through onSendDataToWorkflowSuccess or onSendDataToWorkflowFailed, shared
        // with the other workflow variants.
        auditDataExportModel.sendDataToWorkflow(extendedProperties, sendDataToWorkflowInput);
    }
}
