package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike its sibling classes, so it can't be put in an Intent or Bundle as a
 * Serializable.
 */
public class PhoneNumbers {

    /**
     * Gson needs the annotation here only to keep the mapping fixed if the field is renamed; the
     * names already match the keys.
     */
    @SerializedName("Number")
    private String Number;
    @SerializedName("AreaCode")
    private String AreaCode;
    @SerializedName("CountryCode")
    private String CountryCode;
    @SerializedName("Type")
    private String Type;

    /**
     *
     * @return
     * The Number
     */
    public String getNumber() {
        return Number;
    }

    /**
     *
     * @param Number
     * The Number
     */
    public void setNumber(String Number) {
        this.Number = Number;
    }

    /**
     *
     * @return
     * The AreaCode
     */
    public String getAreaCode() {
        return AreaCode;
    }

    /**
     *
     * @param AreaCode
     * The AreaCode
     */
    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    /**
     *
     * @return
     * The CountryCode
     */
    public String getCountryCode() {
        return CountryCode;
    }

    /**
     *
     * @param CountryCode
     * The CountryCode
     */
    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }

    /**
     *
     * @return
     * The Type
     */
    public String getType() {
        return Type;
    }

    /**
     *
     * @param Type
     * The Type
     */
    public void setType(String Type) {
        this.Type = Type;
    }

}
