/*
 * Models the reply to deleting a beneficiary. The shared status fields come from ResponseObject,
 * and the payload under "Result" holds two text values read from "EntryId" and
 * "RemoveNonRecurBene". The payload constructor routes both values through the setters, so any
 * logic later added to a setter also runs when a reply is built in code.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseBeneficiaryDelete extends ResponseObject implements Serializable {

    /**
     * Gson leaves this null when "Result" is missing, so check it before reading the entry id.
     */
    @SerializedName("Result")
    private ResponseBeneficiaryDeleteResult Result;


    /**
     * The eight shared values are passed to ResponseObject in the order the other replies use.
     */
    public ResponseBeneficiaryDelete(ErrorObj ErrorObj, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Status, String TimeStamp, ProgressObj Progress, Boolean Valid, String ErrorCode,ResponseBeneficiaryDeleteResult result) {
        super(ErrorObj, ApiMessages, MetaInfo, Status, TimeStamp, Progress, Valid, ErrorCode);
        Result = result;
    }

    public ResponseBeneficiaryDeleteResult getResult() {
        return Result;
    }

    public void setResult(ResponseBeneficiaryDeleteResult result) {
        Result = result;
    }

    public static class ResponseBeneficiaryDeleteResult extends ResponseResultObject implements Serializable {

        @SerializedName("EntryId")
        private String EntryId;

        @SerializedName("RemoveNonRecurBene")
        private String RemoveNonRecurBene;

        /**
         * The argument order is removeNonRecurBene then entryId, the reverse of the field order,
         * so swapped arguments would still compile.
         */
        public ResponseBeneficiaryDeleteResult(List<ExtendedPropertie> extendedProperties, String removeNonRecurBene, String entryId) {
            super(extendedProperties);
            setRemoveNonRecurBene(removeNonRecurBene);
            setEntryId(entryId);
        }


        public String getEntryId() {
            return EntryId;
        }

        public String getRemoveNonRecurBene() {
            return RemoveNonRecurBene;
        }

        public void setEntryId(String entryId) {
            EntryId = entryId;
        }

        public void setRemoveNonRecurBene(String removeNonRecurBene) {
            RemoveNonRecurBene = removeNonRecurBene;
        }
    }
}
