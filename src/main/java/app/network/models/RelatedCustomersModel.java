/*
 * Fetches related customers and acts as its own task callback, so the network result goes straight
 * from onTaskSuccess or onTaskFailed to the listener given at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing BaseModelInterface here takes the place of the separate callback class used by the
 * other models.
 */
public final class RelatedCustomersModel extends BaseModel implements BaseModel.BaseModelInterface <ResponseRelatedCustomers> {

    public final RelatedCustomersListener listener;

    public RelatedCustomersModel(RelatedCustomersListener listener) {
        this.listener = listener;
    }

    public interface RelatedCustomersListener {
        void onGetRelatedCustomersSuccess(Response<ResponseRelatedCustomers> response);

        void onGetRelatedCustomersFailed(String s, ErrorObj error);
    }

    /**
     * The request body is a RequestEmpty holding just the input's extended properties, and the
     * header map starts from a null base.
     */
    public final void getRelatedCustomers(BaseInput input) {
        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(result, true, api ->  {
            final Call<ResponseRelatedCustomers> call = api.getRelatedCustomers(requestEmpty);
            // Passing this routes both outcomes to the two methods below.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    /**
     * Forwards the response unchanged; the Call is ignored.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseRelatedCustomers> call, Response<ResponseRelatedCustomers> response) {
        listener.onGetRelatedCustomersSuccess(response);
    }

    /**
     * The failure message and error object pass to the listener as received.
     */
    @Override
    public final void onTaskFailed(String s, ErrorObj error) {
        listener.onGetRelatedCustomersFailed(s, error);
    }
}
