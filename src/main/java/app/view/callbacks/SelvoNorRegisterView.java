package app.view.callbacks;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegister;

/**
 * Callback for Selvonor registration; success also passes two flags, punchOutcome and
 * finConfication.
 */
public interface SelvoNorRegisterView extends BaseView {
    void onSelvoNorRegistered(ResponseSelvoNorRegister response, boolean punchOutcome, boolean finConfication);
    void onSelvoNorRegisterFailed(String errorMsg, ErrorObj reason);
}
