/*
 * Describes, as Gson-mapped fields, the body of a request to roll over contracts; it is filled
 * through setters and turned into JSON whose keys are the @SerializedName strings, not the Java
 * field names. The outer object carries one ContractRequest, the existing investment details and a
 * list of product offers. ContractRequest groups the client and account identifiers with a
 * FundingDetail, a ProductDetail and disbursement details, and FundingDetail in turn holds an
 * AlraTec block and a TransferDetails block of bank data. No setter copies or checks its argument,
 * so every nested object and list is shared by reference with the caller and may be null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DisbursementDetails;
import za.co.melvono.africanbank.Objects.ExistingInvestmentDetails;
import za.co.melvono.africanbank.Objects.ProductOfferRequest;

/**
 * Top-level request; it adds only the three fields below to what RequestObject supplies and
 * declares no constructor, so each field stays null until its setter runs.
 */
public class RequestRollOverContracts extends RequestObject implements Serializable {

    /**
     * Field names start with a capital and equal their JSON keys, but the annotation string, not
     * the Java name, fixes the key: renaming a field alone leaves the wire format unchanged, while
     * editing the string changes it.
     */
    @SerializedName("ContractRequest")
    private ContractRequest ContractRequest;
    @SerializedName("ExistingInvestmentDetails")
    private ExistingInvestmentDetails ExistingInvestmentDetails;

    /**
     * Sent as a JSON array with one element per ProductOfferRequest, in list order.
     */
    @SerializedName("ProductOfferRequest")
    private List<ProductOfferRequest> ProductOfferRequest;

    public ContractRequest getContractRequest() {
        return ContractRequest;
    }

    public ExistingInvestmentDetails getExistingInvestmentDetails() {
        return ExistingInvestmentDetails;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<ProductOfferRequest> getProductOfferRequest() {
        return ProductOfferRequest;
    }

    /**
     * The fully qualified parameter type names the nested ContractRequest class, the one this
     * field holds.
     */
    public void setContractRequest(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts.ContractRequest contractRequest) {
        ContractRequest = contractRequest;
    }

    public void setExistingInvestmentDetails(ExistingInvestmentDetails existingInvestmentDetails) {
        ExistingInvestmentDetails = existingInvestmentDetails;
    }

    /**
     * Keeps the caller's list reference without copying, so later edits to that list change what
     * is sent.
     */
    public void setProductOfferRequest(List<ProductOfferRequest> productOfferRequest) {
        ProductOfferRequest = productOfferRequest;
    }

    /**
     * Describes how the investment is funded: type and income identifiers as strings plus two
     * nested bank-detail blocks, AlraTec and TransferDetails, either of which may be left null.
     */
    public static class FundingDetail implements Serializable {

        /**
         * Qualified type for the same reason as the setter: the field name AlraTec hides the
         * nested type AlraTec here.
         */
        @SerializedName("AlraTec")
        private za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts.AlraTec AlraTec;

        /**
         * All identifiers in this block are strings, so numeric codes must be turned into text
         * before they are set.
         */
        @SerializedName("FundingTypeDescription")
        private String FundingTypeDescription;

        @SerializedName("FundingTypeId")
        private String FundingTypeId;

        @SerializedName("IncomeBracketsId")
        private String IncomeBracketsId;

        @SerializedName("IncomeSourcesId")
        private String IncomeSourcesId;

        @SerializedName("TransferDetails")
        private TransferDetails TransferDetails;

        public za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts.AlraTec getAlraTec() {
            return AlraTec;
        }

        public String getFundingTypeDescription() {
            return FundingTypeDescription;
        }

        public String getFundingTypeId() {
            return FundingTypeId;
        }

        public String getIncomeBracketsId() {
            return IncomeBracketsId;
        }

        public String getIncomeSourcesId() {
            return IncomeSourcesId;
        }

        public TransferDetails getTransferDetails() {
            return TransferDetails;
        }

        /**
         * Accepts null, which clears any AlraTec block set earlier.
         */
        public void setAlraTec(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts.AlraTec alraTec) {
            AlraTec = alraTec;
        }

        public void setFundingTypeDescription(String fundingTypeDescription) {
            FundingTypeDescription = fundingTypeDescription;
        }

        /**
         * The funding type id and its description are set separately; nothing here keeps them
         * consistent with each other.
         */
        public void setFundingTypeId(String fundingTypeId) {
            FundingTypeId = fundingTypeId;
        }

        public void setIncomeBracketsId(String incomeBracketsId) {
            IncomeBracketsId = incomeBracketsId;
        }

        public void setIncomeSourcesId(String incomeSourcesId) {
            IncomeSourcesId = incomeSourcesId;
        }

        /**
         * Accepts null, which clears any transfer block set earlier.
         */
        public void setTransferDetails(TransferDetails transferDetails) {
            TransferDetails = transferDetails;
        }

    }

    /**
     * Product choice and amounts for the contract. The two amounts are boxed Double values, so
     * either can be null rather than defaulting to 0.0 as a primitive would, while InterestRate is
     * carried as text.
     */
    public static class ProductDetail implements Serializable {

        @SerializedName("ApplicationType")
        private String ApplicationType;

        @SerializedName("InterestPayoutFrequency")
        private String InterestPayoutFrequency;

        @SerializedName("InterestRate")
        private String InterestRate;

        @SerializedName("MonthlyInvestmentAmount")
        private Double MonthlyInvestmentAmount;

        @SerializedName("OnceOffAmount")
        private Double OnceOffAmount;

        @SerializedName("Product")
        private String Product;

        @SerializedName("ProductCode")
        private String ProductCode;

        @SerializedName("ProductDescription")
        private String ProductDescription;

        @SerializedName("TermDescription")
        private String TermDescription;

        /**
         * Sole constructor, so code must supply a product code, payout frequency and once-off
         * amount; ApplicationType, InterestRate, MonthlyInvestmentAmount, Product,
         * ProductDescription and TermDescription stay null until set. With no no-argument
         * constructor, Gson does not run this one when it reads JSON into the class.
         */
        public ProductDetail(String productCode, String interestPayoutFrequency, Double onceOffAmount) {
            ProductCode = productCode;
            InterestPayoutFrequency = interestPayoutFrequency;
            // onceOffAmount may be null because the field is boxed; no check is made here.
            OnceOffAmount = onceOffAmount;
        }

        public String getApplicationType() {
            return ApplicationType;
        }

        public String getInterestPayoutFrequency() {
            return InterestPayoutFrequency;
        }

        public String getInterestRate() {
            return InterestRate;
        }

        /**
         * Returns null when no monthly amount was set; unboxing that result into a double would
         * then throw NullPointerException.
         */
        public Double getMonthlyInvestmentAmount() {
            return MonthlyInvestmentAmount;
        }

        public Double getOnceOffAmount() {
            return OnceOffAmount;
        }

        public String getProduct() {
            return Product;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public String getTermDescription() {
            return TermDescription;
        }

        public void setApplicationType(String applicationType) {
            ApplicationType = applicationType;
        }

        public void setInterestPayoutFrequency(String interestPayoutFrequency) {
            InterestPayoutFrequency = interestPayoutFrequency;
        }

        public void setInterestRate(String interestRate) {
            InterestRate = interestRate;
        }

        public void setMonthlyInvestmentAmount(Double monthlyInvestmentAmount) {
            MonthlyInvestmentAmount = monthlyInvestmentAmount;
        }

        public void setOnceOffAmount(Double onceOffAmount) {
            OnceOffAmount = onceOffAmount;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }

        public void setTermDescription(String termDescription) {
            TermDescription = termDescription;
        }

    }

    /**
     * Bank account and schedule data for the AlraTec block: account, bank and branch identifiers,
     * a payment frequency id, and monthly and once-off dates. The dates are plain strings, so
     * their format is whatever the caller puts in; nothing here parses or checks them.
     */
    public static class AlraTec implements Serializable {

        @SerializedName("AccountHolderName")
        private String AccountHolderName;

        @SerializedName("AccountNumber")
        private String AccountNumber;

        @SerializedName("AccountTypeId")
        private String AccountTypeId;

        @SerializedName("BankCode")
        private String BankCode;

        @SerializedName("BankName")
        private String BankName;

        @SerializedName("BranchCode")
        private String BranchCode;

        @SerializedName("BranchName")
        private String BranchName;

        /**
         * The two dates are independent; nothing requires either one to be set when the matching
         * amount in ProductDetail is present.
         */
        @SerializedName("MonthlyAlraTecDate")
        private String MonthlyAlraTecDate;

        @SerializedName("OnceOffAlraTecDate")
        private String OnceOffAlraTecDate;

        @SerializedName("PaymentFrequencyId")
        private String PaymentFrequencyId;

        public String getAccountHolderName() {
            return AccountHolderName;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountTypeId() {
            return AccountTypeId;
        }

        public String getBankCode() {
            return BankCode;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public String getBranchName() {
            return BranchName;
        }

        public String getMonthlyAlraTecDate() {
            return MonthlyAlraTecDate;
        }

        public String getOnceOffAlraTecDate() {
            return OnceOffAlraTecDate;
        }

        public String getPaymentFrequencyId() {
            return PaymentFrequencyId;
        }

        public void setAccountHolderName(String accountHolderName) {
            AccountHolderName = accountHolderName;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountTypeId(String accountTypeId) {
            AccountTypeId = accountTypeId;
        }

        public void setBankCode(String bankCode) {
            BankCode = bankCode;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }

        public void setBranchName(String branchName) {
            BranchName = branchName;
        }

        public void setMonthlyAlraTecDate(String monthlyAlraTecDate) {
            MonthlyAlraTecDate = monthlyAlraTecDate;
        }

        public void setOnceOffAlraTecDate(String onceOffAlraTecDate) {
            OnceOffAlraTecDate = onceOffAlraTecDate;
        }

        public void setPaymentFrequencyId(String paymentFrequencyId) {
            PaymentFrequencyId = paymentFrequencyId;
        }

    }

    /**
     * Bank account details used when funding is done by transfer. The key AccountholderName uses a
     * lower-case h, unlike AccountHolderName in AlraTec, so the two names must not be made to
     * match without checking the server side.
     */
    public static class TransferDetails implements Serializable {

        /**
         * Unlike AlraTec, this block carries a readable AccountTypeDescription next to
         * AccountTypeId, and it has no date or frequency fields.
         */
        @SerializedName("AccountNumber")
        private String AccountNumber;

        @SerializedName("AccountTypeDescription")
        private String AccountTypeDescription;

        @SerializedName("AccountTypeId")
        private String AccountTypeId;

        @SerializedName("AccountholderName")
        private String AccountholderName;

        @SerializedName("BankCode")
        private String BankCode;

        @SerializedName("BankName")
        private String BankName;

        @SerializedName("BranchCode")
        private String BranchCode;

        @SerializedName("BranchName")
        private String BranchName;

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountTypeDescription() {
            return AccountTypeDescription;
        }

        public String getAccountTypeId() {
            return AccountTypeId;
        }

        /**
         * The getter and setter keep the lower-case h of the key, so callers use
         * getAccountholderName here, not getAccountHolderName as on AlraTec.
         */
        public String getAccountholderName() {
            return AccountholderName;
        }

        public String getBankCode() {
            return BankCode;
        }

        public String getBankName() {
            return BankName;
        }

        public String getBranchCode() {
            return BranchCode;
        }

        public String getBranchName() {
            return BranchName;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountTypeDescription(String accountTypeDescription) {
            AccountTypeDescription = accountTypeDescription;
        }

        public void setAccountTypeId(String accountTypeId) {
            AccountTypeId = accountTypeId;
        }

        public void setAccountholderName(String accountholderName) {
            AccountholderName = accountholderName;
        }

        public void setBankCode(String bankCode) {
            BankCode = bankCode;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setBranchCode(String branchCode) {
            BranchCode = branchCode;
        }

        public void setBranchName(String branchName) {
            BranchName = branchName;
        }

    }

    /**
     * Core of the roll-over: ties the client number, account reference and investment application
     * id to the funding, product and disbursement choices. FundingDetail and ProductDetail are the
     * nested classes above, while DisbursementDetail uses the imported DisbursementDetails type;
     * any of the three may be null.
     */
    public static class ContractRequest implements Serializable {

        @SerializedName("AccountReference")
        private String AccountReference;

        @SerializedName("ClientNumber")
        private String ClientNumber;

        /**
         * The JSON key is DisbursementDetail, singular, while the Java type is
         * DisbursementDetails.
         */
        @SerializedName("DisbursementDetail")
        private DisbursementDetails DisbursementDetail;

        @SerializedName("FundingDetail")
        private FundingDetail FundingDetail;

        @SerializedName("InvestmentApplicationId")
        private String InvestmentApplicationId;

        @SerializedName("ProductDetail")
        private ProductDetail ProductDetail;

        public String getAccountReference() {
            return AccountReference;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public DisbursementDetails getDisbursementDetail() {
            return DisbursementDetail;
        }

        public FundingDetail getFundingDetail() {
            return FundingDetail;
        }

        public String getInvestmentApplicationId() {
            return InvestmentApplicationId;
        }

        public ProductDetail getProductDetail() {
            return ProductDetail;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setDisbursementDetail(DisbursementDetails disbursementDetail) {
            DisbursementDetail = disbursementDetail;
        }

        /**
         * The qualified parameter type picks the nested FundingDetail class; setProductDetail
         * below follows the same pattern.
         */
        public void setFundingDetail(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts.FundingDetail fundingDetail) {
            FundingDetail = fundingDetail;
        }

        public void setInvestmentApplicationId(String investmentApplicationId) {
            InvestmentApplicationId = investmentApplicationId;
        }

        public void setProductDetail(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverContracts.ProductDetail productDetail) {
            ProductDetail = productDetail;
        }

    }
}
