package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Callback for a bravitia members refresh, kept apart from the initial load callbacks.
 */
public interface BravitiaMembersRefreshView extends BaseView {
    void onBravitiaMembersRefreshed(ResponseBravitiaMembers response);
    void onBravitiaMembersRefreshFailed(String errorMsg, ErrorObj reason);
}
