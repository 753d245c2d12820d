/*
 * Callback contract for lotto stakes information: the view gets either the loaded stakes response
 * or a failure message and ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;

public interface LottoStakesInformationView extends BaseView {

    void onLottoStakesInformationLoaded(ResponseLottoStakesInformation response);

    void onLottoStakesInformationFailed(String message, ErrorObj errorObj);
}
