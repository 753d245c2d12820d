/*
 * Models the reply to a KYC type lookup. Gson reads the JSON envelope into the inherited
 * ResponseObject fields and the "Result" key into a nested holder, whose "Types" array becomes a
 * list of Type records. Callers reach a record through getResult().getTypes(), and either step can
 * yield null when the server omits "Result" or "Types". Every class here implements Serializable,
 * so a parsed reply can also go through Java serialization, which succeeds only if every object it
 * references is serializable as well.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseKycGetTypes extends ResponseObject implements Serializable {

    /**
     * Gson binds this field by the annotation string, not by the Java field name, so the JSON key
     * must match "Result" exactly, case included.
     */
    @SerializedName("Result")
    private ResponseKycGetTypesResult responseKycGetTypesResult;

    /**
     * Passes the nine envelope arguments unchanged to the widest ResponseObject constructor and
     * stores only the result holder. This lets code build a complete reply by hand, while Gson
     * fills the same field directly without calling this constructor.
     */
    public ResponseKycGetTypes(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                               String loggerGuid, String returnMessage, ProgressObj progress,
                               Boolean statusCode, String returnCode, HashMap<String, List<String>> cookies,
                               ResponseKycGetTypesResult responseKycGetTypesResult) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, statusCode, returnCode, cookies);
        this.responseKycGetTypesResult = responseKycGetTypesResult;
    }

    /**
     * Returns the stored holder itself, which is null when no "Result" key was parsed and
     * setResult was never called.
     */
    public ResponseKycGetTypesResult getResult() {
        return responseKycGetTypesResult;
    }

    public void setResult(ResponseKycGetTypesResult result) {
        this.responseKycGetTypesResult = result;
    }

    /**
     * Static nested, so Gson and callers can create it without an outer instance. It has only the
     * implicit no-argument constructor, and its types list stays null until it is set or parsed.
     */
    public static class ResponseKycGetTypesResult implements Serializable{
        @SerializedName("Types")
        private List<Type> types;

        public List<Type> getTypes() {
            return types;
        }

        public void setTypes(List<Type> types) {
            this.types = types;
        }
    }

    /**
     * One entry of the "Types" array. All its fields are plain values that are copied straight
     * from the JSON keys of the same names, with no conversion or checking.
     */
    public static class Type implements Serializable{

        @Expose
        @SerializedName("ActionFlag")
        private String ActionFlag;

        @Expose
        @SerializedName("Code")
        private String Code;

        @Expose
        @SerializedName("Description")
        private String Description;

        @Expose
        @SerializedName("ExternalReference")
        private String ExternalReference;

        @Expose
        @SerializedName("ExternalReference2")
        private String ExternalReference2;

        @Expose
        @SerializedName("ExternalReference3")
        private String ExternalReference3;

        /**
         * Primitive boolean, so an absent or null "HideIndicator" key leaves it false rather than
         * null.
         */
        @Expose
        @SerializedName("HideIndicator")
        private boolean HideIndicator;

        @Expose
        @SerializedName("Image")
        private String Image;

        @Expose
        @SerializedName("Narration")
        private String Narration;

        @Expose
        @SerializedName("ParameterType")
        private String ParameterType;

        public String getActionFlag() {
            return ActionFlag;
        }

        public String getCode() {
            return Code;
        }

        public String getDescription() {
            return Description;
        }

        public String getExternalReference() {
            return ExternalReference;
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

        public String getImage() {
            return Image;
        }

        public String getNarration() {
            return Narration;
        }

        public String getParameterType() {
            return ParameterType;
        }

        public void setActionFlag(String actionFlag) {
            ActionFlag = actionFlag;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setExternalReference(String externalReference) {
            ExternalReference = externalReference;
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

        public void setImage(String image) {
            Image = image;
        }

        public void setNarration(String narration) {
            Narration = narration;
        }

        public void setParameterType(String parameterType) {
            ParameterType = parameterType;
        }
    }
}
