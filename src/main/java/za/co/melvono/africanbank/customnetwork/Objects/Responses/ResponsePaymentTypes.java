/*
 * Models the payment-types response: the envelope goes to ResponseObject, and the "Result" object
 * wraps a "Types" array whose entries each carry a code, description, narration and three external
 * references. Gson maps each JSON key to the field named in its SerializedName. An entry's
 * toString gives its description, so entries can be shown directly as text.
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

public class ResponsePaymentTypes extends ResponseObject implements Serializable {

    /**
     * The payload sits two levels down, as Result.Types, and either level can be null if the
     * server omits it. Neither class has a no-argument constructor, so Gson sets the fields
     * without running any constructor code.
     */
    @SerializedName("Result")
    public PaymentTypes Result;

    public ResponsePaymentTypes(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean isSuccess, String token, PaymentTypes result) {
        super(error, apiMessages, metaInfo, requestId, correlationId, progress, isSuccess, token);
        Result = result;
    }

    public PaymentTypes getResult() {
        return Result;
    }

    public void setResult(PaymentTypes result) {
        Result = result;
    }

    public static class PaymentTypes implements Serializable {

        /**
         * Gson fills this as an ArrayList in the order of the JSON array. An empty array gives an
         * empty list, and a missing key leaves the field null.
         */
        @SerializedName("Types")
        public List<PaymentType> Types;

        public PaymentTypes(List<PaymentType> Types) {
            this.Types = Types;
        }

        public List<PaymentType> getTypes() {
            return Types;
        }

        public void setTypes(List<PaymentType> types) {
            Types = types;
        }
    }

    public static class PaymentType implements Serializable {

        /**
         * All seven fields are public as well as having accessors, so code may read or change them
         * directly. Gson matches each SerializedName string to the JSON key case-sensitively.
         */
        @SerializedName("ParameterType")
        public String ParameterType;

        @SerializedName("Code")
        public String Code;

        @SerializedName("Description")
        public String Description;

        @SerializedName("Narration")
        public String Narration;

        /**
         * The three external references are kept as opaque strings, and nothing here reads or
         * checks them.
         */
        @SerializedName("ExternalReference1")
        public String ExternalReference1;

        @SerializedName("ExternalReference2")
        public String ExternalReference2;

        @SerializedName("ExternalReference3")
        public String ExternalReference3;

        public PaymentType(String ParameterType, String Code, String Description, String Narration, String ExternalReference1, String ExternalReference2, String ExternalReference3) {
            this.ParameterType = ParameterType;
            this.Code = Code;
            this.Description = Description;
            this.Narration = Narration;
            this.ExternalReference1 = ExternalReference1;
            this.ExternalReference2 = ExternalReference2;
            this.ExternalReference3 = ExternalReference3;
        }

        public String getCode() {
            return Code;
        }

        public String getDescription() {
            return Description;
        }

        public String getExternalReference1() {
            return ExternalReference1;
        }

        public String getExternalReference2() {
            return ExternalReference2;
        }

        public String getExternalReference3() {
            return ExternalReference3;
        }

        public String getNarration() {
            return Narration;
        }

        public String getParameterType() {
            return ParameterType;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setExternalReference1(String externalReference1) {
            ExternalReference1 = externalReference1;
        }

        public void setExternalReference2(String externalReference2) {
            ExternalReference2 = externalReference2;
        }

        public void setExternalReference3(String externalReference3) {
            ExternalReference3 = externalReference3;
        }

        public void setNarration(String narration) {
            Narration = narration;
        }

        public void setParameterType(String parameterType) {
            ParameterType = parameterType;
        }

        /**
         * Returns the Description text, so string conversion in a list or log shows that label
         * instead of the object identity. When Description is null, this returns null.
         */
        @Override
        public String toString() {
            return getDescription();
        }
    }
}
