package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;

/**
 * Callback for the roll over income brackets request, giving the response or the failure.
 */
public interface RollOverIncomeBracketsView extends BaseView {
    void onRollOverIncomeBracketsReceived(ResponseRollOverIncomeBrackets brackets);
    /**
     * Parameters are named message and error here, but the types and order match the other failure
     * callbacks.
     */
    void onRollOverIncomeBracketsFailed(String message, ErrorObj error);
}
