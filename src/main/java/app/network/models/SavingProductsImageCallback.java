/*
 * Passes the result of a saving products image request to the listener of a SavingProductsModel;
 * both outcomes use the listener's onGetSavingProducts methods, with the response passed on
 * unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;

import retrofit2.Call;
import retrofit2.Response;

public final class SavingProductsImageCallback implements BaseModel.BaseModelInterface<ResponseSavingProductsImage> {
    public final SavingProductsModel savingProductsModel;

    /**
     * The parameter named accountsModel is the SavingProductsModel whose listener gets the
     * results.
     */
    public SavingProductsImageCallback(SavingProductsModel accountsModel) {
        this.savingProductsModel = accountsModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        savingProductsModel.listener.onGetSavingProductsFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSavingProductsImage> call, Response<ResponseSavingProductsImage> response) {
        savingProductsModel.listener.onGetSavingProductsSuccess(response);
    }
}
