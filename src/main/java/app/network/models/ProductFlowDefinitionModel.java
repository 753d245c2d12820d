/*
 * Loads the flow definition for a product: getProductFlowDefinition merges the input's custom
 * headers and creates a ProductFlowDefinitionCallback bound to this model. It then asks
 * NetworkService for a service whose call is run by executeTask. The listener's success method
 * takes the response body type rather than a Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.productSubscription.FlowDefinitionInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductFlowDefinition;

import java.util.HashMap;

public final class ProductFlowDefinitionModel extends BaseModel {
    public final ProductFlowDefinitionListener listener;

    public interface ProductFlowDefinitionListener {
        void onProductFlowDefinitionFailed(String str, ErrorObj errorObj);

        void onProductFlowDefinitionSuccess(ResponseProductFlowDefinition responseProductFlowDefinition);
    }

    public ProductFlowDefinitionModel(ProductFlowDefinitionListener productFlowDefinitionListener) {
        this.listener = productFlowDefinitionListener;
    }

    public final void getProductFlowDefinition(FlowDefinitionInput flowDefinitionInput) {
        HashMap mutableMap = BaseModel.mergeMaps(null, flowDefinitionInput.getCustomExtraHeaders());
        final BaseModel.BaseModelInterface<ResponseProductFlowDefinition> callback = new ProductFlowDefinitionCallback(this);
        NetworkService.getInstance().createWithCallback(mutableMap, false, service -> {
            // No request body object is built: the product id alone goes to the service, and it
            // and the component tag are read from the input only when the lambda runs.
            executeTask(flowDefinitionInput.getComponentTag().intValue(), service.getProductFlowDefinition(flowDefinitionInput.getProductId()), callback);
        });
    }
}
