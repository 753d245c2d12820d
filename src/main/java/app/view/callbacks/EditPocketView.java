/*
 * Callback contract for editing a pocket: the view gets either the loaded edit response or a
 * failure message with its ErrorObj.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEditPocket;

public interface EditPocketView extends BaseView {

    void onEditPocketFailed(String message, ErrorObj error);

    void onEditPocketLoaded(ResponseEditPocket response);
}
