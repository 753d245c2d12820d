package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Callback for bravitia members; the loaded method carries a trailing 2, the failure method does
 * not.
 */
public interface BravitiaMembersView extends BaseView {
    void onBravitiaMembersLoaded2(ResponseBravitiaMembers response);
    void onBravitiaMembersFailed(String errorMsg, ErrorObj reason);
}
