package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddAddressGet;

/**
 * Callback for the pockets user address get request, giving the response or the failure.
 */
public interface PocketsUserAddressGetView extends BaseView {
    void onPocketsUserAddressGetReceived(ResponsePocketsUserAddAddressGet get);
    /**
     * The failure name says AddAddress while success says AddressGet. The response type is
     * ResponsePocketsUserAddAddressGet.
     */
    void onPocketsUserAddAddressFailed(String message, ErrorObj error);
}
