package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsSubtypes;

/**
 * Callback for the documents subtypes request, giving the response or the failure.
 */
public interface DocumentsSubtypesView extends BaseView {
    /**
     * Named apart from showDocumentsTypesError, so one class loading both types and subtypes gets
     * separate failure calls.
     */
    void showDocumentsSubtypesError(String errorMessage, ErrorObj error);
    void showDocumentsSubtypes(ResponseDocumentsSubtypes response);
}
