/*
 * Assembles an application update request body from up to five sections: Banking,
 * ApplicationDetails, Beneficiary, Offers and Relations. Each section is a nested class serialized
 * under its own key. Each of the three constructors fills ApplicationDetails from the application
 * identifier and workflow status, then fills one further part: the member relations, the
 * beneficiary members, or the offers together with an empty beneficiary list. Sections a
 * constructor leaves unset stay null, and Banking can only be filled through its setter. The
 * nested classes keep the list references they are given, not copies.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Components.CustomRadioGroupView;
import za.co.melvono.africanbank.Objects.InsuranceProductDetailsUpdateWorkflow;
import za.co.melvono.africanbank.Objects.Members;

public class RequestFuneralInsuranceUpdate extends RequestObject implements Serializable {

    /**
     * No constructor assigns Banking, so it stays null unless setBanking is called before the
     * object is serialized.
     */
    @SerializedName("Banking")
    private Banking Banking;

    @SerializedName("ApplicationDetails")
    private ApplicationDetails ApplicationDetails;

    @SerializedName("Beneficiary")
    private Beneficiary Beneficiary;

    @SerializedName("Offers")
    private Offers Offers;

    /**
     * Relations and Beneficiary both hold members under a MemberRelationsDetails key; the two are
     * told apart only by their outer JSON keys, Relations and Beneficiary.
     */
    @SerializedName("Relations")
    private Relations Relations;

    /**
     * Updates the application with the member relations.
     * The IsForSendInvitation flag is not used.
     */
    public RequestFuneralInsuranceUpdate(List<ExtendedPropertie> lExtendedProperties,
                                         String ApplicationId,
                                         boolean IsForSendInvitation,
                                         Relations Members,
                                         String WorkflowStatus) {
        super(lExtendedProperties);
        // ApplicationDetails receives only the identifier and the workflow status, so its branch,
        // channel, company and other fields stay null.
        this.ApplicationDetails = new ApplicationDetails(ApplicationId, WorkflowStatus);
        // The caller's Relations object is stored directly, not rebuilt, so any later change to it
        // shows in this request; Beneficiary and Offers remain null in this form.
        this.Relations = Members;
    }

    /**
     * Updates the application with the beneficiary members.
     * The IsForSendInvitation flag is not used.
     */
    public RequestFuneralInsuranceUpdate(List<ExtendedPropertie> lExtendedProperties,
                                         String ApplicationId,
                                         boolean IsForSendInvitation,
                                         ArrayList<Members> members,
                                         String WorkflowStatus) {
        // A bare null as the fourth argument matches both this constructor and the one taking
        // Relations and does not compile, so callers must pass a typed value to pick an overload.
        super(lExtendedProperties);
        this.ApplicationDetails = new ApplicationDetails(ApplicationId, WorkflowStatus);
        // The members list is wrapped in a new Beneficiary that keeps the same list reference,
        // while Relations and Offers stay null.
        this.Beneficiary = new Beneficiary(members);

    }

    /**
     * Updates the application with the offers and an empty beneficiary list.
     */
    public RequestFuneralInsuranceUpdate(List<ExtendedPropertie> lExtendedProperties,
                                         String ApplicationId,
                                         String WorkflowStatus,
                                         List<InsuranceProductDetailsUpdateWorkflow> Offers) {
        super(lExtendedProperties);
        this.ApplicationDetails = new ApplicationDetails(ApplicationId, WorkflowStatus);
        // A fresh empty ArrayList gives Beneficiary a MemberRelationsDetails array with no
        // entries, which differs from leaving the whole Beneficiary field null as the relations
        // constructor does.
        this.Beneficiary = new Beneficiary(new ArrayList<Members>());
        // After new, Java resolves Offers as the nested type, while the argument Offers is the
        // List parameter, so the parameter name does not hide the class here.
        this.Offers = new Offers(Offers);
    }

    public ApplicationDetails getApplicationDetails() {
        return ApplicationDetails;
    }

    public Banking getBanking() {
        return Banking;
    }

    public Beneficiary getBeneficiary() {
        return Beneficiary;
    }

    public Offers getOffers() {
        return Offers;
    }

    public Relations getRelations() {
        return Relations;
    }

    /**
     * Setters replace whole sections; passing null makes a section null again, and the caller's
     * object is stored by reference.
     */
    public void setApplicationDetails(ApplicationDetails applicationDetails) {
        ApplicationDetails = applicationDetails;
    }

    public void setBanking(Banking banking) {
        Banking = banking;
    }

    public void setBeneficiary(Beneficiary beneficiary) {
        Beneficiary = beneficiary;
    }

    public void setOffers(Offers offers) {
        Offers = offers;
    }

    public void setRelations(Relations relations) {
        Relations = relations;
    }

    /**
     * The constructor accepts only an ArrayList, whereas the field and its setter take any List,
     * so other List types can only be supplied through setMemberRelationsDetails.
     */
    public static class Relations {

        @SerializedName("MemberRelationsDetails")
        private List<Members> MemberRelationsDetails;

        public Relations(ArrayList<Members> members) {
            this.MemberRelationsDetails = members;
        }

        public List<Members> getMemberRelationsDetails() {
            return MemberRelationsDetails;
        }

        public void setMemberRelationsDetails(List<Members> memberRelationsDetails) {
            MemberRelationsDetails = memberRelationsDetails;
        }
    }

    public static class Beneficiary {

        @SerializedName("MemberRelationsDetails")
        private List<Members> MemberRelationsDetails;

        public Beneficiary(CustomRadioGroupView beneficiaryRealtion) {

        }

        public Beneficiary(ArrayList<Members> members) {
            this.MemberRelationsDetails = members;
        }

        public List<Members> getMemberRelationsDetails() {
            return MemberRelationsDetails;
        }

        public void setMemberRelationsDetails(List<Members> memberRelationsDetails) {
            MemberRelationsDetails = memberRelationsDetails;
        }
    }

    /**
     * Serializes as an object whose own Offers key holds the list, so under the outer Offers key
     * the JSON nests one Offers inside another.
     */
    public static class Offers {

        @SerializedName("Offers")
        private List<InsuranceProductDetailsUpdateWorkflow> Offers;

        public Offers(List<InsuranceProductDetailsUpdateWorkflow> offers) {
            this.Offers = offers;
        }

        public List<InsuranceProductDetailsUpdateWorkflow> getOffers() {
            return Offers;
        }

        public void setOffers(List<InsuranceProductDetailsUpdateWorkflow> offers) {
            Offers = offers;
        }

    }

    /**
     * No constructor is declared, so only the implicit no-argument one exists, and BankDetails and
     * EmploymentDetails both start null until their setters run.
     */
    public static class Banking {

        @SerializedName("BankDetails")
        private BankDetails BankDetails;

        @SerializedName("EmploymentDetails")
        private EmploymentDetails EmploymentDetails;

        public BankDetails getBankDetails() {
            return BankDetails;
        }

        public EmploymentDetails getEmploymentDetails() {
            return EmploymentDetails;
        }

        public void setBankDetails(BankDetails bankDetails) {
            BankDetails = bankDetails;
        }

        public void setEmploymentDetails(EmploymentDetails employmentDetails) {
            EmploymentDetails = employmentDetails;
        }
    }

    /**
     * All seven fields are Strings, including SequenceId and Type, and no constructor is declared,
     * so every value starts null until its setter is called.
     */
    public static class BankDetails {

        @SerializedName("AccountHolder")
        private String AccountHolder;

        @SerializedName("AccountNumber")
        private String AccountNumber;

        @SerializedName("AccountType")
        private String AccountType;

        @SerializedName("BankCode")
        private String BankCode;

        @SerializedName("BranchCode")
        private String BranchCode;

        @SerializedName("SequenceId")
        private String SequenceId;

        @SerializedName("Type")
        private String Type;

        public String getAccountHolder() {
            return AccountHolder;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountType() {
            return AccountType;
        }

        public String getBankCode() {
            return BankCode;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public String getSequenceId() {
            return SequenceId;
        }

        public String getType() {
            return Type;
        }

        public void setAccountHolder(String accountHolder) {
            AccountHolder = accountHolder;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountType(String accountType) {
            AccountType = accountType;
        }

        public void setBankCode(String bankCode) {
            BankCode = bankCode;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }

        public void setSequenceId(String sequenceId) {
            SequenceId = sequenceId;
        }

        public void setType(String type) {
            Type = type;
        }
    }

    public static class EmploymentDetails {

        @SerializedName("CommencementDate")
        private String CommencementDate;

        /**
         * A primitive int, so an unset deposit day is 0 and is still written to JSON, unlike the
         * String fields beside it, which stay null until set.
         */
        @SerializedName("SalaryDepositDay")
        private int SalaryDepositDay;

        public String getCommencementDate() {
            return CommencementDate;
        }

        public int getSalaryDepositDay() {
            return SalaryDepositDay;
        }

        public void setCommencementDate(String commencementDate) {
            CommencementDate = commencementDate;
        }

        public void setSalaryDepositDay(int salaryDepositDay) {
            SalaryDepositDay = salaryDepositDay;
        }
    }

    /**
     * The only constructor sets ApplicationId and WorkflowStatus; the other six fields start null
     * and are filled only through their setters.
     */
    public static class ApplicationDetails {

        @SerializedName("ApplicationId")
        private String ApplicationId;

        @SerializedName("ApplicationStatus")
        private String ApplicationStatus;

        @SerializedName("Branch")
        private String Branch;

        @SerializedName("Channel")
        private String Channel;

        @SerializedName("Company")
        private String Company;

        @SerializedName("ExternalReference")
        private String ExternalReference;

        @SerializedName("OriginationBranch")
        private String OriginationBranch;

        @SerializedName("WorkflowStatus")
        private String WorkflowStatus;

        /**
         * Both arguments are stored as given, so a null identifier or status is not rejected here.
         */
        public ApplicationDetails(String applicationId, String workflowStatus) {
            this.ApplicationId = applicationId;
            this.WorkflowStatus = workflowStatus;
        }

        public String getApplicationId() {
            return ApplicationId;
        }

        public String getApplicationStatus() {
            return ApplicationStatus;
        }

        public String getBranch() {
            return Branch;
        }

        public String getChannel() {
            return Channel;
        }

        public String getCompany() {
            return Company;
        }

        public String getExternalReference() {
            return ExternalReference;
        }

        public String getOriginationBranch() {
            return OriginationBranch;
        }

        public String getWorkflowStatus() {
            return WorkflowStatus;
        }

        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        public void setApplicationStatus(String applicationStatus) {
            ApplicationStatus = applicationStatus;
        }

        public void setBranch(String branch) {
            Branch = branch;
        }

        public void setChannel(String channel) {
            Channel = channel;
        }

        public void setCompany(String company) {
            Company = company;
        }

        public void setExternalReference(String externalReference) {
            ExternalReference = externalReference;
        }

        public void setOriginationBranch(String originationBranch) {
            OriginationBranch = originationBranch;
        }

        public void setWorkflowStatus(String workflowStatus) {
            WorkflowStatus = workflowStatus;
        }
    }

}
