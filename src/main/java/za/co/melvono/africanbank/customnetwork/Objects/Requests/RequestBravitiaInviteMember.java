package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.BravitiaMember;

/**
 * Request body for inviting people to a Bravitia: its account number and the people, each by
 * first name, surname and mobile number.
 */
public class RequestBravitiaInviteMember extends RequestObject implements Serializable {

    /**
     * The JSON keys are set by the annotations. Each member is serialised by Gson from the
     * BravitiaMember fields.
     */
    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("Members")
    private List<BravitiaMember> Members;

    /**
     * The list is kept as passed, not copied, so changes made to it before serialisation are sent.
     */
    public RequestBravitiaInviteMember(List<ExtendedPropertie> extendedProperties, String accountNumber, List<BravitiaMember> members) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        Members = members;
    }
}
