/*
 * Holds one value and code pair that Gson maps to the Value and Code JSON keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoopIndicators implements Serializable {

    @Expose
    @SerializedName("Value")
    private String Value;

    @Expose
    @SerializedName("Code")
    private String Code;

    public LoopIndicators(String value, String code) {
        Value = value;
        Code = code;
    }

    public String getCode() {
        return Code;
    }

    public String getValue() {
        return Value;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setValue(String value) {
        Value = value;
    }
}
