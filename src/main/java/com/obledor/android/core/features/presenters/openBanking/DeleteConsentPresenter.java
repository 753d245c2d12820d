/*
 * Deletes a list of open-banking consents for a bank and reports the outcome to the view.
 * deleteConsent accepts the input only when it has a bank id, a bank name and a consent collection
 * that CollectionUtils.isEmpty does not report as empty. It then stores the component tag, shows
 * loading if BaseModel reports no pending tasks for it, and starts the deletion on a new
 * DeleteConsentsModel with this presenter as listener. The model replies through
 * onDeleteConsentsFailed or onDeleteConsentsSuccess, which call the view's onDeleteConsentFailed
 * and onDeleteConsentSuccess.
 */
package com.obledor.android.core.features.presenters.openBanking;

import app.network.models.AppResources;
import app.network.models.DeleteConsentsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.DeleteConsentView;
import com.obledor.android.core.model.input.openBanking.DeleteConsentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.utils.collections.CollectionUtils;

import retrofit2.Response;

public class DeleteConsentPresenter<T extends DeleteConsentView> extends BasePresenter<T> implements DeleteConsentsModel.DeleteConsentsListener {

    private Integer componentTag;

    /**
     * Used for every rejected input, so a missing bank id, a missing bank name and an empty
     * consent collection all produce the same message and error.
     */
    private void invalidPresenterInputErrorOnDeleteConsent() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onDeleteConsentFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    @Override
    public void onDeleteConsentsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDeleteConsentFailed(message, error);
    }

    @Override
    public void onDeleteConsentsSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        GenericOutput complaintSuccess = null;
        // Without a body the view gets a null output; with one, the result is carried over and the
        // extended properties are left null.
        if (response.body() != null) {
            complaintSuccess = new GenericOutput(response.body().getError(), response.body().getStatus(), null, response.body().getHeaders(), response.body().getResult());
        }
        getViewState().onDeleteConsentSuccess(complaintSuccess);
    }

    public void deleteConsent(DeleteConsentInput deleteConsentInput) {
        if (deleteConsentInput == null || deleteConsentInput.getBankId() == null || deleteConsentInput.getBankName() == null || CollectionUtils.isEmpty(deleteConsentInput.getConsents())) {
            invalidPresenterInputErrorOnDeleteConsent();
            return;
        }

        componentTag = deleteConsentInput.getComponentTag();
        DeleteConsentsModel deleteConsentsModel = new DeleteConsentsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        deleteConsentsModel.deleteConsents(deleteConsentInput);

    }
}
