/*
 * Checks whether an alias is available and turns the server's confirmation into a GenericOutput
 * for the view. checkAliasAvailable rejects a null input or a null alias with an invalid-input
 * failure. Otherwise it stores the component tag, shows loading when no tasks are pending for that
 * tag, and passes the custom extra headers together with the input to a new AliasAvailableModel.
 * The model reports back through onAliasAvailableFailed or onAliasAvailableSuccess, each of which
 * hides loading under the same pending-task check before updating the view.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import app.network.models.AliasAvailableModel;
import app.network.models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.onBoarding.AliasAvailableView;
import com.obledor.android.core.model.input.onBoarding.AliasAvailableInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;
import com.obledor.android.core.model.output.generic.GenericOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class AliasAvailablePresenter<T extends AliasAvailableView> extends BasePresenter<T> implements AliasAvailableModel.AliasAvailableListener {

    /**
     * Set on each accepted request and read by both callbacks; a later request replaces the tag of
     * an earlier one still in flight.
     */
    private Integer componentTag;

    /**
     * Both the message and the ErrorObj carry the localized invalid-input string; on this path no
     * model is created and loading is never shown.
     */
    private void invalidPresenterInputErrorOnCheckAliasAvailable() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onAliasAvailableFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    public void checkAliasAvailable(AliasAvailableInput aliasAvailableInput) {
        if (aliasAvailableInput == null) {
            invalidPresenterInputErrorOnCheckAliasAvailable();
            return;
        }

        // An input whose alias is null fails the same way as a missing input, before any tag is
        // stored.
        if (aliasAvailableInput.getAlias() == null) {
            invalidPresenterInputErrorOnCheckAliasAvailable();
            return;
        }

        componentTag = aliasAvailableInput.getComponentTag();
        AliasAvailableModel aliasAvailableModel = new AliasAvailableModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        aliasAvailableModel.checkAliasAvailable(aliasAvailableInput.getCustomExtraHeaders(), aliasAvailableInput);
    }

    @Override
    public void onAliasAvailableFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onAliasAvailableFailed(message, error);
    }

    @Override
    public void onAliasAvailableSuccess(Response<ResponseGenericConfirmation> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The response itself is assumed non-null here; a body without a result gives no extended
        // properties and a false operation result.
        if (response.body() != null) {
            GenericOutput genericOutput = new GenericOutput(response.body().getError() ,response.body().getStatus(),
                    response.body().getResult() != null ? response.body().getResult().getExtendedProperties() : null, response.body().getHeaders(),
                    response.body().getResult() != null ? response.body().getResult().getOperationResult() : false);
            getViewState().onAliasAvailableSuccess(genericOutput);
        }else
            getViewState().onAliasAvailableSuccess(null);
    }
}
