/*
 * Reads and updates KYC data, with each result going to its own listener. getKycData makes a call
 * with no request body. updateKycData sends country, city, address, phone, international code and
 * email fields, and merges caller-supplied headers with the input's custom extra headers. Both
 * methods obtain a service from NetworkService, make the Retrofit call inside its callback and
 * pass it to executeTask with the component tag and a callback bound to this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.kyc.KycInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.kyc.RequestKycUpdateData;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class KycModel extends BaseModel {

    /**
     * Each constructor fills one of these two fields and leaves the other null.
     */
    public KycGetListener getListener;
    public KycUpdateListener updateListener;

    public KycModel(KycUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public KycModel(KycGetListener getListener) {
        this.getListener = getListener;
    }

    /**
     * Only the input's headers and component tag are used; its extended properties are not sent,
     * because the call takes no request object.
     */
    public void getKycData(BaseInput input) {
        BaseModelInterface<ResponseKycGetData> callback = new KycGetDataCallback(this);

        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, obj -> {
            Call<ResponseKycGetData> operationCall = obj.getKycData();
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    /**
     * Unlike the other request methods, the base header map here comes from the caller instead of
     * null. It is merged with the input's custom extra headers before the service is requested.
     */
    public void updateKycData(HashMap headers, KycInput input) {
        BaseModelInterface<ResponseGeneric> callback = new KycUpdateDataCallback(this);

        RequestKycUpdateData request = new RequestKycUpdateData(input.getExtendedProperties(),
                input.getCountry(),
                input.getFullCountryName(),
                input.getCity(),
                input.getPostCode(),
                input.getFirstAddress(),
                input.getSecondAddress(),
                input.getPhone(),
                input.getInternationalCode(),
                input.getInternationalCodeId(),
                input.getEmail());

        HashMap map = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, true, obj -> {
            Call<ResponseGeneric> operationCall = obj.updateKycData(request);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    public interface KycGetListener {
        void onKycGetDataSuccess(Response<ResponseKycGetData> response);

        void onKycGetDataFailed(String message, ErrorObj errorObj);
    }

    public interface KycUpdateListener {
        void onKycUpdateDataSuccess(Response<ResponseGeneric> response);

        void onKycUpdateDataFailed(String message, ErrorObj errorObj);
    }
}
