/*
 * Holds a numeric code and value under the JSON keys "Code" and "Value".
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IndicatorSaveRegisterApplication implements Serializable {

    @SerializedName("Code")
    private Integer code;
    @SerializedName("Value")
    private Integer value;

    /**
     * Takes ints that autobox into the Integer fields, so construction never yields null, although
     * the setters accept it.
     */
    public IndicatorSaveRegisterApplication(int code, int value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public Integer getValue() {
        return value;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
