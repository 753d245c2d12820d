/*
 * Holds a JSON reply listing transaction types. "Result" wraps a "TransactionTypes" array, and
 * each entry carries a code, description, narration, image, parameter type, action flag, three
 * external references and a hide indicator. The constructor uses the five-argument ResponseObject
 * form, which has no progress. Unlike most sibling responses, the result class extends no base
 * result type and is a non-static inner class, while the entry type is a static nested class.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseEligibleTransactionTypesPopList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result result;

    public ResponseEligibleTransactionTypesPopList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, Result result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Because Result is a non-static inner class, every instance holds a reference to an enclosing
     * ResponseEligibleTransactionTypesPopList. Creating one in code therefore needs an outer
     * instance, as in outer.new Result(). It declares no constructor of its own and carries no
     * extended properties.
     */
    public class Result implements Serializable {

        /**
         * The list is null when the key is absent and empty when the array is empty, and callers
         * that iterate it must handle both. The field shares its name with the nested type
         * TransactionTypes. Java keeps type and variable names apart, so List<TransactionTypes>
         * still refers to the class.
         */
        @SerializedName("TransactionTypes")
        @Expose
        private List<TransactionTypes> TransactionTypes;

        public List<TransactionTypes> getTransactionTypes() {
            return TransactionTypes;
        }

        public void setTransactionTypes(List<TransactionTypes> transactionTypes) {
            TransactionTypes = transactionTypes;
        }

    }

    public static class TransactionTypes implements Serializable {

        @SerializedName("ActionFlag")
        @Expose
        private String ActionFlag;
        @SerializedName("Code")
        @Expose
        private String Code;
        @SerializedName("Description")
        @Expose
        private String Description;
        @SerializedName("ExternalReference")
        @Expose
        private String ExternalReference;
        @SerializedName("ExternalReference2")
        @Expose
        private String ExternalReference2;
        @SerializedName("ExternalReference3")
        @Expose
        private String ExternalReference3;
        /**
         * Unlike the String fields, this is a primitive boolean, so a missing key leaves it false.
         * An absent indicator and an explicit false cannot be told apart.
         */
        @SerializedName("HideIndicator")
        @Expose
        private boolean HideIndicator;
        @SerializedName("Image")
        @Expose
        private String Image;
        @SerializedName("Narration")
        @Expose
        private String Narration;
        @SerializedName("ParameterType")
        @Expose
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

        public void setActionFlag(String ActionFlag) {
            this.ActionFlag = ActionFlag;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setExternalReference(String ExternalReference) {
            this.ExternalReference = ExternalReference;
        }

        public void setExternalReference2(String ExternalReference2) {
            this.ExternalReference2 = ExternalReference2;
        }

        public void setExternalReference3(String ExternalReference3) {
            this.ExternalReference3 = ExternalReference3;
        }

        public void setHideIndicator(boolean HideIndicator) {
            this.HideIndicator = HideIndicator;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public void setNarration(String Narration) {
            this.Narration = Narration;
        }

        public void setParameterType(String ParameterType) {
            this.ParameterType = ParameterType;
        }

    }
}
