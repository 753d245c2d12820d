package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioId;

/**
 * View callbacks for bio id; the presenter reports each outcome through one of the methods below.
 */
public interface BioIdView extends BaseView {
    /**
     * Nothing here limits decision to a range, so an implementer must handle any int it is given.
     */
    void showErrorWithRetry2(String result, ErrorObj error, int decision);
    void showBioId(ResponseBioId result);
    void onResumeStep(String message, int code);
}
