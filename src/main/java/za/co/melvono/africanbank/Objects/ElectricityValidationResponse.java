/*
 * Carries four Gson-mapped text fields (Arrear, ArrearsMessage, ErrorMessage and Utility) that one
 * constructor fills and the accessors read or replace.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ElectricityValidationResponse implements Serializable {

    @SerializedName("Arrear")
    private String Arrear;

    @SerializedName("ArrearsMessage")
    private String ArrearsMessage;

    @SerializedName("ErrorMessage")
    private String ErrorMessage;

    @SerializedName("Utility")
    private String Utility;

    /**
     * Arguments come as arrearsMessage, errorMessage, utility, arrear, not in field order. All
     * four are Strings, so a swapped call still compiles.
     */
    public ElectricityValidationResponse(String arrearsMessage, String errorMessage, String utility, String arrear) {
        this.ArrearsMessage = arrearsMessage;
        ErrorMessage = errorMessage;
        Utility = utility;
        Arrear = arrear;
    }

    public String getArrear() {
        return Arrear;
    }

    public String getArrearsMessage() {
        return ArrearsMessage;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getUtility() {
        return Utility;
    }

    public void setArrear(String arrear) {
        Arrear = arrear;
    }

    public void setArrearsMessage(String arrearsMessage) {
        ArrearsMessage = arrearsMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setUtility(String utility) {
        Utility = utility;
    }




}
