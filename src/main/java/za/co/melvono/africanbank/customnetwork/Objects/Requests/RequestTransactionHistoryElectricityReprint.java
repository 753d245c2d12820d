/*
 * Describes an electricity token reprint with three constructors. Each one sets MeterNumber and
 * Status plus a different extra: a mobile number with its dial prefix, a transaction number, or
 * nothing.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;

/**
 * Reprint of an electricity token, by meter number and, where known, the transaction
 * number or the mobile number that receives it.
 */
public class RequestTransactionHistoryElectricityReprint extends RequestObject implements Serializable {

    @SerializedName("MeterNumber")
    private String MeterNumber;

    @SerializedName("TransactionNumber")
    private String TransactionNumber;

    @SerializedName("Status")
    private Boolean Status;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    @SerializedName("DialPrefix")
    private String DialPrefix;

    /**
     * None of the constructors calls super explicitly, so RequestObject's no-argument constructor
     * runs. Fields that a constructor skips stay null and, under Gson defaults, are left out of
     * the JSON.
     */
    public RequestTransactionHistoryElectricityReprint(String meterNumber, Boolean status, String mobileNumber, String dialPrefix) {
        MeterNumber = meterNumber;
        Status = status;
        MobileNumber = mobileNumber;
        DialPrefix = dialPrefix;
    }

    public RequestTransactionHistoryElectricityReprint(String meterNumber, String transactionNumber, Boolean status) {
        MeterNumber = meterNumber;
        TransactionNumber = transactionNumber;
        Status = status;
    }

    /**
     * For example, this form gives JSON that has only MeterNumber and Status among this class's
     * keys.
     */
    public RequestTransactionHistoryElectricityReprint(String meterNumber, Boolean status) {
        MeterNumber = meterNumber;
        Status = status;
    }
}
