/*
 * Passes the outcome of a customer interest rates request to the listener of the
 * InterestRatesModel it was built with, without checking the response body or the error contents.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import retrofit2.Call;
import retrofit2.Response;

public final class InterestRatesCallback implements BaseModel.BaseModelInterface<ResponseCustomerInterestRates> {
    /**
     * Set once; the model's listener field is read each time a result arrives, so it must be set
     * by then.
     */
    public final InterestRatesModel interestRatesModel;

    public InterestRatesCallback(InterestRatesModel interestRatesModel) {
        this.interestRatesModel = interestRatesModel;
    }

    @Override
    public void onTaskFailed(String s, ErrorObj errorObj) {
        interestRatesModel.listener.onGetInterestRatesFailed(s, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCustomerInterestRates> call, Response<ResponseCustomerInterestRates> response) {
        interestRatesModel.listener.onGetInterestRatesSuccess(response);
    }
}
