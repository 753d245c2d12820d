/*
 * Connects a digital-documents view to DigitalDocumentsModel for three requests: listing
 * documents, listing document types and printing a document. Each public request method stores the
 * input's component tag, builds a new model with this presenter as all three listeners, shows
 * loading unless tasks are already pending for that tag, and starts the call. The model answers
 * through the listener callbacks. These hide loading once no task is pending for the stored tag
 * and pass the response body or the error to the view. Two helpers drop cached responses for the
 * types and print paths.
 */
package com.obledor.android.core.features.presenters.digitalDocuments;

import models.AppResources;
import app.network.models.DigitalDocumentsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.digitalDocuments.DigitalDocumentsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.digitalDocuments.DigitalDocumentsInput;
import com.obledor.android.core.model.input.digitalDocuments.PrintDigitalDocumentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocumentTypes;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDigitalDocuments;
import com.obledor.android.core.model.network.response.digitalDocuments.ResponseDocumentPrint;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class DigitalDocumentsPresenter<T extends DigitalDocumentsView> extends BasePresenter<T> implements
        DigitalDocumentsModel.DigitalDocumentsListener, DigitalDocumentsModel.DigitalDocumentTypesListener,
        DigitalDocumentsModel.PrintDigitalDocumentListener {

    private static final String TAG = "DigitalDocumentsPresenter";
    private DigitalDocumentsModel digitalDocumentsModel;
    /**
     * Holds the tag of the most recent request. Every callback checks pending tasks against this
     * one value, so a later request with another tag changes what the callbacks of earlier
     * requests test.
     */
    private Integer componentTag;

    @Override
    public void onDigitalDocumentTypesFailed(String errorMessage, ErrorObj errorObj) {
        // Loading is hidden only when no task for the tag is still running, so several requests on
        // one component keep loading visible until the last one ends. The failure is forwarded to
        // the view either way.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDigitalDocumentTypesFailed(errorMessage, errorObj);
    }

    @Override
    public void onDigitalDocumentTypesSuccess(Response<ResponseDigitalDocumentTypes> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response becomes a null payload for the view. Otherwise the view gets
        // response.body(), which Retrofit leaves null for unsuccessful HTTP responses, so the view
        // must accept null in both cases.
        if (response != null) {
            getViewState().onDigitalDocumentTypesSuccess(response.body());
        } else
            getViewState().onDigitalDocumentTypesSuccess(null);
    }

    @Override
    public void onGetDigitalDocumentsFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetDigitalDocumentsFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetDigitalDocumentsSuccess(Response<ResponseDigitalDocuments> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Same unwrapping as for document types: the view receives the body, or null when there is
        // no Response.
        if (response != null) {
            getViewState().onGetDigitalDocumentsSuccess(response.body());
        } else
            getViewState().onGetDigitalDocumentsSuccess(null);
    }

    @Override
    public void onPrintDigitalDocumentFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onPrintDigitalDocumentFailed(errorMessage, errorObj);
    }

    @Override
    public void onPrintDigitalDocumentSuccess(Response<ResponseDocumentPrint> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A print result is unwrapped the same way. A null body or a null Response both reach the
        // view as null.
        if (response != null) {
            getViewState().onPrintDigitalDocumentSuccess(response.body());
        } else
            getViewState().onPrintDigitalDocumentSuccess(null);
    }

    public void getDigitalDocuments(DigitalDocumentsInput input) {
        if (input != null) {
            componentTag = input.getComponentTag();
            // The same instance serves as documents, types and print listener. The field is
            // replaced on every call, so only the newest model is referenced.
            digitalDocumentsModel = new DigitalDocumentsModel(this, this, this);
            // Checked before the request is started, so loading is shown only when no other task
            // for this tag is running.
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            digitalDocumentsModel.getDigitalDocuments(input);
        } else {
            // Null input never reaches the model. An ErrorObj carrying the localized invalid-input
            // message is built and sent straight to the failure callback, and loading is never
            // shown.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetDigitalDocumentsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }

    public void getDigitalDocumentTypes(BaseInput input) {
        if (input != null) {
            // Only the component tag is read here; the whole BaseInput is then passed to the model
            // for the types request.
            componentTag = input.getComponentTag();
            digitalDocumentsModel = new DigitalDocumentsModel(this, this, this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            digitalDocumentsModel.getDigitalDocumentTypes(input);
        } else {
            // Null input is reported through the types failure callback, built the same way as for
            // the documents request.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDigitalDocumentTypesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }

    public void printDigitalDocument(PrintDigitalDocumentInput input) {
        if (input != null) {
            // The print request follows the same order: store the tag, create the model, show
            // loading if idle, then start the call.
            componentTag = input.getComponentTag();
            digitalDocumentsModel = new DigitalDocumentsModel(this, this, this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            digitalDocumentsModel.printDigitalDocument(input);
        } else {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onPrintDigitalDocumentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }

    public void cleanCacheDigitalDocumentTypes() {
        // Asks NetworkService to drop any cached response stored under the document-types path.
        NetworkService.cleanResponseFromCache("private/documents/getDigitalDocumentTypes");
    }

    public void cleanCacheDocumentPrint() {
        // Drops the cached response stored under the document-print path.
        NetworkService.cleanResponseFromCache("private/documents/documentPrint");
    }
}
