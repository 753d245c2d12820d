/*
 * Sends the push token to the server through UpdatePushTokenModel and passes the model's success
 * or failure callbacks on to the Moxy view state. update builds the request headers and starts the
 * call, and the model then calls back into this presenter as its listener.
 */
package com.obledor.android.core.features.presenters.updatePushToken;

import app.network.models.UpdatePushTokenModel;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.updatePushToken.UpdatePushTokenView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.updatePushToken.UpdatePushTokenInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.updatePushToken.ResponseUpdatePushToken;
import com.obledor.android.core.model.output.updatePushToken.UpdatePushTokenOutput;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class UpdatePushTokenPresenter<T extends UpdatePushTokenView> extends BasePresenter<T> implements UpdatePushTokenModel.UpdatePushTokenListener {

    @Override
    public void onUpdatePushTokenFailed(String messageStringError, ErrorObj errorObj) {
        getViewState().onUpdatePushTokenFailed(messageStringError, errorObj);

    }

    @Override
    public void onUpdatePushTokenSuccess(Response<ResponseUpdatePushToken> output) {
        // A null response produces no view callback at all. A non-null response is wrapped even
        // when its body is null.
        if (output != null)
            getViewState().onUpdatePushTokenSuccess(new UpdatePushTokenOutput(output.body()));

    }

    public void update(UpdatePushTokenInput input) {
        // Double-brace initialization creates an anonymous HashMap subclass whose initializer puts
        // the ITSAPP-USER header with the configured username.
        HashMap<String, String> headers = new HashMap<String, String>() {
            {
                put("ITSAPP-USER", ConfigData.getConfigUsername());
            }
        };
        new UpdatePushTokenModel(this).updatePushToken(input, headers);
    }
}
