/*
 * Represents a reply whose "Result" is a single object, not a list: the inherited envelope plus a
 * Result made of text fields and a HideIndicator flag. Gson matches each field to its JSON key,
 * and the three ExternalReference fields are kept apart only by their numbered keys. Result is a
 * non-static inner class, so building one in code needs an enclosing response, as consent.new
 * Result(...).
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

public class ResponseCreditsConsentGet extends ResponseObject implements Serializable {

    /**
     * A single object type. If the server sends a JSON array under "Result", Gson cannot read it
     * into this type and parsing fails.
     */
    public class Result implements Serializable {

        /**
         * A primitive boolean, so a missing "HideIndicator" key reads as false.
         */
        @SerializedName("HideIndicator")
        private boolean HideIndicator;
        @SerializedName("ActionFlag")
        private String ActionFlag;
        /**
         * The references are declared in the order 3, 2, 1, and the constructor takes them in that
         * same reverse order. Passing them as 1, 2, 3 still compiles and swaps the first and third
         * without warning.
         */
        @SerializedName("ExternalReference3")
        private String ExternalReference3;
        @SerializedName("ExternalReference2")
        private String ExternalReference2;
        @SerializedName("ExternalReference1")
        private String ExternalReference1;
        @SerializedName("Narration")
        private String Narration;
        @SerializedName("Description")
        private String Description;
        @SerializedName("Code")
        private String Code;
        @SerializedName("ParameterType")
        private String ParameterType;

        /**
         * Assigns the nine arguments directly to the fields. Eight of them are Strings, so the
         * argument order must follow the parameter list exactly.
         */
        public Result(boolean hideIndicator, String actionFlag,
                      String externalReference3, String externalReference2,
                      String externalReference1, String narration,
                      String description, String code, String parameterType) {
            HideIndicator = hideIndicator;
            ActionFlag = actionFlag;
            ExternalReference3 = externalReference3;
            ExternalReference2 = externalReference2;
            ExternalReference1 = externalReference1;
            Narration = narration;
            Description = description;
            Code = code;
            ParameterType = parameterType;
        }

        public String getActionFlag() {
            return ActionFlag;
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

        public boolean getHideIndicator() {
            return HideIndicator;
        }

        public String getNarration() {
            return Narration;
        }

        public String getParameterType() {
            return ParameterType;
        }

        /**
         * Each setter overwrites one field with no validation, so null is stored as given.
         */
        public void setActionFlag(String actionFlag) {
            ActionFlag = actionFlag;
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

        public void setHideIndicator(boolean hideIndicator) {
            HideIndicator = hideIndicator;
        }

        public void setNarration(String narration) {
            Narration = narration;
        }

        public void setParameterType(String parameterType) {
            ParameterType = parameterType;
        }
    }

    /**
     * The field shares its name with the nested type; Result = result below assigns this field.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Hands its first six arguments unchanged to ResponseObject and keeps the payload, which may
     * be null.
     */
    public ResponseCreditsConsentGet(ErrorObj error, List<ApiMessages> apiMessages,
                                     Boolean success, MetaInfoObj metaInfoObj,
                                     String traceId, ProgressObj progress, Result result) {
        super(error, apiMessages, success, metaInfoObj, traceId, progress);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }
}
