package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseTransactionalStatementsGenerate;

/**
 * Callback for the transactional statements generate request, giving the response or the failure.
 */
public interface TransactionalStatementsGenerateView extends BaseView {
    void onTransactionalStatementsGenerateReceived(ResponseTransactionalStatementsGenerate response);
    /**
     * Named showError4 rather than showError, so this failure keeps its own body beside other
     * callbacks' showError.
     */
    void showError4(String message, ErrorObj error);
}
