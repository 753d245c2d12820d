/*
 * Pairs BaseView with a decline's success and failure methods.
 */
package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBravitiaMembers;

/**
 * Callback for a bravitia member decline, answered with the refreshed members.
 */
public interface BravitiaMemberDeclineView extends BaseView {
    /**
     * Takes the same ResponseBravitiaMembers type as the approve callback, but under its own name,
     * so one class can implement both views with separate methods.
     */
    void onBravitiaMembersRefreshed(ResponseBravitiaMembers response);
    void onBravitiaMembersRefreshFailed(String errorMsg, ErrorObj reason);
}
