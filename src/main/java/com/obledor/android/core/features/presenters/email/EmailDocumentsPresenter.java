/*
 * Connects an email-documents view to EmailModel for two sends: an operation email and an email
 * with an attachment. Each send stores the input's component tag, creates a new EmailModel with
 * this presenter as both listeners, shows loading unless tasks are pending for that tag, and
 * starts the call. The model's success and failure callbacks hide loading when no task remains for
 * the stored tag. They then pass the ResponseGeneric body or the error to the view.
 */
package com.obledor.android.core.features.presenters.email;

import models.AppResources;
import app.network.models.EmailModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.email.EmailDocumentsView;
import com.obledor.android.core.model.network.objects.email.EmailDocumentAttachmentInput;
import com.obledor.android.core.model.network.objects.email.EmailDocumentOperationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class EmailDocumentsPresenter<T extends EmailDocumentsView> extends BasePresenter<T> implements EmailModel.SendEmailOperationListener, EmailModel.SendEmailWithAttachmentListener {

    private EmailModel emailModel;
    /**
     * Holds the tag of the latest send and is shared by all four callbacks. A second send with a
     * different tag changes which tag the first send's callback checks.
     */
    private Integer componentTag;

    @Override
    public void onSendEmailOperationFailed(String errorMessage, ErrorObj errorObj) {
        // Loading stays visible while other tasks for the tag are pending. The error is forwarded
        // regardless.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendEmailOperationFailed(errorMessage, errorObj);
    }

    @Override
    public void onSendEmailOperationSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The view receives the body, or null when no Response was delivered.
        if (response != null) {
            getViewState().onSendEmailOperationSuccess(response.body());
        } else {
            getViewState().onSendEmailOperationSuccess(null);
        }
    }

    @Override
    public void onSendEmailWithAttachmentFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendEmailWithAttachmentFailed(errorMessage, errorObj);
    }

    @Override
    public void onSendEmailWithAttachmentSuccess(Response<ResponseGeneric> response) {
        // Loading is hidden only when the tag has no remaining tasks. A null Response is again
        // turned into a null body for the view.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onSendEmailWithAttachmentSuccess(response.body());
        } else {
            getViewState().onSendEmailWithAttachmentSuccess(null);
        }
    }

    public void sendEmailWithAttachment(EmailDocumentAttachmentInput emailInput) {
        if (emailInput != null) {
            componentTag = emailInput.getComponentTag();
            // The same instance is given as the operation listener and the attachment listener,
            // and a new model replaces the field on each send.
            emailModel = new EmailModel(this, this);
            // Loading is shown only if nothing is pending for this tag yet, which pairs with the
            // hide checks in the callbacks.
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            emailModel.sendEmailWithAttachment(emailInput);
        } else {
            // Null input skips the model and loading entirely. A locally built ErrorObj with the
            // invalid-input message goes to the attachment failure callback.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendEmailWithAttachmentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }

    public void sendOperationEmail(EmailDocumentOperationInput emailInput) {
        if (emailInput != null) {
            componentTag = emailInput.getComponentTag();
            emailModel = new EmailModel(this, this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            emailModel.sendEmailOperation(emailInput);
        } else {
            // Null input is reported through the operation failure callback in the same way.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendEmailOperationFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }
}
