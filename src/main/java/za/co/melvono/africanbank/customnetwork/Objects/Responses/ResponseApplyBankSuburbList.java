/*
 * Models a suburb lookup reply. The envelope goes to ResponseObject, and the result holds a list
 * of Suburbs entries, each made of five strings that describe one place and its postal code.
 * Unlike the other results, this result class stands alone instead of extending
 * ResponseResultObject, so it carries no extended properties. Callers walk
 * getResult().getSuburbs() and read each entry's getters, and any level can be null when the JSON
 * omits it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseApplyBankSuburbList extends ResponseObject implements Serializable {
    /**
     * Forwards the envelope values to ResponseObject and keeps the result as given.
     */
    public ResponseApplyBankSuburbList(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankSuburbListResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankSuburbListResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankSuburbListResult result) {
        this.Result = result;
    }

    @SerializedName("Result")
    private ResponseApplyBankSuburbListResult Result;

    /**
     * Does not extend ResponseResultObject, so super() below reaches Object's constructor and no
     * extended properties are kept. Code that expects a ResponseResultObject cannot take this
     * result.
     */
    public static class ResponseApplyBankSuburbListResult implements Serializable {
        public ResponseApplyBankSuburbListResult(List<Suburbs> suburbs) {
            super();
            this.Suburbs = suburbs;
        }

        public List<Suburbs> getSuburbs() {
            return this.Suburbs;
        }

        public void setSuburbs(List<Suburbs> suburbs) {
            this.Suburbs = suburbs;
        }

        /**
         * The field and the nested type share the name Suburbs, and Java tells them apart by
         * context. List<Suburbs> names the class, while this.Suburbs names the field.
         */
        @SerializedName("Suburbs")
        private List<Suburbs> Suburbs;
    }

    /**
     * Static nested, so it can be created, and built by Gson, without an enclosing
     * ResponseApplyBankSuburbList instance.
     */
    public static class Suburbs implements Serializable {
        /**
         * Argument order is name, postalCode, postalCodeType, region, town. All five are Strings,
         * so a mix-up compiles and puts values into the wrong fields.
         */
        public Suburbs(String name, String postalCode, String postalCodeType, String region, String town) {
            this.name = name;
            this.postalCode = postalCode;
            this.postalCodeType = postalCodeType;
            this.region = region;
            this.town = town;
        }

        public String getName() {
            return name;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getPostalCodeType() {
            return postalCodeType;
        }

        public String getRegion() {
            return region;
        }

        public String getTown() {
            return town;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setPostalCodeType(String postalCodeType) {
            this.postalCodeType = postalCodeType;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setTown(String town) {
            this.town = town;
        }


        @SerializedName("Name")
        private String name;
        /**
         * A String keeps a postal code exactly as sent: a code such as "0157" keeps its leading
         * zero, which a numeric type would drop to 157.
         */
        @SerializedName("PostalCode")
        private String postalCode;
        @SerializedName("PostalCodeType")
        private String postalCodeType;
        @SerializedName("Region")
        private String region;
        /**
         * Like the other four fields, this stays null when the entry's JSON lacks the key.
         */
        @SerializedName("Town")
        private String town;

    }

}
