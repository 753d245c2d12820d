/*
 * Gson-mapped response for a rollover initialise call. ResponseObject supplies the common envelope
 * (error, API messages, meta info, progress, headers), and the "Result" key adds an application id
 * plus a list of investment accounts. Each account may nest a WithdrawalDetails object and a
 * DisbursementDetails object. Data goes one way: Gson copies JSON values into the fields by their
 * SerializedName keys, and callers read them back through the getters. No method computes, checks
 * or converts anything, so a null at any level (Result, the list, a nested details object) reaches
 * the caller unchanged.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.DisbursementDetails;

/**
 * Adds only the Result payload; the envelope fields and their accessors come from ResponseObject,
 * and Java serialization of the whole graph needs every nested type to be Serializable as well.
 */
public class ResponseRolloverInitialize extends ResponseObject implements Serializable {

    /**
     * Filled from the top-level JSON key "Result"; it stays null when that key is missing or null,
     * so check getResult() before reading the application id or the accounts.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Payload of the initialise call. ApplicationId is a primitive int, so a response without that
     * key reads back as 0, the same as a sent 0.
     */
    public static class Result implements Serializable {
        /**
         * ApplicationId : 0
         */

        @com.google.gson.annotations.Expose
        @SerializedName("ApplicationId")
        private int ApplicationId;
        /**
         * One entry per element of the JSON array, in the order sent. The field is null when the
         * key is absent and an empty list for [], so callers need both checks before iterating.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("InvestmentAccountDetails")
        private List<InvestmentAccountDetails> InvestmentAccountDetails;

        public int getApplicationId() {
            return ApplicationId;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this response.
         */
        public List<InvestmentAccountDetails> getInvestmentAccountDetails() {
            return InvestmentAccountDetails;
        }

        public void setApplicationId(int ApplicationId) {
            this.ApplicationId = ApplicationId;
        }

        /**
         * Stores the caller's list by reference with no null check; later changes to that list
         * show up here.
         */
        public void setInvestmentAccountDetails(List<InvestmentAccountDetails> InvestmentAccountDetails) {
            this.InvestmentAccountDetails = InvestmentAccountDetails;
        }


    }

    /**
     * Returns the payload that Gson parsed or that setResult stored, or null if neither happened.
     */
    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * None of the four constructors sets Result; each only forwards its arguments to the matching
     * ResponseObject constructor, so Result stays null until Gson fills it or setResult is called.
     */
    public ResponseRolloverInitialize(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String status, String responseObject, ProgressObj progress, Boolean userMessageValidation, String userMessage) {
        super(error, apiMessages, metaInfo, status, responseObject, progress, userMessageValidation, userMessage);
    }

    /**
     * Form with a ready flag and no status, message or progress; every argument goes to
     * ResponseObject unchanged.
     */
    public ResponseRolloverInitialize(ErrorObj error, List<ApiMessages> apiMessages, Boolean ready, MetaInfoObj metaInfo, String responseObject) {
        super(error, apiMessages, ready, metaInfo, responseObject);
    }

    /**
     * Same as the previous form plus a progress object, also passed straight to ResponseObject.
     */
    public ResponseRolloverInitialize(ErrorObj error, List<ApiMessages> apiMessages, Boolean ready, MetaInfoObj metaInfo, String responseObject, ProgressObj progress) {
        super(error, apiMessages, ready, metaInfo, responseObject, progress);
    }

    /**
     * Same as the first form plus the response header map, handed on as given.
     */
    public ResponseRolloverInitialize(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String status, String responseObject, ProgressObj progress, Boolean userMessageValidation, String userMessage, HashMap<String, List<String>> mResponseHeaders) {
        super(error, apiMessages, metaInfo, status, responseObject, progress, userMessageValidation, userMessage, mResponseHeaders);
    }

    /**
     * Withdrawal data for one account, found under the "WithdrawalDetails" key of an
     * InvestmentAccountDetails entry. When that key is missing the reference in the account is
     * null, so test getWithdrawalDetails() before calling any getter here.
     */
    public static class WithdrawalDetails implements Serializable {
        /**
         * ProductName : string
         * ProductCode : string
         * AccountStatus : string
         * AccountReference : string
         * ClientNumber : string
         * AvailableBalance : 0
         * AvailableWithdrawalAmount : 0
         * NoticeAmount : 0
         * NoticeType : string
         * NumberOfDays : 0
         * PayoutDate : string
         * FullNoticeAvailable : true
         * PartialNoticeAvailable : true
         * UnixStartDate : string
         */

        @com.google.gson.annotations.Expose
        @SerializedName("ProductName")
        private String ProductName;
        /**
         * Text fields such as ProductCode and AccountStatus are kept exactly as sent; null means
         * the key was missing or null, and no value is trimmed, validated or mapped to a constant.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("ProductCode")
        private String ProductCode;
        @com.google.gson.annotations.Expose
        @SerializedName("AccountStatus")
        private String AccountStatus;
        @com.google.gson.annotations.Expose
        @SerializedName("AccountReference")
        private String AccountReference;
        @com.google.gson.annotations.Expose
        @SerializedName("ClientNumber")
        private String ClientNumber;
        /**
         * Amounts are primitive double, so a value with cents such as 150.75 reads as sent, and a
         * missing key reads back as 0.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("AvailableBalance")
        private double AvailableBalance;
        /**
         * Double amounts hold the nearest binary value, so 0.1 plus 0.2 gives 0.30000000000000004;
         * round before comparing or displaying sums.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("AvailableWithdrawalAmount")
        private double AvailableWithdrawalAmount;
        @com.google.gson.annotations.Expose
        @SerializedName("NoticeAmount")
        private double NoticeAmount;
        @com.google.gson.annotations.Expose
        @SerializedName("NoticeType")
        private String NoticeType;
        /**
         * Whole-number count: a JSON value with a fraction such as 3.5 makes Gson fail the whole
         * parse rather than round, and a missing key gives 0.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("NumberOfDays")
        private int NumberOfDays;
        /**
         * Dates here are raw strings; nothing parses them, so a badly formed date only shows up
         * where a caller parses it.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("PayoutDate")
        private String PayoutDate;
        /**
         * Both notice flags are primitive boolean, so an absent key reads as false, exactly like
         * an explicit false.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("FullNoticeAvailable")
        private boolean FullNoticeAvailable;
        @com.google.gson.annotations.Expose
        @SerializedName("PartialNoticeAvailable")
        private boolean PartialNoticeAvailable;
        /**
         * Kept as a string, not a number, so any arithmetic needs a parse first, and a malformed
         * value fails there.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("UnixStartDate")
        private String UnixStartDate;

        /**
         * Gson reads and writes the fields directly by reflection, so renaming a getter or setter
         * never changes the JSON mapping, while changing a SerializedName value does.
         */
        public String getProductName() {
            return ProductName;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getAccountStatus() {
            return AccountStatus;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public double getAvailableBalance() {
            return AvailableBalance;
        }

        public double getAvailableWithdrawalAmount() {
            return AvailableWithdrawalAmount;
        }

        public double getNoticeAmount() {
            return NoticeAmount;
        }

        public String getNoticeType() {
            return NoticeType;
        }

        public int getNumberOfDays() {
            return NumberOfDays;
        }

        public String getPayoutDate() {
            return PayoutDate;
        }

        /**
         * Boolean getters use the is- prefix; they return the primitive field, so they never
         * return null.
         */
        public boolean isFullNoticeAvailable() {
            return FullNoticeAvailable;
        }

        public boolean isPartialNoticeAvailable() {
            return PartialNoticeAvailable;
        }

        public String getUnixStartDate() {
            return UnixStartDate;
        }

        /**
         * Setters only assign; they do no range or null checks, so setNumberOfDays(-1) or
         * setNoticeAmount(-50.0) is stored as given.
         */
        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public void setAccountStatus(String AccountStatus) {
            this.AccountStatus = AccountStatus;
        }

        public void setAccountReference(String AccountReference) {
            this.AccountReference = AccountReference;
        }

        public void setClientNumber(String ClientNumber) {
            this.ClientNumber = ClientNumber;
        }

        public void setAvailableBalance(double AvailableBalance) {
            this.AvailableBalance = AvailableBalance;
        }

        public void setAvailableWithdrawalAmount(double AvailableWithdrawalAmount) {
            this.AvailableWithdrawalAmount = AvailableWithdrawalAmount;
        }

        public void setNoticeAmount(double NoticeAmount) {
            this.NoticeAmount = NoticeAmount;
        }

        public void setNoticeType(String NoticeType) {
            this.NoticeType = NoticeType;
        }

        public void setNumberOfDays(int NumberOfDays) {
            this.NumberOfDays = NumberOfDays;
        }

        public void setPayoutDate(String PayoutDate) {
            this.PayoutDate = PayoutDate;
        }

        public void setFullNoticeAvailable(boolean FullNoticeAvailable) {
            this.FullNoticeAvailable = FullNoticeAvailable;
        }

        public void setPartialNoticeAvailable(boolean PartialNoticeAvailable) {
            this.PartialNoticeAvailable = PartialNoticeAvailable;
        }

        public void setUnixStartDate(String UnixStartDate) {
            this.UnixStartDate = UnixStartDate;
        }
    }

    /**
     * One investment account from the Result list, holding identity, balances, rates, dates,
     * reinvest and withdrawal rules, and two nested objects. Every value is copied in by Gson and
     * exposed through plain accessors; no field is derived from another.
     */
    public static class InvestmentAccountDetails implements Serializable {
        /**
         * ProductCode : string
         * AccountReference : string
         * ProductDescription : string
         * AccountType : string
         * StartDate : string
         * InterestRate : 0
         * MaturityDate : string
         * Status : string
         * UnclearedBalance : 0
         * CompanyCode : string
         * ClientNumber : string
         * AvailableBalance : 0
         * CurrentBalance : 0
         * AnnualInterestRate : 0
         * PayoutDate : string
         * WithdrawalDetails : {"ProductName":"string","ProductCode":"string","AccountStatus":"string","AccountReference":"string","ClientNumber":"string","AvailableBalance":0,"AvailableWithdrawalAmount":0,"NoticeAmount":0,"NoticeType":"string","NumberOfDays":0,"PayoutDate":"string","FullNoticeAvailable":true,"PartialNoticeAvailable":true,"UnixStartDate":"string"}
         * EffectiveInterestRate : 0
         * CrRate : 0
         * Term : 0
         * CrRatedDifferential : 0
         * EffectiveCrRate : 0
         * AnniversaryStringDate : string
         * RollOverMaturityDate : string
         * NextInterestPaymentDate : string
         * AccessPortion : 0
         * RulesCategory : string
         * RulesDescription : string
         * EligibleToReinvest : true
         * AnnualLimit : 0
         * LifetimeLimit : 0
         * AllowWithdrawal : true
         * AllowCancelWithdrawal : true
         * InterestFrequency : string
         * NominalInterestRate : 0
         * Group : string
         * NewInterestRate : 0
         * NoticePeriod : 0
         * Reinvested : string
         * NextAnniversaryDate : string
         */

        @com.google.gson.annotations.Expose
        @SerializedName("ProductCode")
        private String ProductCode;
        /**
         * AccountReference, ClientNumber, AvailableBalance and PayoutDate exist both here and in
         * the nested WithdrawalDetails; each copy comes from its own JSON key and nothing here
         * keeps the two in step.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("AccountReference")
        private String AccountReference;
        @com.google.gson.annotations.Expose
        @SerializedName("ProductDescription")
        private String ProductDescription;
        @com.google.gson.annotations.Expose
        @SerializedName("AccountType")
        private String AccountType;
        @com.google.gson.annotations.Expose
        @SerializedName("StartDate")
        private String StartDate;
        /**
         * Every rate field is a double, so a decimal rate in the JSON such as 7.25 reads as sent;
         * they read as 0 when absent.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("InterestRate")
        private double InterestRate;
        @com.google.gson.annotations.Expose
        @SerializedName("MaturityDate")
        private String MaturityDate;
        @com.google.gson.annotations.Expose
        @SerializedName("Status")
        private String Status;
        /**
         * Balance and rate fields are primitive double: an absent key reads as 0.0, and a sent
         * value such as 1000.10 is held as the nearest binary value.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("UnclearedBalance")
        private double UnclearedBalance;
        @com.google.gson.annotations.Expose
        @SerializedName("CompanyCode")
        private String CompanyCode;
        @com.google.gson.annotations.Expose
        @SerializedName("ClientNumber")
        private String ClientNumber;
        @com.google.gson.annotations.Expose
        @SerializedName("AvailableBalance")
        private double AvailableBalance;
        @com.google.gson.annotations.Expose
        @SerializedName("CurrentBalance")
        private double CurrentBalance;
        @com.google.gson.annotations.Expose
        @SerializedName("AnnualInterestRate")
        private double AnnualInterestRate;
        @com.google.gson.annotations.Expose
        @SerializedName("PayoutDate")
        private String PayoutDate;
        /**
         * Nested object; null when the account JSON lacks the "WithdrawalDetails" key or sends
         * null for it.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("WithdrawalDetails")
        private WithdrawalDetails WithdrawalDetails;
        @com.google.gson.annotations.Expose
        @SerializedName("EffectiveInterestRate")
        private double EffectiveInterestRate;
        @com.google.gson.annotations.Expose
        @SerializedName("CrRate")
        private double CrRate;
        /**
         * Term is an int, so a fractional value such as 12.5 makes Gson throw a
         * JsonSyntaxException for the whole response rather than truncate it.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("Term")
        private int Term;
        @com.google.gson.annotations.Expose
        @SerializedName("CrRatedDifferential")
        private double CrRatedDifferential;
        @com.google.gson.annotations.Expose
        @SerializedName("EffectiveCrRate")
        private double EffectiveCrRate;
        @com.google.gson.annotations.Expose
        @SerializedName("AnniversaryStringDate")
        private String AnniversaryStringDate;
        @com.google.gson.annotations.Expose
        @SerializedName("RollOverMaturityDate")
        private String RollOverMaturityDate;
        @com.google.gson.annotations.Expose
        @SerializedName("NextInterestPaymentDate")
        private String NextInterestPaymentDate;
        /**
         * Primitive int: a missing key gives 0, which can't be told apart from a sent 0.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("AccessPortion")
        private int AccessPortion;
        @com.google.gson.annotations.Expose
        @SerializedName("RulesCategory")
        private String RulesCategory;
        @com.google.gson.annotations.Expose
        @SerializedName("RulesDescription")
        private String RulesDescription;
        /**
         * A missing key reads as false, so an account the server did not flag is treated as not
         * eligible to reinvest.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("EligibleToReinvest")
        private boolean EligibleToReinvest;
        /**
         * Both limits are int; a value above 2147483647 or with a fraction fails the parse instead
         * of being clamped.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("AnnualLimit")
        private int AnnualLimit;
        @com.google.gson.annotations.Expose
        @SerializedName("LifetimeLimit")
        private int LifetimeLimit;
        /**
         * Both withdrawal flags default to false when absent, the same as an explicit refusal.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("AllowWithdrawal")
        private boolean AllowWithdrawal;
        @com.google.gson.annotations.Expose
        @SerializedName("AllowCancelWithdrawal")
        private boolean AllowCancelWithdrawal;
        @com.google.gson.annotations.Expose
        @SerializedName("InterestFrequency")
        private String InterestFrequency;
        @com.google.gson.annotations.Expose
        @SerializedName("NominalInterestRate")
        private double NominalInterestRate;
        /**
         * Gson maps this object by the fields of DisbursementDetails itself; for Java
         * serialization of this entry with a non-null value, that type must be Serializable too.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("DisbursementDetails")
        private DisbursementDetails DisbursementDetails;
        @com.google.gson.annotations.Expose
        @SerializedName("Group")
        private String Group;
        @com.google.gson.annotations.Expose
        @SerializedName("NewInterestRate")
        private double NewInterestRate;
        @com.google.gson.annotations.Expose
        @SerializedName("NoticePeriod")
        private int NoticePeriod;
        /**
         * Held as a string, not a boolean, so callers compare whatever text the server sends.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("Reinvested")
        private String Reinvested;
        @com.google.gson.annotations.Expose
        @SerializedName("NextAnniversaryDate")
        private String NextAnniversaryDate;
        /**
         * Not among the keys listed in the class comment; like the other strings it is null when
         * absent.
         */
        @com.google.gson.annotations.Expose
        @SerializedName("Id")
        private String Id;

        public String getProductCode() {
            return ProductCode;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public String getAccountType() {
            return AccountType;
        }

        public String getStartDate() {
            return StartDate;
        }

        public double getInterestRate() {
            return InterestRate;
        }

        public String getMaturityDate() {
            return MaturityDate;
        }

        public String getStatus() {
            return Status;
        }

        public double getUnclearedBalance() {
            return UnclearedBalance;
        }

        public String getCompanyCode() {
            return CompanyCode;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public double getAvailableBalance() {
            return AvailableBalance;
        }

        public double getCurrentBalance() {
            return CurrentBalance;
        }

        public double getAnnualInterestRate() {
            return AnnualInterestRate;
        }

        public String getPayoutDate() {
            return PayoutDate;
        }

        /**
         * Returns the nested object itself, so setters called on it change this account entry.
         */
        public WithdrawalDetails getWithdrawalDetails() {
            return WithdrawalDetails;
        }

        public double getEffectiveInterestRate() {
            return EffectiveInterestRate;
        }

        public double getCrRate() {
            return CrRate;
        }

        public int getTerm() {
            return Term;
        }

        public double getCrRatedDifferential() {
            return CrRatedDifferential;
        }

        public double getEffectiveCrRate() {
            return EffectiveCrRate;
        }

        public String getAnniversaryStringDate() {
            return AnniversaryStringDate;
        }

        public String getRollOverMaturityDate() {
            return RollOverMaturityDate;
        }

        public String getNextInterestPaymentDate() {
            return NextInterestPaymentDate;
        }

        public int getAccessPortion() {
            return AccessPortion;
        }

        public String getRulesCategory() {
            return RulesCategory;
        }

        public String getRulesDescription() {
            return RulesDescription;
        }

        public boolean isEligibleToReinvest() {
            return EligibleToReinvest;
        }

        public int getAnnualLimit() {
            return AnnualLimit;
        }

        public int getLifetimeLimit() {
            return LifetimeLimit;
        }

        public boolean isAllowWithdrawal() {
            return AllowWithdrawal;
        }

        public boolean isAllowCancelWithdrawal() {
            return AllowCancelWithdrawal;
        }

        public String getInterestFrequency() {
            return InterestFrequency;
        }

        public double getNominalInterestRate() {
            return NominalInterestRate;
        }

        /**
         * Returns the shared nested reference, or null when the key was absent.
         */
        public DisbursementDetails getDisbursementDetails() {
            return DisbursementDetails;
        }

        public String getGroup() {
            return Group;
        }

        public double getNewInterestRate() {
            return NewInterestRate;
        }

        public int getNoticePeriod() {
            return NoticePeriod;
        }

        public String getReinvested() {
            return Reinvested;
        }

        public String getNextAnniversaryDate() {
            return NextAnniversaryDate;
        }

        public void setProductCode(String ProductCode) {
            this.ProductCode = ProductCode;
        }

        public void setAccountReference(String AccountReference) {
            this.AccountReference = AccountReference;
        }

        public void setProductDescription(String ProductDescription) {
            this.ProductDescription = ProductDescription;
        }

        public void setAccountType(String AccountType) {
            this.AccountType = AccountType;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public void setInterestRate(double InterestRate) {
            this.InterestRate = InterestRate;
        }

        public void setMaturityDate(String MaturityDate) {
            this.MaturityDate = MaturityDate;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setUnclearedBalance(double UnclearedBalance) {
            this.UnclearedBalance = UnclearedBalance;
        }

        public void setCompanyCode(String CompanyCode) {
            this.CompanyCode = CompanyCode;
        }

        public void setClientNumber(String ClientNumber) {
            this.ClientNumber = ClientNumber;
        }

        public void setAvailableBalance(double AvailableBalance) {
            this.AvailableBalance = AvailableBalance;
        }

        public void setCurrentBalance(double CurrentBalance) {
            this.CurrentBalance = CurrentBalance;
        }

        public void setAnnualInterestRate(double AnnualInterestRate) {
            this.AnnualInterestRate = AnnualInterestRate;
        }

        public void setPayoutDate(String PayoutDate) {
            this.PayoutDate = PayoutDate;
        }

        public void setWithdrawalDetails(WithdrawalDetails WithdrawalDetails) {
            this.WithdrawalDetails = WithdrawalDetails;
        }

        public void setEffectiveInterestRate(double EffectiveInterestRate) {
            this.EffectiveInterestRate = EffectiveInterestRate;
        }

        public void setCrRate(double CrRate) {
            this.CrRate = CrRate;
        }

        public void setTerm(int Term) {
            this.Term = Term;
        }

        public void setCrRatedDifferential(double CrRatedDifferential) {
            this.CrRatedDifferential = CrRatedDifferential;
        }

        public void setEffectiveCrRate(double EffectiveCrRate) {
            this.EffectiveCrRate = EffectiveCrRate;
        }

        public void setAnniversaryStringDate(String AnniversaryStringDate) {
            this.AnniversaryStringDate = AnniversaryStringDate;
        }

        public void setRollOverMaturityDate(String RollOverMaturityDate) {
            this.RollOverMaturityDate = RollOverMaturityDate;
        }

        public void setNextInterestPaymentDate(String NextInterestPaymentDate) {
            this.NextInterestPaymentDate = NextInterestPaymentDate;
        }

        public void setAccessPortion(int AccessPortion) {
            this.AccessPortion = AccessPortion;
        }

        public void setRulesCategory(String RulesCategory) {
            this.RulesCategory = RulesCategory;
        }

        public void setRulesDescription(String RulesDescription) {
            this.RulesDescription = RulesDescription;
        }

        public void setEligibleToReinvest(boolean EligibleToReinvest) {
            this.EligibleToReinvest = EligibleToReinvest;
        }

        public void setAnnualLimit(int AnnualLimit) {
            this.AnnualLimit = AnnualLimit;
        }

        public void setLifetimeLimit(int LifetimeLimit) {
            this.LifetimeLimit = LifetimeLimit;
        }

        public void setAllowWithdrawal(boolean AllowWithdrawal) {
            this.AllowWithdrawal = AllowWithdrawal;
        }

        public void setAllowCancelWithdrawal(boolean AllowCancelWithdrawal) {
            this.AllowCancelWithdrawal = AllowCancelWithdrawal;
        }

        public void setInterestFrequency(String InterestFrequency) {
            this.InterestFrequency = InterestFrequency;
        }

        public void setNominalInterestRate(double NominalInterestRate) {
            this.NominalInterestRate = NominalInterestRate;
        }

        public void setDisbursementDetails(DisbursementDetails DisbursementDetails) {
            this.DisbursementDetails = DisbursementDetails;
        }

        public void setGroup(String Group) {
            this.Group = Group;
        }

        public void setNewInterestRate(double NewInterestRate) {
            this.NewInterestRate = NewInterestRate;
        }

        public void setNoticePeriod(int NoticePeriod) {
            this.NoticePeriod = NoticePeriod;
        }

        public void setReinvested(String Reinvested) {
            this.Reinvested = Reinvested;
        }

        public void setNextAnniversaryDate(String NextAnniversaryDate) {
            this.NextAnniversaryDate = NextAnniversaryDate;
        }

        /**
         * Plain assignment like the other setters; the id is stored without any format check.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getId() {
            return Id;
        }


    }
}
