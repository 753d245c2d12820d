package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetNationalities;

/**
 * Callback for the nationalities request, giving the response or the failure.
 */
public interface NationalitiesView extends BaseView {
    /**
     * The failure handler is declared first, and a concrete implementer must define both because
     * neither has a default body.
     */
    void showNationalitiesError(String message, ErrorObj error);
    void showNationalities(ResponseGetNationalities response);
}
