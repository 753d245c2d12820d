/*
 * Models a reply that carries member limits, display flags and identifiers for an application.
 * Result holds per-member entries in AdditionalMemberInfo, maximum counts for children and
 * spouses, flags for whether those sections render, and the application, product and client
 * identifiers. Gson fills the nested objects from the annotated keys, and callers read them
 * through getResult(). The three outer constructors differ only in the envelope values they
 * forward to ResponseObject.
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

public class ResponseFuneralInsuranceMembersConstraints extends ResponseObject implements Serializable {

    /**
     * Gson binds this field to the Result key, and a reply without that key leaves it null.
     */
    @SerializedName("Result")
    private ResponseFuneralInsuranceGetMembersContraintsResult Result;

    public ResponseFuneralInsuranceMembersConstraints(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reference, String message, ProgressObj progress, Boolean success, String code, ResponseFuneralInsuranceGetMembersContraintsResult result) {
        super(error, messages, metaInfo, reference, message, progress, success, code);
        Result = result;
    }

    public ResponseFuneralInsuranceGetMembersContraintsResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceGetMembersContraintsResult result) {
        Result = result;
    }

    public ResponseFuneralInsuranceMembersConstraints(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ResponseFuneralInsuranceGetMembersContraintsResult result) {
        super(error, messages, success, metaInfo, reference);
        Result = result;
    }

    public ResponseFuneralInsuranceMembersConstraints(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponseFuneralInsuranceGetMembersContraintsResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    /**
     * Nested types and fields share names. AdditionalMemberInfo is both the item class and the
     * list field, and in List<AdditionalMemberInfo> the name resolves to the class.
     */
    public static class ResponseFuneralInsuranceGetMembersContraintsResult implements Serializable {

        /**
         * Each object in the AdditionalMemberInfo JSON array becomes one of these, pairing an int
         * Index with a ProductCode. This ProductCode is read from the entry and is distinct from
         * the result-level ProductCode.
         */
        public static class AdditionalMemberInfo  implements Serializable{
            /**
             * A primitive int, so an entry without an Index key reads as 0, the same as an entry
             * explicitly numbered 0.
             */
            @SerializedName("Index")
            private int Index;
            @SerializedName("ProductCode")
            private String ProductCode;

            public int getIndex() {
                return Index;
            }

            public String getProductCode() {
                return ProductCode;
            }

            public void setIndex(int index) {
                Index = index;
            }

            public void setProductCode(String productCode) {
                ProductCode = productCode;
            }
        }

        @SerializedName("AdditionalMemberInfo")
        private List<AdditionalMemberInfo> AdditionalMemberInfo;

        /**
         * The limits are primitive ints, so a reply missing MaxChildren or MaxSpouse yields 0. A
         * check such as count < getMaxChildren() then rejects every child.
         */
        @SerializedName("MaxChildren")
        private int MaxChildren;

        @SerializedName("MaxSpouse")
        private int MaxSpouse;
        /**
         * Primitive booleans default to false, so a missing RenderChildren or RenderSpouse key
         * reads the same as an explicit false.
         */
        @SerializedName("RenderChildren")
        private boolean RenderChildren;

        @SerializedName("RenderSpouse")
        private boolean RenderSpouse;
        @SerializedName("ApplicationId")
        private String ApplicationId;
        @SerializedName("ProductCode")
        private String ProductCode;
        @SerializedName("ClientNumber")
        private String ClientNumber;

        /**
         * Sets every field in one call, for code that builds the result by hand. The list is
         * stored as passed and not copied, so later changes to the caller's list show through
         * getAdditionalMemberInfo().
         */
        public ResponseFuneralInsuranceGetMembersContraintsResult(List<AdditionalMemberInfo> additionalMemberInfo, int maxChildren, int maxSpouse, boolean renderChildren, boolean renderSpouse, String applicationId, String productCode, String clientNumber) {
            AdditionalMemberInfo = additionalMemberInfo;
            MaxChildren = maxChildren;
            MaxSpouse = maxSpouse;
            RenderChildren = renderChildren;
            RenderSpouse = renderSpouse;
            ApplicationId = applicationId;
            ProductCode = productCode;
            ClientNumber = clientNumber;

        }

        public List<AdditionalMemberInfo> getAdditionalMemberInfo() {
            return AdditionalMemberInfo;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public int getMaxChildren() {
            return MaxChildren;
        }

        public int getMaxSpouse() {
            return MaxSpouse;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public boolean getRenderChildren() {
            return RenderChildren;
        }

        public boolean getRenderSpouse() {
            return RenderSpouse;
        }

        public void setAdditionalMemberInfo(List<AdditionalMemberInfo> additionalMemberInfo) {
            AdditionalMemberInfo = additionalMemberInfo;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setMaxChildren(int maxChildren) {
            MaxChildren = maxChildren;
        }

        public void setMaxSpouse(int maxSpouse) {
            MaxSpouse = maxSpouse;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setRenderChildren(boolean renderChildren) {
            RenderChildren = renderChildren;
        }

        public void setRenderSpouse(boolean renderSpouse) {
            RenderSpouse = renderSpouse;
        }
    }

}
