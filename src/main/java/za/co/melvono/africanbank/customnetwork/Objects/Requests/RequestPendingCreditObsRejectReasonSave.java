package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;

/**
 * Request body for saving an OBS reject reason. No caller sets a field, so only the
 * extended properties of RequestObject are sent.
 */
public class RequestPendingCreditObsRejectReasonSave extends RequestObject implements Serializable {
}
