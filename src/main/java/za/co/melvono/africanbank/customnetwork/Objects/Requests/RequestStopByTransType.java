/*
 * Wraps two stop payloads, one for each transaction-type form, with the extended properties passed
 * to RequestObject; the constructor stores both as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.StopAlraTecTypeOther;
import za.co.melvono.africanbank.Objects.StopAlraTecTypeTT01717;

import java.io.Serializable;
import java.util.List;

/**
 * Stop request for a debit order; exactly one of the two payloads is set, as in
 * RequestDisputeByTransType.
 */
public class RequestStopByTransType extends RequestObject implements Serializable {

    /**
     * The JSON key here is StopDebitOrderTypeTT01717, not the field name, while the second
     * payload's key matches its field; Gson goes by the annotation, so renaming the field leaves
     * the JSON unchanged.
     */
    @SerializedName("StopDebitOrderTypeTT01717")
    private StopAlraTecTypeTT01717 StopAlraTecTypeTT01717;

    @SerializedName("StopAlraTecTypeOther")
    private StopAlraTecTypeOther StopAlraTecTypeOther;

    public RequestStopByTransType(List<ExtendedPropertie> extendedProperties, StopAlraTecTypeTT01717 stopAlraTecTypeTT01717, StopAlraTecTypeOther stopAlraTecTypeOther) {
        super(extendedProperties);
        StopAlraTecTypeTT01717 = stopAlraTecTypeTT01717;
        StopAlraTecTypeOther = stopAlraTecTypeOther;
    }
}
