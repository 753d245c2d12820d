/*
 * Holds the server's summary of a funeral insurance application as Gson reads it from JSON. The
 * envelope fields go to ResponseObject. Result adds the main person's names, three whole-number
 * totals and a list of covered people. Each person is a MembersList entry with identity fields,
 * member and beneficiary flags and their own product details. Result is an inner class of the
 * response and MembersList an inner class of Result, so each instance built in code holds a
 * reference to its enclosing object. The totals are stored as received and are not derived from
 * the list.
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

import za.co.melvono.africanbank.Objects.InsuranceProductDetails;

public class ResponseProcessesInsuranceFuneralSummary extends ResponseObject implements Serializable {


    /**
     * The declared type and the field share the name Result, and Java tells them apart by
     * position. Here the first Result is the inner class and the second is the field.
     */
    @SerializedName("Result")
    private Result Result;


    /**
     * This constructor needs a finished Result, but building a Result in code needs an enclosing
     * response. Code that creates both must therefore construct the response first, for example
     * passing null, and then call r.setResult(r.new Result(...)).
     */
    public ResponseProcessesInsuranceFuneralSummary(ErrorObj Error, List<ApiMessages> Messages,
                                                    MetaInfoObj MetaInfo,
                                                    String Status, String StatusDescription,
                                                    ProgressObj Progress,
                                                    Boolean IsAuthenticated, String ErrorCode,
                                                    Result Result) {
        super(Error, Messages, MetaInfo, Status, StatusDescription, Progress, IsAuthenticated, ErrorCode);
        this.Result = Result;
    }

    public Result getResult() {
        return this.Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Non-static inner class, so creating one with new requires an enclosing instance, as in
     * response.new Result(...). Java serialization then writes the enclosing response along with
     * it.
     */
    public class Result extends ResponseResultObject implements Serializable {
        /**
         * Each entry must be a Result.MembersList. The list is stored as given and is null when
         * the key is missing.
         */
        @SerializedName("MembersList")
        public List<MembersList> MembersList;
        /**
         * A primitive int, so a missing "TotalBenefit" key leaves 0, which looks the same as a
         * real zero. A JSON value with a fractional part, such as 12.5, fails to parse into this
         * field.
         */
        @SerializedName("TotalBenefit")
        public int TotalBenefit;
        @SerializedName("TotalPremium")
        public int TotalPremium;
        /**
         * Taken from the payload, not computed, so it can differ from getMembersList().size().
         * With three list entries and a key value of 4, getTotalMembers() returns 4.
         */
        @SerializedName("TotalMembers")
        public int TotalMembers;
        @SerializedName("Lastname")
        public String Lastname;
        @SerializedName("Firstname")
        public String Firstname;


        /**
         * Arguments are stored in the order list, benefit, premium, members, last name, first
         * name. Lastname comes before Firstname, so passing the names in first-then-last order
         * swaps them.
         */
        public Result(List<ExtendedPropertie> ExtendedProperties,
                      List<MembersList> membersList,
                      int totalBenefit, int totalPremium, int totalMembers,
                      String Lastname, String Firstname) {

            super(ExtendedProperties);
            this.MembersList = membersList;
            this.TotalBenefit = totalBenefit;
            this.TotalPremium = totalPremium;
            this.TotalMembers = totalMembers;
            this.Lastname = Lastname;
            this.Firstname = Firstname;
        }

        public String getFirstname() {
            return Firstname;
        }

        public String getLastname() {
            return Lastname;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this
         * Result.
         */
        public List<Result.MembersList> getMembersList() {
            return MembersList;
        }

        public int getTotalBenefit() {
            return TotalBenefit;
        }

        public int getTotalMembers() {
            return TotalMembers;
        }

        public int getTotalPremium() {
            return TotalPremium;
        }

        public void setFirstname(String firstname) {
            Firstname = firstname;
        }

        public void setLastname(String lastname) {
            Lastname = lastname;
        }

        public void setMembersList(List<Result.MembersList> membersList) {
            MembersList = membersList;
        }

        public void setTotalBenefit(int totalBenefit) {
            TotalBenefit = totalBenefit;
        }

        public void setTotalMembers(int totalMembers) {
            TotalMembers = totalMembers;
        }

        public void setTotalPremium(int totalPremium) {
            TotalPremium = totalPremium;
        }

       /**
        * Inner class of Result, so code creates each entry as result.new MembersList(...), and the
        * entry keeps a reference to that Result. Java serialization of an entry therefore also
        * writes its Result and that Result's response.
        */
       public class MembersList implements Serializable {
           @SerializedName("InsuranceOffers")
           public InsuranceProductDetails InsuranceOffers;
           @SerializedName("Member")
           public boolean Member;
           @SerializedName("Beneficiary")
           public boolean Beneficiary;
           @SerializedName("ProductCode")
           public String ProductCode;
           /**
            * IdNumber, Birthdate and the other text fields are kept exactly as the JSON strings.
            * Nothing here parses or checks them.
            */
           @SerializedName("IdNumber")
           public String IdNumber;
           @SerializedName("IdType")
           public String IdType;
           @SerializedName("Gender")
           public String Gender;
           @SerializedName("Birthdate")
           public String Birthdate;
           @SerializedName("Initials")
           public String Initials;
           @SerializedName("Title")
           public String Title;
           @SerializedName("SecondName")
           public String SecondName;
           @SerializedName("Firstname")
           public String Firstname;
           @SerializedName("Surname")
           public String Surname;
           @SerializedName("RelationshipType")
           public String RelationshipType;
           @SerializedName("ApplicationId")
           public String ApplicationId;
           /**
            * Held as a String, so sorting entries by it compares text, and "10" comes before "2".
            */
           @SerializedName("RelationSequenceId")
           public String RelationSequenceId;

           /**
            * Stores each of the sixteen arguments in the field of the same name, in the given
            * order. Many adjacent parameters are Strings, so a call with the order wrong still
            * compiles and quietly mixes up fields.
            */
           public MembersList(InsuranceProductDetails insuranceOffers, boolean member,
                              boolean beneficiary, String productCode,
                              String idNumber, String idType, String gender, String birthdate,
                              String initials, String title, String secondName, String firstname,
                              String surname, String relationshipType, String applicationId,
                              String relationSequenceId) {
               this.InsuranceOffers = insuranceOffers;
               this.Member = member;
               this.Beneficiary = beneficiary;
               this.ProductCode = productCode;
               this.IdNumber = idNumber;
               this.IdType = idType;
               this.Gender = gender;
               this.Birthdate = birthdate;
               this.Initials = initials;
               this.Title = title;
               this.SecondName = secondName;
               this.Firstname = firstname;
               this.Surname = surname;
               this.RelationshipType = relationshipType;
               this.ApplicationId = applicationId;
               this.RelationSequenceId = relationSequenceId;

           }

           public String getApplicationId() {
               return ApplicationId;
           }

           public String getBirthdate() {
               return Birthdate;
           }

           public String getFirstname() {
               return Firstname;
           }

           public String getGender() {
               return Gender;
           }

           public String getIdNumber() {
               return IdNumber;
           }

           public String getIdType() {
               return IdType;
           }

           public String getInitials() {
               return Initials;
           }

           public InsuranceProductDetails getInsuranceOffers() {
               return InsuranceOffers;
           }

           public String getProductCode() {
               return ProductCode;
           }

           public String getRelationSequenceId() {
               return RelationSequenceId;
           }

           public String getRelationshipType() {
               return RelationshipType;
           }

           public String getSecondName() {
               return SecondName;
           }

           public String getSurname() {
               return Surname;
           }

           public String getTitle() {
               return Title;
           }

           public boolean isBeneficiary() {
               return Beneficiary;
           }

           public boolean isMember() {
               return Member;
           }

           public void setApplicationId(String applicationId) {
               ApplicationId = applicationId;
           }

           public void setBeneficiary(boolean beneficiary) {
               Beneficiary = beneficiary;
           }

           public void setBirthdate(String birthdate) {
               Birthdate = birthdate;
           }

           public void setFirstname(String firstname) {
               Firstname = firstname;
           }

           public void setGender(String gender) {
               Gender = gender;
           }

           public void setIdNumber(String idNumber) {
               IdNumber = idNumber;
           }

           public void setIdType(String idType) {
               IdType = idType;
           }

           public void setInitials(String initials) {
               Initials = initials;
           }

           public void setInsuranceOffers(InsuranceProductDetails insuranceOffers) {
               InsuranceOffers = insuranceOffers;
           }

           public void setMember(boolean member) {
               Member = member;
           }

           public void setProductCode(String productCode) {
               ProductCode = productCode;
           }

           public void setRelationSequenceId(String relationSequenceId) {
               RelationSequenceId = relationSequenceId;
           }

           public void setRelationshipType(String relationshipType) {
               RelationshipType = relationshipType;
           }

           public void setSecondName(String secondName) {
               SecondName = secondName;
           }

           public void setSurname(String surname) {
               Surname = surname;
           }

           public void setTitle(String title) {
               Title = title;
           }
       }
    }
}
