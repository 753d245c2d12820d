/*
 * Manages one-time-password delivery settings: it lists the delivery channels for an access code
 * type, reads the user's default and available OTP options, and saves a new default. Unlike the
 * other models in this document, it keeps no listener state. Each method takes its listener as an
 * argument and wraps it in a fresh callback, so one instance can serve several requests with
 * different receivers. The request path is otherwise the same: merge the input's custom headers,
 * create the service through NetworkService, build the call and hand it to executeTask with the
 * input's component tag.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.manageOtp.GetAccessCodeTypeDeliveryChannelsInput;
import com.obledor.android.core.model.input.manageOtp.SaveUserDefaultOtpInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.manageOtp.RequestGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.request.manageOtp.RequestSaveUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;

import java.util.HashMap;

import retrofit2.Call;

public class OtpModel extends BaseModel{


    public void getAccessCodeTypeDeliveryChannels(AccessCodeTypeListener listener, GetAccessCodeTypeDeliveryChannelsInput getAccessCodeTypeDeliveryChannelsInput) {

        // The callback wraps the listener directly, not this model, so the listener given here is
        // the only receiver of this call's outcome.
        AccessCodeTypeListCallback accessCodeTypeListCallback = new AccessCodeTypeListCallback(listener);

        // The body carries the access code type id and extended properties.
        final RequestGetAccessCodeTypeDeliveryChannels requestGetAccessCodeTypeDeliveryChannels = new RequestGetAccessCodeTypeDeliveryChannels(getAccessCodeTypeDeliveryChannelsInput.getExtendedProperties(), getAccessCodeTypeDeliveryChannelsInput.getAccessCodeTypeId());

        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, getAccessCodeTypeDeliveryChannelsInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            // The access code type id is read back from the request and passed as a separate first
            // argument, in addition to the request body itself.
            Call<ResponseGetAccessCodeTypeDeliveryChannels> call = service.getAccessCodeTypeDeliveryChannels(requestGetAccessCodeTypeDeliveryChannels.getAccessCodeTypeId(),requestGetAccessCodeTypeDeliveryChannels);
            executeTask(getAccessCodeTypeDeliveryChannelsInput.getComponentTag(), call, accessCodeTypeListCallback);
        });
    }


    public void getUserDefaultOtp(UserDefaultOtpListener listener, BaseInput baseInput) {

        // Each call gets its own callback bound to the listener passed in, so overlapping calls
        // report to their own receivers.
        DefaultOtpCallback defaultOtpCallback = new DefaultOtpCallback(listener);

        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, baseInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            // No request body is built: the input contributes only custom headers and the
            // component tag.
            Call<ResponseGetUserDefaultOtp> call = service.getDefaultOtpDeliveryType();
            executeTask(baseInput.getComponentTag(), call, defaultOtpCallback);
        });
    }


    public void getUserAvailableOtp(UserOtpListListener listener, BaseInput baseInput) {

        // The list of available OTPs is reported through its own listener type, separate from the
        // default.
        UserOtpListCallback userOtpListCallback = new UserOtpListCallback(listener);

        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, baseInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            // As with the default, this call sends no body.
            Call<ResponseGetUserAvailableOtp> call = service.getAvailableOtps();
            executeTask(baseInput.getComponentTag(), call, userOtpListCallback);
        });
    }


    public void saveUserDefaultOtp(SaveUserDefaultOtpListener listener, SaveUserDefaultOtpInput saveUserDefaultOtpInput) {

        // The callback is bound to this call's listener, which receives the save result.
        SaveUserDefaultOtpCallback saveUserDefaultOtpCallback = new SaveUserDefaultOtpCallback(listener);

        // Only the chosen delivery channel id and extended properties are sent.
        final RequestSaveUserDefaultOtp requestSaveUserDefaultOtp = new RequestSaveUserDefaultOtp(saveUserDefaultOtpInput.getExtendedProperties(),
                                                                                                    saveUserDefaultOtpInput.getDeliveryChannelId());

        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, saveUserDefaultOtpInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseSaveUserDefaultOtp> call = service.saveDefaultOtpDeliveryType(requestSaveUserDefaultOtp);
            executeTask(saveUserDefaultOtpInput.getComponentTag(), call, saveUserDefaultOtpCallback);
        });
    }





    /**
     * The listener interfaces here declare the failure method first. Each success method receives
     * an object of the response body type rather than a Retrofit Response wrapper.
     */
    public interface AccessCodeTypeListener {
        void onGetAccessTypeListFailed(String errorCode, ErrorObj errorObj);

        void onGetAccessCodeTypeListSuccess(ResponseGetAccessCodeTypeDeliveryChannels responseGetAccessCodeTypeDeliveryChannels);
    }

    public interface UserDefaultOtpListener {
        void onGetUserDefaultOtpFailed(String errorCode, ErrorObj errorObj);

        void onGetUserDefaultOtpSuccess(ResponseGetUserDefaultOtp responseGetUserDefaultOtp);
    }

    public interface UserOtpListListener {
        void onGetUserOtpListFailed(String errorCode, ErrorObj errorObj);

        void onGetUserOtpListSuccess(ResponseGetUserAvailableOtp responseGetUserAvailableOtp);
    }

    public interface SaveUserDefaultOtpListener {
        void onSaveUserDefaultOtpFailed(String errorCode, ErrorObj errorObj);

        void onSaveUserDefaultOtpSuccess(ResponseSaveUserDefaultOtp response);
    }

}
