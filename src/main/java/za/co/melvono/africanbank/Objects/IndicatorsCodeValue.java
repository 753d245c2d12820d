/*
 * Holds one code and value pair of strings, which Gson reads and writes under the JSON keys Code
 * and Value. Unlike most classes here, it does not implement Serializable.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class IndicatorsCodeValue {
    @SerializedName("Code")
    private String Code;
    @SerializedName("Value")
    private String Value;

    public IndicatorsCodeValue(String Code, String Value) {
        this.Code = Code;
        this.Value = Value;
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
