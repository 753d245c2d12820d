/*
 * Holds one quote-type value, which Gson writes under the JSON key GetAQuoteType, and a nested
 * builder that fills one instance.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestInsuranceGetQuoteToken implements Serializable {

    /**
     * The type is a boxed Integer, so an unset value stays null instead of defaulting to 0.
     */
    @SerializedName("GetAQuoteType")
    private Integer getAQuoteType;

    public RequestInsuranceGetQuoteToken() {
    }

    public Integer getGetAQuoteType() {
        return getAQuoteType;
    }

    public void setGetAQuoteType(Integer getAQuoteType) {
        this.getAQuoteType = getAQuoteType;
    }

    /**
     * The builder keeps its own copy of the value and one target object created along with the
     * builder. build copies the value in and returns that same object every time, so calling
     * setGetAQuoteType and build again changes an instance already handed out.
     */
    public static class RequestInsuranceGetQuoteTokenBuilder {
        private Integer getAQuoteType;
        private final RequestInsuranceGetQuoteToken requestInsuranceGetQuoteToken = new RequestInsuranceGetQuoteToken();

        public static RequestInsuranceGetQuoteTokenBuilder Builder() {
            return new RequestInsuranceGetQuoteTokenBuilder();
        }

        public RequestInsuranceGetQuoteToken build() {
            requestInsuranceGetQuoteToken.setGetAQuoteType(getAQuoteType);
            return requestInsuranceGetQuoteToken;
        }

        public RequestInsuranceGetQuoteTokenBuilder setGetAQuoteType(Integer getAQuoteType) {
            this.getAQuoteType = getAQuoteType;
            return this;
        }
    }
}
