/*
 * Sends an account-personalization update and reports the result to its view.
 * makeAccountPersonalization checks the input, records its component tag and creates a new
 * AccountPersonalizationModel with this presenter as listener. The model then answers through the
 * success or failure callback. Both callbacks hide loading only when BaseModel has no pending
 * tasks for the stored tag.
 */
package com.obledor.android.core.features.presenters.accountPersonalization;

import app.network.models.AccountPersonalizationModel;
import models.AppResources;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.accountPersonalization.AccountPersonalizationView;
import com.obledor.android.core.model.input.accountPersonalization.AccountPersonalizationInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseAccountPersonalization;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class AccountPersonalizationPresenter<T extends AccountPersonalizationView>
    extends BasePresenter<T> implements
    AccountPersonalizationModel.AccountPersonalizationListener {

  private final static String TAG = AccountPersonalizationPresenter.class.getSimpleName();

  /**
   * Replaced on each request; the presenter keeps only the latest model.
   */
  private AccountPersonalizationModel accountPersonalizationModel;

  private Integer componentTag;

  public void makeAccountPersonalization(AccountPersonalizationInput input) {
    // A null input gets error code "5" with the invalid-input message, and no request is started.
    if (input == null) {
      ((AccountPersonalizationView) getViewState()).onAccountPersonalizationFailed(
          AppResources.getResources().getString(R.string.error_invalid_presenter_input),
          new ErrorObj("5", null,
              AppResources.getResources()
                  .getString(R.string.error_invalid_presenter_input),
              null, false));
      return;
    }

    componentTag = input.getComponentTag();

    accountPersonalizationModel = new AccountPersonalizationModel(this);
    // Loading is shown only if nothing is already pending under this tag.
    if (!BaseModel.existPendingTasks(componentTag)) {
      getViewState().showLoading();
    }
    accountPersonalizationModel.updatePersonalization(input);
  }

  @Override
  public void onAccountPersonalizationFailed(String message, ErrorObj error) {
    // Hides loading only after the last pending task for the tag ends.
    if (!BaseModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    getViewState().onAccountPersonalizationFailed(message, error);
  }

  @Override
  public void onAccountPersonalizationSuccess(
      Response<ResponseAccountPersonalization> response) {
    if (!BaseModel.existPendingTasks(componentTag)) {
      getViewState().hideLoading();
    }
    // Both a null response and a null body reach the view as a null success result.
    if (response != null && response.body() != null) {
      getViewState().onAccountPersonalizationSuccess(response.body());
    } else {
      getViewState().onAccountPersonalizationSuccess(null);
    }
  }
}
