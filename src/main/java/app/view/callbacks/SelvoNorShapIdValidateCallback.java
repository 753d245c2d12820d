package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdValidate;

/**
 * Callback for the selvo nor shap id validate request, giving the response or the failure.
 */
public interface SelvoNorShapIdValidateCallback extends BaseView {
    void onSelvoNorShapIdValidateFailed(String message, ErrorObj error);
    /**
     * The success method receives the validate response; its name, like the failure's, appears in
     * no other callback interface here.
     */
    void onSelvoNorShapIdValidated(ResponseSelvoNorShapIdValidate response);
}
