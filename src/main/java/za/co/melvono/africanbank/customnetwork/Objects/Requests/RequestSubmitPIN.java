/*
 * Holds nine String values of a PIN submission plus the extended properties for RequestObject,
 * each sent under the JSON key named in its SerializedName.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Submits a new card PIN as an encrypted PIN block under the one-time key; the names follow
 * the PIN block fields of RequestCardChangePin.
 */
public class RequestSubmitPIN extends RequestObject implements Serializable {

    @SerializedName("Id")
    private String Id;

    @SerializedName("EncryptedBy")
    private String EncryptedBy;

    @SerializedName("AuthData")
    private String AuthData;

    @SerializedName("CardNumber")
    private String CardNumber;

    @SerializedName("HostPan")
    private String HostPan;

    @SerializedName("ClientPan")
    private String ClientPan;

    @SerializedName("ClientFormat")
    private String ClientFormat;

    @SerializedName("WrappedZpk")
    private String WrappedZpk;

    /**
     * Carried exactly as the caller supplied it; the class has no getters, so nothing in it reads
     * this value back.
     */
    @SerializedName("EncryptedPinBlock")
    private String EncryptedPinBlock;

    /**
     * Only copies the nine Strings in order; nothing here encrypts, formats or checks them, so
     * each must already be in its final form. With nine adjacent String parameters, a swapped
     * argument still compiles.
     */
    public RequestSubmitPIN(List<ExtendedPropertie> extendedProperties, String id, String encryptedBy, String authData, String cardNumber, String hostPan, String clientPan, String clientFormat, String wrappedZpk, String encryptedPinBlock) {
        super(extendedProperties);
        Id = id;
        EncryptedBy = encryptedBy;
        AuthData = authData;
        CardNumber = cardNumber;
        HostPan = hostPan;
        ClientPan = clientPan;
        ClientFormat = clientFormat;
        WrappedZpk = wrappedZpk;
        EncryptedPinBlock = encryptedPinBlock;
    }
}
