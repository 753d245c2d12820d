/*
 * Carries an application id together with either member relationship data and a save value or,
 * through a setter, a nested ApplicationDetails block, as one JSON request over the RequestObject
 * superclass. The short constructor sets only the application id. The long one also stores the
 * save value and wraps the given list in a MemberRelations object, so the list appears under
 * MemberRelations.MemberRelationsDetails. No constructor sets ApplicationDetails. The fields share
 * their names with the nested types, and Java tells them apart by context.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestFuneralInsuranceGetSaveMembers extends RequestObject implements Serializable {

    /**
     * The field is named like its type. In the setters a bare ApplicationDetails refers to this
     * field, because where a name could be a variable or a type, Java treats it as the variable.
     */
    @SerializedName("ApplicationDetails")
    private ApplicationDetails ApplicationDetails;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    /**
     * Held as a String here, unlike the Boolean SaveData of the payment details request; callers
     * pass the exact text to be sent.
     */
    @SerializedName("SaveData")
    private String SaveData;
    @SerializedName("MemberRelations")
    private MemberRelations MemberRelations;

    public RequestFuneralInsuranceGetSaveMembers(List<ExtendedPropertie> extendedProperties, String appID) {
        super(extendedProperties);
        this.ApplicationId = appID;
    }

    /**
     * Builds the nesting in one step: a list such as [a, b] becomes
     * {"MemberRelations":{"MemberRelationsDetails":[a, b]}} in the JSON. The list is stored by
     * reference, so changes made to it before serialization appear in the request.
     * ApplicationDetails stays null.
     */
    public RequestFuneralInsuranceGetSaveMembers(List<ExtendedPropertie> extendedProperties, String applicationId, String saveData, ArrayList<Object> memberRelationsDetails) {
        super(extendedProperties);
        this.ApplicationId = applicationId;
        this.SaveData = saveData;
        MemberRelations memberRelations = new MemberRelations(memberRelationsDetails);
        this.MemberRelations = memberRelations;

    }

    public ApplicationDetails getApplicationDetails() {
        return ApplicationDetails;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public MemberRelations getMemberRelations() {
        return MemberRelations;
    }

    public String getSaveData() {
        return SaveData;
    }

    public void setApplicationDetails(ApplicationDetails applicationDetails) {
        ApplicationDetails = applicationDetails;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setMemberRelations(MemberRelations memberRelations) {
        MemberRelations = memberRelations;
    }

    public void setSaveData(String saveData) {
        SaveData = saveData;
    }

    /**
     * A static nested type, so it can be created without a request instance. Its int fields
     * ApplicationId, Branch and OriginationBranch default to 0 and, being primitives, are written
     * by Gson even when never set. An unset branch is therefore sent as 0 rather than left out,
     * while an unset String stays null.
     */
    public static class ApplicationDetails {

        /**
         * This is an int, while the enclosing request holds ApplicationId as a String; any
         * conversion between the two is left to the caller.
         */
        @SerializedName("ApplicationId")
        private int ApplicationId;
        @SerializedName("ApplicationStatus")
        private String ApplicationStatus;
        @SerializedName("Branch")
        private int Branch;
        @SerializedName("Channel")
        private String Channel;
        @SerializedName("ClientNumber")
        private String ClientNumber;
        @SerializedName("Company")
        private String Company;
        @SerializedName("ExternalReference")
        private String ExternalReference;
        @SerializedName("OriginationBranch")
        private int OriginationBranch;
        @SerializedName("WorkflowStatus")
        private String WorkflowStatus;

        public int getApplicationId() {
            return ApplicationId;
        }

        public String getApplicationStatus() {
            return ApplicationStatus;
        }

        public int getBranch() {
            return Branch;
        }

        public String getChannel() {
            return Channel;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public String getCompany() {
            return Company;
        }

        public String getExternalReference() {
            return ExternalReference;
        }

        public int getOriginationBranch() {
            return OriginationBranch;
        }

        public String getWorkflowStatus() {
            return WorkflowStatus;
        }

        public void setApplicationId(int applicationId) {
            ApplicationId = applicationId;
        }

        public void setApplicationStatus(String applicationStatus) {
            ApplicationStatus = applicationStatus;
        }

        public void setBranch(int branch) {
            Branch = branch;
        }

        public void setChannel(String channel) {
            Channel = channel;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setCompany(String company) {
            Company = company;
        }

        public void setExternalReference(String externalReference) {
            ExternalReference = externalReference;
        }

        public void setOriginationBranch(int originationBranch) {
            OriginationBranch = originationBranch;
        }

        public void setWorkflowStatus(String workflowStatus) {
            WorkflowStatus = workflowStatus;
        }

    }

    /**
     * Only wraps the list, which gives the JSON its extra MemberRelationsDetails level. The
     * elements are typed Object, so Gson writes each one according to its runtime class.
     */
    public static class MemberRelations {

        @SerializedName("MemberRelationsDetails")
        private List<Object> MemberRelationsDetails;

        /**
         * Takes an ArrayList, although the field and its setter accept any List. The reference is
         * kept as passed, null included.
         */
        public MemberRelations(ArrayList<Object> memberRelationsDetails) {
            this.MemberRelationsDetails = memberRelationsDetails;
        }

        public List<Object> getMemberRelationsDetails() {
            return MemberRelationsDetails;
        }

        public void setMemberRelationsDetails(List<Object> memberRelationsDetails) {
            MemberRelationsDetails = memberRelationsDetails;
        }

    }
}
