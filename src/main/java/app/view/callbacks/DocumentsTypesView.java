package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsTypes;

/**
 * Callback for the documents types request, giving the response or the failure.
 */
public interface DocumentsTypesView extends BaseView {
    void showDocumentsTypes(ResponseDocumentsTypes response);
    /**
     * Failure path. Its name differs from the subtypes one, which keeps the failures of the two
     * lookups distinct.
     */
    void showDocumentsTypesError(String errorMessage, ErrorObj error);
}
