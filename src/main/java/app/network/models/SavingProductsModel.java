/*
 * Requests saving products image data and reports the result to a single listener through a
 * SavingProductsImageCallback stored in a public field. Each call builds an empty request carrying
 * the input's extended properties, plus a header map from its custom extra headers.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class SavingProductsModel extends BaseModel {

    public final SavingProductsListener listener;
    /**
     * Replaced on every getSavingProductsImage call; the lambda below reads this field when it
     * runs.
     */
    public SavingProductsImageCallback callback;

    public SavingProductsModel(SavingProductsListener listener) {
        this.listener = listener;
    }

    public interface SavingProductsListener {
        void onGetSavingProductsSuccess(Response<ResponseSavingProductsImage> response);

        void onGetSavingProductsFailed(String s, ErrorObj error);
    }

    public final void getSavingProductsImage(BaseInput input) {
        callback = new SavingProductsImageCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());
        // With a null base map, only the input's custom extra headers are merged.
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(result, true, api ->  {
            final Call<ResponseSavingProductsImage> call = api.getSavingProductsImage(requestEmpty);
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
