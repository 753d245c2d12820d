/*
 * Requests a credentials challenge. A null input is rejected with a localized error. Otherwise
 * loading is shown unless the component tag already has pending tasks, and a ChallengeModel is
 * asked for the challenge. On reply, loading is hidden when no task remains, and a failure or a
 * ChallengeOutput is passed to the view state.
 */
package com.obledor.android.core.features.presenters.generic;

import models.AppResources;
import app.network.models.ChallengeModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.generic.ChallengeCredentialsView;
import com.obledor.android.core.model.input.generic.ChallengeInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.model.output.generic.ChallengeOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ChallengeCredentialsPresenter<T extends ChallengeCredentialsView> extends BasePresenter<T> implements ChallengeModel.ChallengeListener {

    /**
     * Set by each challengeCredential call and read by both callbacks for the pending-task check.
     */
    private Integer componentTag;

    public void challengeCredential(ChallengeInput challengeInput) {
        if (challengeInput == null) {
            ErrorObj errorObj = new ErrorObj("5",
                    null, AppResources.getContext().getString(R.string.error_invalid_presenter_input),
                    null, false);
            ((ChallengeCredentialsView) getViewState()).onChallengeFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = challengeInput.getComponentTag();
        ChallengeModel challengeModel = new ChallengeModel(this);
        // Loading is shown only when this tag has no task already pending.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        challengeModel.requestChallenge(challengeInput);
    }

    @Override
    public void onChallengeFailed(String errorTitle, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onChallengeFailed(errorTitle, error);
    }

    @Override
    public void onChallengeSuccess(Response<ResponseChallenge> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // With a null response or body, the loading indicator may still be hidden above, but the
        // view gets neither a success call nor a failure call.
        if (response != null && response.body() != null) {
            ChallengeOutput output = new ChallengeOutput(response.body());
            getViewState().onChallengeSuccess(output);
        }
    }
}
