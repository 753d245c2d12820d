/*
 * Loads the transfer categories and periodicities parameter lists, and each has its own listener
 * interface. Each constructor sets only one listener and leaves the other null. Each load method
 * creates a callback object bound to this model and stores it in a public field. It then builds an
 * empty request from the input's extended properties and runs the Retrofit call through
 * BaseModel.executeTask once NetworkService supplies a service.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class TransferOptionsModel extends BaseModel {

    public TransferCategoriesListener categoriesListener;
    public TransferPeriodicitiesListener periodicitiesListener;

    public interface TransferCategoriesListener {

        void onGetTransferCategoriesSuccess(Response<ResponseGenericParameter> response);

        void onGetTransferCategoriesFailed(String message, ErrorObj error);
    }

    public interface TransferPeriodicitiesListener {

        void onGetTransferPeriodicitiesSuccess(Response<ResponseGenericParameter> response);

        void onGetTransferPeriodicitiesFailed(String message, ErrorObj error);
    }

    public TransferOptionsModel(TransferCategoriesListener categoriesListener) {
        this.categoriesListener = categoriesListener;
    }

    public TransferOptionsModel(TransferPeriodicitiesListener periodicitiesListener) {
        this.periodicitiesListener = periodicitiesListener;
    }

    public TransferCategoriesCallback categoriesCallback;

    public void loadCategories(BaseInput baseInput) {
        // The field is replaced on each call and read only when the lambda runs. If loadCategories
        // is called twice before the first service callback fires, both calls use the newer
        // callback object.
        categoriesCallback = new TransferCategoriesCallback(this);
        final RequestEmpty request = new RequestEmpty(baseInput.getExtendedProperties());
        // mergeMaps gets no base map, so only the input's custom extra headers are sent.
        final HashMap<String, String> mergedHeader = mergeMaps(null, baseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mergedHeader, true, service -> {
            Call<ResponseGenericParameter> call = service.getTransferCategories(request);
            executeTask(baseInput.getComponentTag(), call, categoriesCallback);
        });
    }

    public TransferPeriodicitiesCallback periodicitiesCallback;

    public void loadPeriodicities(BaseInput baseInput) {
        // Follows the same pattern as loadCategories, with its own callback field, so the two
        // loads never share a callback object.
        periodicitiesCallback = new TransferPeriodicitiesCallback(this);
        final RequestEmpty request = new RequestEmpty(baseInput.getExtendedProperties());
        final HashMap<String, String> mergedHeader = mergeMaps(null, baseInput.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mergedHeader, true, service -> {
            Call<ResponseGenericParameter> call = service.getPeriodicities(request);
            executeTask(baseInput.getComponentTag(), call, periodicitiesCallback);
        });
    }
}
