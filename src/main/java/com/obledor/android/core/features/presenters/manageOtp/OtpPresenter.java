/*
 * Exposes each OTP request as its own public method and serves as the listener for all four
 * OtpModel callbacks, forwarding each result to a matching view method without combining them.
 * Each request method checks its input first, reports bad input through a view failure method and
 * returns; otherwise it creates an OtpModel and passes this as listener. Success handlers wrap a
 * non-null response into an output object and hand the view null when the response is null.
 */
package com.obledor.android.core.features.presenters.manageOtp;

import models.AppResources;
import app.network.models.OtpModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.manageOtp.OtpView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.manageOtp.GetAccessCodeTypeDeliveryChannelsInput;
import com.obledor.android.core.model.input.manageOtp.SaveUserDefaultOtpInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetDeliveryChannelsOutput;
import com.obledor.android.core.model.output.manageOtp.GetUserDefaultOtpOutput;

import moxy.InjectViewState;

/**
 * Because one instance implements all four listeners, every request of a kind lands in the same
 * callback method.
 */
@InjectViewState
public class OtpPresenter<T extends OtpView> extends BasePresenter<T> implements OtpModel.UserDefaultOtpListener, OtpModel.UserOtpListListener,
        OtpModel.AccessCodeTypeListener, OtpModel.SaveUserDefaultOtpListener {

    public void saveUserDefaultOtp(SaveUserDefaultOtpInput input) {
        // Missing input or channel id is answered with error code "5" and the localized
        // invalid-input text, without a request.
        if (input == null || input.getDeliveryChannelId() == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSaveUserDefaultOtpFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        OtpModel otpModel = new OtpModel();
        otpModel.saveUserDefaultOtp(this, input);
    }

    /**
     * To get access code types available
     */
    public void getAccessCodeTypeDeliveryChannels(GetAccessCodeTypeDeliveryChannelsInput input) {
        // Bad input here is reported through onGetUserOtpListFailed, while a failed request goes
        // to onGetAccessCodeTypeListFailed.
        if (input == null || input.getAccessCodeTypeId() == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetUserOtpListFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }


        OtpModel otpModel = new OtpModel();
        otpModel.getAccessCodeTypeDeliveryChannels(this, input);
    }

    /**
     * To get user-enabled delivery channels to receive otp codes
     */
    public void getUserOtpChannels(BaseInput input) {
        // Only a null input is rejected; its contents are passed to the model unchecked.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetUserOtpListFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        OtpModel otpModel = new OtpModel();
        otpModel.getUserAvailableOtp(this, input);
    }

    /**
     * To get user Default Otp
     */
    public void getUserDefaultOtp(BaseInput input) {
        // Bad input is reported through onGetUserOtpListFailed, while a failed request goes to
        // onGetDefaultOtpFailed.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetUserOtpListFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        OtpModel otpModel = new OtpModel();
        otpModel.getUserDefaultOtp(this, input);
    }

    @Override
    public void onGetAccessTypeListFailed(String s, ErrorObj errorObj) {
        getViewState().onGetAccessCodeTypeListFailed(s, errorObj);
    }

    @Override
    public void onGetAccessCodeTypeListSuccess(ResponseGetAccessCodeTypeDeliveryChannels response) {
        // Stays null when the response is null, so the view's success method must accept a null
        // output.
        GetDeliveryChannelsOutput output = null;

        if (response != null) {
            // The same output type is built from the available-channel response in
            // onGetUserOtpListSuccess.
            output = new GetDeliveryChannelsOutput(response);
            getViewState().onGetAccessCodeTypeListSuccess(output);
        } else {
            getViewState().onGetAccessCodeTypeListSuccess(output);
        }
    }

    @Override
    public void onGetUserDefaultOtpFailed(String s, ErrorObj errorObj) {
        getViewState().onGetDefaultOtpFailed(s, errorObj);
    }

    @Override
    public void onGetUserDefaultOtpSuccess(ResponseGetUserDefaultOtp response) {
        if (response != null) {
            // A null response is passed on as a null output, not as a failure.
            getViewState().onGetUserDefaultOtpSuccess(new GetUserDefaultOtpOutput(response));
        } else {
            getViewState().onGetUserDefaultOtpSuccess(null);
        }
    }

    @Override
    public void onGetUserOtpListFailed(String s, ErrorObj errorObj) {

        getViewState().onGetUserOtpListFailed(s, errorObj);
    }

    @Override
    public void onGetUserOtpListSuccess(ResponseGetUserAvailableOtp response) {
        // Stays null for a null response, which the view receives as a success with no data.
        GetDeliveryChannelsOutput output = null;

        if (response != null) {
            output = new GetDeliveryChannelsOutput(response);
            getViewState().onGetUserOtpListSuccess(output);
        } else {
            getViewState().onGetUserOtpListSuccess(output);
        }
    }

    @Override
    public void onSaveUserDefaultOtpFailed(String s, ErrorObj errorObj) {
        getViewState().onSaveUserDefaultOtpFailed(s, errorObj);
    }

    @Override
    public void onSaveUserDefaultOtpSuccess(ResponseSaveUserDefaultOtp response) {
        if (response != null) {
            // Wraps error, status, headers and the result's extended properties and operation flag
            // into a GenericOutput.
            getViewState().onSaveUserDefaultOtpSuccess(new GenericOutput(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders(), response.getResult().isOperationResult()));
        } else {
            // Here a null response still reaches the view as a success with null output, whereas
            // ManageDefaultOtpPresenter makes no call.
            getViewState().onSaveUserDefaultOtpSuccess(null);
        }
    }
}
