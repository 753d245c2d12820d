/*
 * Callback contract for eligible transaction types: on success the view gets a
 * ResponseEligibleTransactionTypesPopList, on failure a message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEligibleTransactionTypesPopList;

public interface EligibleTransactionTypesView extends BaseView {

    void onEligibleTransactionTypesFailed(String message, ErrorObj error);

    void onEligibleTransactionTypesLoaded(ResponseEligibleTransactionTypesPopList response);

}
