/*
 * Holds a JSON reply whose "Result" object carries an "EmployersList" array. Each entry has a
 * group reference, trade name, description, reference type, reference and a blocked flag. Three
 * constructors cover three ResponseObject forms: eight arguments with transaction id and message,
 * five without progress, and six with progress. Each one forwards the envelope and stores the same
 * result field. The entry class is nested inside the result class, so outside code names it
 * ResponseEmployerList.ResponseEmployerListResult.EmployersList.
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

public class ResponseEmployerList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseEmployerListResult Result;

    /**
     * This constructor forwards error, messages, metaInfo, requestId, transactionId, progress,
     * success and message, in that order. Success sits after progress here but third in the other
     * two constructors, so switching overloads means reordering the arguments.
     */
    public ResponseEmployerList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String transactionId, ProgressObj progress, Boolean success, String message, ResponseEmployerListResult result) {
        super(error, messages, metaInfo, requestId, transactionId, progress, success, message);
        Result = result;
    }

    public ResponseEmployerListResult getResult() {
        return Result;
    }

    public void setResult(ResponseEmployerListResult result) {
        Result = result;
    }

    public static class ResponseEmployerListResult extends ResponseResultObject implements Serializable {

        @SerializedName("EmployersList")
        private List<EmployersList> EmployersList;

        /**
         * The fully qualified element type names the same nested EmployersList class as the
         * field's List<EmployersList>. The field is also called EmployersList, but Java resolves
         * types and variables separately, so the two names do not clash.
         */
        public ResponseEmployerListResult(List<ExtendedPropertie> extendedProperties, List<za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList.ResponseEmployerListResult.EmployersList> employersList) {
            super(extendedProperties);
            EmployersList = employersList;
        }

        public List<EmployersList> getEmployersList() {
            return EmployersList;
        }

        public void setEmployersList(List<EmployersList> employersList) {
            EmployersList = employersList;
        }

        public static class EmployersList {

            @SerializedName("GroupReference")
            private String GroupReference;
            /**
             * This is a primitive boolean, so a missing "Blocked" key leaves it false, the same as
             * an explicit false.
             */
            @SerializedName("Blocked")
            private boolean Blocked;
            @SerializedName("TradeName")
            private String TradeName;
            @SerializedName("Description")
            private String Description;
            @SerializedName("ReferenceType")
            private String ReferenceType;
            @SerializedName("Reference")
            private String Reference;

            /**
             * Values are taken in the order group reference, blocked, trade name, description,
             * reference type, reference, which differs from the getter order. All but blocked are
             * Strings, so swapped String arguments compile without complaint.
             */
            public EmployersList(String groupReference, boolean blocked, String tradeName, String description, String referenceType, String reference) {
                GroupReference = groupReference;
                Blocked = blocked;
                TradeName = tradeName;
                Description = description;
                ReferenceType = referenceType;
                Reference = reference;
            }

            public boolean getBlocked() {
                return Blocked;
            }

            public String getDescription() {
                return Description;
            }

            public String getGroupReference() {
                return GroupReference;
            }

            public String getReference() {
                return Reference;
            }

            public String getReferenceType() {
                return ReferenceType;
            }

            public String getTradeName() {
                return TradeName;
            }

            public void setBlocked(boolean blocked) {
                Blocked = blocked;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public void setGroupReference(String groupReference) {
                GroupReference = groupReference;
            }

            public void setReference(String reference) {
                Reference = reference;
            }

            public void setReferenceType(String referenceType) {
                ReferenceType = referenceType;
            }

            public void setTradeName(String tradeName) {
                TradeName = tradeName;
            }
        }

    }

    /**
     * This is the five-argument form with no progress object. Success comes third, between
     * messages and metaInfo.
     */
    public ResponseEmployerList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseEmployerListResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    /**
     * This is the five-argument form plus a progress object after requestId, the same order that
     * ResponseDocumentsUploadInvestment uses.
     */
    public ResponseEmployerList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseEmployerListResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }
}
