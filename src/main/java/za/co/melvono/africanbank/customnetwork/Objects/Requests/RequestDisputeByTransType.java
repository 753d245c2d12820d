/*
 * Wraps one DisputeAlraTecTypeOther and one DisputeAlraTecTypeTT01717 object, and Gson serializes
 * each as a nested JSON object under its annotated key. The constructor passes the extended
 * properties to RequestObject and stores both references as given. Nothing here requires either
 * object to be set, so either may be null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DisputeAlraTecTypeOther;
import za.co.melvono.africanbank.Objects.DisputeAlraTecTypeTT01717;

public class RequestDisputeByTransType extends RequestObject implements Serializable  {

    @SerializedName("DisputeAlraTecTypeOther")
    public DisputeAlraTecTypeOther disputeAlraTecTypeOther;

    /**
     * The JSON key is "DisputeDebitOrderTypeTT01717", which differs from the field name. Code that
     * matches on the JSON must use the annotated key.
     */
    @SerializedName("DisputeDebitOrderTypeTT01717")
    public DisputeAlraTecTypeTT01717 disputeAlraTecTypeTT01717;

    public RequestDisputeByTransType(List<ExtendedPropertie> extendedProperties, DisputeAlraTecTypeOther disputeAlraTecTypeOther, DisputeAlraTecTypeTT01717 disputeAlraTecTypeTT01717) {
        super(extendedProperties);
        this.disputeAlraTecTypeOther = disputeAlraTecTypeOther;
        this.disputeAlraTecTypeTT01717 = disputeAlraTecTypeTT01717;
    }

    public DisputeAlraTecTypeOther getDisputeAlraTecTypeOther() {
        return disputeAlraTecTypeOther;
    }

    public DisputeAlraTecTypeTT01717 getDisputeAlraTecTypeTT01717() {
        return disputeAlraTecTypeTT01717;
    }

    public void setDisputeAlraTecTypeOther(DisputeAlraTecTypeOther disputeAlraTecTypeOther) {
        this.disputeAlraTecTypeOther = disputeAlraTecTypeOther;
    }

    public void setDisputeAlraTecTypeTT01717(DisputeAlraTecTypeTT01717 disputeAlraTecTypeTT01717) {
        this.disputeAlraTecTypeTT01717 = disputeAlraTecTypeTT01717;
    }
}
