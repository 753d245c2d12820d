/*
 * Builds the OTP settings screen's data by chaining three OtpModel requests and separately saves a
 * new default channel. getUserOtpInfo asks for the delivery channels of the OTP credential type;
 * on success the channels listener fills otpTypeList and requests the user's default, whose
 * listener marks the default entry and then requests the user's available channels. The last
 * listener sets each entry's active flag, sorts the list by priority and hands it to the view.
 * otpTypeList is the state shared by the three listeners, so each step must run in that order.
 * saveUserDefaultOtp checks its input and sends it through its own listener.
 */
package com.obledor.android.core.features.presenters.manageOtp;

import models.AppResources;
import app.network.models.OtpModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.manageOtp.ManageDefaultOtpView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.manageOtp.GetAccessCodeTypeDeliveryChannelsInput;
import com.obledor.android.core.model.input.manageOtp.SaveUserDefaultOtpInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.AccessCodeTypeDeliveryChannel;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetOtpInfoOutput;
import com.obledor.android.core.model.output.manageOtp.OtpType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.InjectViewState;

@InjectViewState
public class ManageDefaultOtpPresenter<T extends ManageDefaultOtpView> extends BasePresenter<T> {

    /**
     * Hash of the class object, so every instance shares it; it is passed as the first argument of
     * each input this presenter builds itself.
     */
    private static final int COMPONENT_TAG = ManageDefaultOtpPresenter.class.hashCode();

    /**
     * Null until the first channels response arrives; replaced by that listener and then changed
     * in place by the default and available-channel listeners.
     */
    private List<OtpType> otpTypeList;

    private OtpModel.AccessCodeTypeListener onGetAccessCodeTypeDeliveryChannels = new OtpModel.AccessCodeTypeListener() {
        @Override
        public void onGetAccessCodeTypeListSuccess(ResponseGetAccessCodeTypeDeliveryChannels response) {
            // A null response ends the chain without notifying the view.
            if (response != null) {
                // A new list per response keeps repeated getUserOtpInfo calls from piling up
                // entries.
                otpTypeList = new ArrayList<>();

                for (AccessCodeTypeDeliveryChannel deliveryChannel : response.getResult().getDeliveryChannels()) {
                    // The default flag starts false and is set by userDefaultOtpListener; the
                    // active flag taken from the response here is overwritten later.
                    OtpType otpType = new OtpType(deliveryChannel.getChannelId(), deliveryChannel.getAccessCodeTypeId(), deliveryChannel.getCorporationId(), deliveryChannel.getDeliveryTypeId(), deliveryChannel.getPriorityLevel(),
                            deliveryChannel.getCode(), deliveryChannel.getActive(), deliveryChannel.getShortLanguageId(), deliveryChannel.getDescription(), false);
                    otpTypeList.add(otpType);
                }

                // The second request starts only after the list is complete, so the default
                // listener can mark its entries.
                OtpModel otpModel = new OtpModel();
                otpModel.getUserDefaultOtp(userDefaultOtpListener, new BaseInput(COMPONENT_TAG, null, null));
            }
        }

        @Override
        public void onGetAccessTypeListFailed(String s, ErrorObj errorObj) {
            // A failure in any of the three steps reaches the view through onGetUserOtpInfoFailed.
            getViewState().onGetUserOtpInfoFailed(s, errorObj);
        }
    };

    private OtpModel.SaveUserDefaultOtpListener onSaveUserDefaultOtp = new OtpModel.SaveUserDefaultOtpListener() {
        @Override
        public void onSaveUserDefaultOtpFailed(String s, ErrorObj errorObj) {
            // A failed save is reported through onSaveUserDefaultOtpFailed, the same method used
            // for input that fails validation.
            getViewState().onSaveUserDefaultOtpFailed(s, errorObj);
        }

        @Override
        public void onSaveUserDefaultOtpSuccess(ResponseSaveUserDefaultOtp response) {
            if (response != null) {
                // Copies error, status, headers and the result's extended properties and operation
                // flag into a GenericOutput; a null response gives the view no callback.
                getViewState().onSaveUserDefaultOtpSuccess(new GenericOutput(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders(), response.getResult().isOperationResult()));
            }
        }
    };

    private OtpModel.UserDefaultOtpListener userDefaultOtpListener = new OtpModel.UserDefaultOtpListener() {
        @Override
        public void onGetUserDefaultOtpFailed(String message, ErrorObj errorObj) {
            getViewState().onGetUserOtpInfoFailed(message, errorObj);
        }

        @Override
        public void onGetUserDefaultOtpSuccess(ResponseGetUserDefaultOtp response) {
            // A null response or a list not yet built stops the chain with no view callback.
            if (response != null) {
                List<OtpType> availableChannels = otpTypeList;
                if (availableChannels != null) {
                    for (OtpType otpDeliveryChannel : availableChannels) {
                        // A channel's id is compared with the default's delivery channel id, so
                        // only the user's default channel is marked default.
                        otpDeliveryChannel.setDefault(otpDeliveryChannel.getChannelId().intValue() == response.getCustomerOtpDeliveryChannel().getDeliveryChannelId());
                    }

                    // The third request is made only once the default is marked, so the final list
                    // carries both flags.
                    OtpModel otpModel = new OtpModel();
                    otpModel.getUserAvailableOtp(userOtpListListener, new BaseInput(COMPONENT_TAG, null, null));
                }
            }
        }
    };

    private OtpModel.UserOtpListListener userOtpListListener = new OtpModel.UserOtpListListener() {
        @Override
        public void onGetUserOtpListFailed(String s, ErrorObj errorObj) {
            getViewState().onGetUserOtpInfoFailed(s, errorObj);
        }

        @Override
        public void onGetUserOtpListSuccess(ResponseGetUserAvailableOtp response) {
            // An entry is active only if the available list holds a channel with the same code;
            // with entries A, B, C and available B, only B ends up active.
            if (response != null) {
                for (OtpType otpType : otpTypeList) {
                    boolean found = false;
                    for (AccessCodeTypeDeliveryChannel deliveryChannel : response.getResult()) {
                        if (otpType.getCode().equals(deliveryChannel.getCode())) {
                            found = true;
                            break;
                        }
                    }
                    otpType.setActive(found);
                }

                // Ascending priority, e.g. levels 3, 1, 2 become 1, 2, 3; the sort is stable, so
                // equal levels keep the order of the channels response.
                Collections.sort(otpTypeList, (o1, o2) -> o1.getPriorityLevel().compareTo(o2.getPriorityLevel()));

                getViewState().onGetOtpInfoSuccess(new GetOtpInfoOutput(otpTypeList));
            }
        }
    };

    /**
     * Entry point of the chain; it supplies the OTP credential type id as the access code type.
     */
    public void getUserOtpInfo() {
        OtpModel otpModel = new OtpModel();
        otpModel.getAccessCodeTypeDeliveryChannels(onGetAccessCodeTypeDeliveryChannels, new GetAccessCodeTypeDeliveryChannelsInput(COMPONENT_TAG, null, null, CredentialType.OTP.getTypeId()));
    }

    public void saveUserDefaultOtp(SaveUserDefaultOtpInput input) {
        // Missing input or channel id is rejected before any request, with error code "5" and the
        // same localized text as message and error text.
        if (input == null || input.getDeliveryChannelId() == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSaveUserDefaultOtpFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        OtpModel otpModel = new OtpModel();
        otpModel.saveUserDefaultOtp(onSaveUserDefaultOtp, input);
    }

}
