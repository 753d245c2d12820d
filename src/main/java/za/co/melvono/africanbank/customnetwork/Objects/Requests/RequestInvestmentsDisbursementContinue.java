/*
 * Holds the JSON body of a request that carries a chosen offer, calculator figures, a disbursement
 * account and funding details, along with application and process ids and two flags, on top of the
 * RequestObject base that takes the extended property list. The four sections are static nested
 * DTOs, built separately through their constructors or setters, and handed in through one of the
 * two outer constructors, which only store the references. Gson writes each field under the key in
 * its @SerializedName and turns each nested DTO into a nested JSON object, so FundingDto in turn
 * nests TransferDetails, AlraTecDetails and CardDetails.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestmentsDisbursementContinue extends RequestObject implements Serializable {
    /**
     * The fields are named exactly like their nested types. Java allows this, but in an expression
     * a simple name such as OfferListDto resolves to the field, not the type, so any static use of
     * a nested type from an expression inside this class needs the qualified name, as the
     * constructors spell out.
     */
    @SerializedName("OfferList")
    private OfferListDto OfferListDto;
    @SerializedName("CalculatorsContainer")
    private CalculatorsContainerDto CalculatorsContainerDto;
    @SerializedName("Disbursement")
    private DisbursementDto DisbursementDto;
    @SerializedName("Funding")
    private FundingDto FundingDto;
    /**
     * An Integer here, where the other request in this package types its application id as a
     * String. Because it is boxed it may be null, and it is then omitted under default Gson
     * settings.
     */
    @SerializedName("ApplicationId")
    private Integer ApplicationId;
    /**
     * A boxed Double, so unlike a primitive it can be null. A whole value such as 7 is written as
     * 7.0.
     */
    @SerializedName("ProcessId")
    private Double ProcessId;
    /**
     * A primitive boolean, so it is always written. Neither constructor sets it, so it is false
     * unless setDisbursementSuccess is called.
     */
    @SerializedName("DisbursementSuccess")
    private boolean DisbursementSuccess;
    /**
     * Set by neither constructor. It stays null, and so absent from default Gson output, until
     * setOldProductCode is called.
     */
    @SerializedName("OldProductCode")
    private String OldProductCode;
    /**
     * Primitive, so it is always written. The longer constructor sets it and the shorter one
     * leaves it false.
     */
    @SerializedName("IsReInvestment")
    private boolean IsReInvestment;

    public Integer getApplicationId() {
        return ApplicationId;
    }

    /**
     * Returns the stored section itself, not a copy, so a change made through the returned object
     * changes what this request sends.
     */
    public CalculatorsContainerDto getCalculatorsContainerDto() {
        return CalculatorsContainerDto;
    }

    public DisbursementDto getDisbursementDto() {
        return DisbursementDto;
    }

    public FundingDto getFundingDto() {
        return FundingDto;
    }

    public OfferListDto getOfferListDto() {
        return OfferListDto;
    }

    public String getOldProductCode() {
        return OldProductCode;
    }

    public Double getProcessId() {
        return ProcessId;
    }

    public boolean isDisbursementSuccess() {
        return DisbursementSuccess;
    }

    public boolean isReInvestment() {
        return IsReInvestment;
    }

    public void setApplicationId(Integer applicationId) {
        ApplicationId = applicationId;
    }

    public void setCalculatorsContainerDto(CalculatorsContainerDto calculatorsContainerDto) {
        CalculatorsContainerDto = calculatorsContainerDto;
    }

    public void setDisbursementDto(DisbursementDto disbursementDto) {
        DisbursementDto = disbursementDto;
    }

    /**
     * The only way to make DisbursementSuccess true, since neither constructor takes it.
     */
    public void setDisbursementSuccess(boolean disbursementSuccess) {
        DisbursementSuccess = disbursementSuccess;
    }


    public void setFundingDto(FundingDto fundingDto) {
        FundingDto = fundingDto;
    }

    public void setOfferListDto(OfferListDto offerListDto) {
        OfferListDto = offerListDto;
    }

    public void setOldProductCode(String oldProductCode) {
        OldProductCode = oldProductCode;
    }

    /**
     * Accepts null, which drops ProcessId from default Gson output; the field is never unboxed
     * here.
     */
    public void setProcessId(Double processId) {
        ProcessId = processId;
    }

    public void setReInvestment(boolean reInvestment) {
        IsReInvestment = reInvestment;
    }

    /**
     * Has no declared constructor, so it gets the default no-argument one and its product is set
     * through setSelectedProduct. A SelectedProduct key also appears in DisbursementDto and
     * FundingDto; each is a separate field, and nothing here copies one value into the others.
     */
    public static class OfferListDto implements Serializable {
        @SerializedName("SelectedProduct")
        private String SelectedProduct;

        public String getSelectedProduct() {
            return SelectedProduct;
        }

        public void setSelectedProduct(String selectedProduct) {
            SelectedProduct = selectedProduct;
        }
    }

    /**
     * Every value, amounts and rates included, is a String, so Gson writes each one as a JSON
     * string: an amount of "5000" goes out as "Amount":"5000", not as a number. No parsing or
     * range check happens here.
     */
    public static class CalculatorsContainerDto implements Serializable {
        @SerializedName("TermFrame")
        private String TermFrame;
        @SerializedName("Term")
        private String Term;
        @SerializedName("InterestRate")
        private String InterestRate;
        @SerializedName("TermDescription")
        private String TermDescription;
        @SerializedName("ProductDescription")
        private String ProductDescription;
        @SerializedName("ProductCode")
        private String ProductCode;
        @SerializedName("Product")
        private String Product;
        @SerializedName("MonthlyInvestment")
        private String MonthlyInvestment;
        @SerializedName("InterestPayoutFrequency")
        private String InterestPayoutFrequency;
        @SerializedName("Amount")
        private String Amount;
        @SerializedName("AccountReference")
        private String AccountReference;

        /**
         * Takes eleven Strings in the same order as the field declarations. Because they all share
         * one type, the compiler cannot catch two arguments passed in the wrong place.
         */
        public CalculatorsContainerDto(String termFrame, String term, String interestRate, String termDescription, String productDescription, String productCode, String product, String monthlyInvestment, String interestPayoutFrequency, String amount, String accountReference) {
            TermFrame = termFrame;
            Term = term;
            InterestRate = interestRate;
            TermDescription = termDescription;
            ProductDescription = productDescription;
            ProductCode = productCode;
            Product = product;
            MonthlyInvestment = monthlyInvestment;
            InterestPayoutFrequency = interestPayoutFrequency;
            Amount = amount;
            AccountReference = accountReference;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public String getAmount() {
            return Amount;
        }

        /**
         * Returns the InterestRate field, which Gson writes under the key InterestRate whatever
         * this accessor is called.
         */
        public String getIntegererestRate() {
            return InterestRate;
        }

        public String getInterestPayoutFrequency() {
            return InterestPayoutFrequency;
        }

        public String getMonthlyInvestment() {
            return MonthlyInvestment;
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

        public String getTerm() {
            return Term;
        }

        public String getTermDescription() {
            return TermDescription;
        }

        public String getTermFrame() {
            return TermFrame;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        /**
         * Writes the InterestRate field, the same one the constructor fills from its interestRate
         * argument.
         */
        public void setIntegererestRate(String integererestRate) {
            InterestRate = integererestRate;
        }

        public void setInterestPayoutFrequency(String interestPayoutFrequency) {
            InterestPayoutFrequency = interestPayoutFrequency;
        }

        public void setMonthlyInvestment(String monthlyInvestment) {
            MonthlyInvestment = monthlyInvestment;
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

        public void setTerm(String term) {
            Term = term;
        }

        public void setTermDescription(String termDescription) {
            TermDescription = termDescription;
        }

        public void setTermFrame(String termFrame) {
            TermFrame = termFrame;
        }
    }

    /**
     * Declares no constructor, so an instance starts with every field null and is filled through
     * the setters; any field left null is omitted under default Gson settings.
     */
    public static class DisbursementDto implements Serializable {
        @SerializedName("AccountNumber")
        private String AccountNumber;
        @SerializedName("AccountTypeID")
        private String AccountTypeID;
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
        @SerializedName("FundingType")
        private String FundingType;
        /**
         * This flag and IsSameAccountholder are boxed Booleans, so each has three states: true,
         * false, and null. A null one drops the key from default Gson output rather than sending
         * false.
         */
        @SerializedName("IsDebitAccountSame")
        private Boolean IsDebitAccountSame;
        @SerializedName("IsSameAccountholder")
        private Boolean IsSameAccountholder;
        @SerializedName("SelectedProduct")
        private String SelectedProduct;

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountTypeID() {
            return AccountTypeID;
        }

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

        public String getFundingType() {
            return FundingType;
        }

        public Boolean getIsDebitAccountSame() {
            return IsDebitAccountSame;
        }

        public Boolean getIsSameAccountholder() {
            return IsSameAccountholder;
        }

        public String getSelectedProduct() {
            return SelectedProduct;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountTypeID(String accountTypeID) {
            AccountTypeID = accountTypeID;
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

        public void setFundingType(String fundingType) {
            FundingType = fundingType;
        }

        public void setIsDebitAccountSame(Boolean isDebitAccountSame) {
            IsDebitAccountSame = isDebitAccountSame;
        }

        public void setIsSameAccountholder(Boolean isSameAccountholder) {
            IsSameAccountholder = isSameAccountholder;
        }

        public void setSelectedProduct(String selectedProduct) {
            SelectedProduct = selectedProduct;
        }
    }

    /**
     * Funding section. At most one of TransferDetails, AlraTecDetails and CardDetails is
     * expected to be relevant, depending on the funding type. Any that are null are left out of
     * the JSON under default Gson settings.
     */
    public static class FundingDto implements Serializable {
        /**
         * IncomeBrackets and IncomeSources each travel as a description plus an id, both Strings
         * and set independently, so the constructor and setters keep no link between the two
         * values of a pair.
         */
        @SerializedName("IncomeBracketsDescription")
        private String IncomeBracketsDescription;
        @SerializedName("IncomeBracketsId")
        private String IncomeBracketsId;
        @SerializedName("IncomeSourcesDescription")
        private String IncomeSourcesDescription;
        @SerializedName("IncomeSourcesId")
        private String IncomeSourcesId;
        /**
         * A boxed Boolean that the constructor stores as given, null included.
         */
        @SerializedName("AddMonthlyAlraTec")
        private Boolean AddMonthlyAlraTec;
        @SerializedName("TransferDetails")
        private TransferDetails TransferDetails;
        @SerializedName("AlraTecDetails")
        private AlraTecDetails AlraTecDetails;
        @SerializedName("CardDetails")
        private CardDetails CardDetails;
        @SerializedName("FundingTypeDescription")
        private String FundingTypeDescription;
        @SerializedName("FundingTypeId")
        private String FundingTypeId;
        @SerializedName("SelectedProduct")
        private String SelectedProduct;

        /**
         * Takes eleven values in the field declaration order and stores the three nested detail
         * objects by reference, so a caller that later changes one of them changes what this DTO
         * sends.
         */
        public FundingDto(String incomeBracketsDescription, String incomeBracketsId, String incomeSourcesDescription, String incomeSourcesId, Boolean addMonthlyAlraTec, TransferDetails transferDetails1, AlraTecDetails alraTecDetails, CardDetails cardDetails, String fundingTypeDescription, String fundingTypeId, String selectedProduct) {
            IncomeBracketsDescription = incomeBracketsDescription;
            IncomeBracketsId = incomeBracketsId;
            IncomeSourcesDescription = incomeSourcesDescription;
            IncomeSourcesId = incomeSourcesId;
            AddMonthlyAlraTec = addMonthlyAlraTec;
            // The parameter is named transferDetails1. The left side names the field
            // TransferDetails, which Java picks over the nested type of the same name.
            TransferDetails = transferDetails1;
            AlraTecDetails = alraTecDetails;
            CardDetails = cardDetails;
            FundingTypeDescription = fundingTypeDescription;
            FundingTypeId = fundingTypeId;
            SelectedProduct = selectedProduct;
        }

        public Boolean getAddMonthlyAlraTec() {
            return AddMonthlyAlraTec;
        }

        public CardDetails getCardDetails() {
            return CardDetails;
        }

        public AlraTecDetails getAlraTecDetails() {
            return AlraTecDetails;
        }

        public String getFundingTypeDescription() {
            return FundingTypeDescription;
        }

        public String getFundingTypeId() {
            return FundingTypeId;
        }

        public String getIncomeBracketsDescription() {
            return IncomeBracketsDescription;
        }

        public String getIncomeBracketsId() {
            return IncomeBracketsId;
        }

        public String getIncomeSourcesDescription() {
            return IncomeSourcesDescription;
        }

        public String getIncomeSourcesId() {
            return IncomeSourcesId;
        }

        public String getSelectedProduct() {
            return SelectedProduct;
        }

        public TransferDetails getTransferDetails() {
            return TransferDetails;
        }

        public void setAddMonthlyAlraTec(Boolean addMonthlyAlraTec) {
            AddMonthlyAlraTec = addMonthlyAlraTec;
        }

        public void setCardDetails(CardDetails cardDetails) {
            CardDetails = cardDetails;
        }

        public void setAlraTecDetails(AlraTecDetails alraTecDetails) {
            AlraTecDetails = alraTecDetails;
        }

        public void setFundingTypeDescription(String fundingTypeDescription) {
            FundingTypeDescription = fundingTypeDescription;
        }

        public void setFundingTypeId(String fundingTypeId) {
            FundingTypeId = fundingTypeId;
        }

        public void setIncomeBracketsDescription(String incomeBracketsDescription) {
            IncomeBracketsDescription = incomeBracketsDescription;
        }

        public void setIncomeBracketsId(String incomeBracketsId) {
            IncomeBracketsId = incomeBracketsId;
        }

        public void setIncomeSourcesDescription(String incomeSourcesDescription) {
            IncomeSourcesDescription = incomeSourcesDescription;
        }

        public void setIncomeSourcesId(String incomeSourcesId) {
            IncomeSourcesId = incomeSourcesId;
        }

        public void setSelectedProduct(String selectedProduct) {
            SelectedProduct = selectedProduct;
        }

        public void setTransferDetails(TransferDetails transferDetails) {
            TransferDetails = transferDetails;
        }
    }

    /**
     * Amount here is an Integer and is written as a JSON number such as 500, whereas Amount in
     * CalculatorsContainerDto is a String. The expiry month and year are Strings, which keeps a
     * leading zero: setExpiryMonth("03") is sent as "03", where an Integer would send 3.
     */
    public static class CardDetails implements Serializable {
        @SerializedName("Amount")
        private Integer Amount;
        @SerializedName("CardholderName")
        private String CardholderName;
        @SerializedName("Cvc")
        private String Cvc;
        @SerializedName("ExpiryMonth")
        private String ExpiryMonth;
        @SerializedName("ExpiryYear")
        private String ExpiryYear;
        @SerializedName("Number")
        private String Number;

        public Integer getAmount() {
            return Amount;
        }

        public String getCardholderName() {
            return CardholderName;
        }

        public String getCvc() {
            return Cvc;
        }

        public String getExpiryMonth() {
            return ExpiryMonth;
        }

        public String getExpiryYear() {
            return ExpiryYear;
        }

        public String getNumber() {
            return Number;
        }

        /**
         * Accepts null, in which case the Amount key is left out under default Gson settings
         * rather than sent as 0.
         */
        public void setAmount(Integer amount) {
            Amount = amount;
        }

        public void setCardholderName(String cardholderName) {
            CardholderName = cardholderName;
        }

        public void setCvc(String cvc) {
            Cvc = cvc;
        }

        public void setExpiryMonth(String expiryMonth) {
            ExpiryMonth = expiryMonth;
        }

        public void setExpiryYear(String expiryYear) {
            ExpiryYear = expiryYear;
        }

        public void setNumber(String number) {
            Number = number;
        }
    }

    /**
     * Declares no constructor, so every field starts null and is filled through setters. The
     * monthly and once-off payments each have their own amount and date; amounts are Integers and
     * dates are plain Strings, so no date format is checked here.
     */
    public static class AlraTecDetails implements Serializable {
        @SerializedName("AccountNumber")
        private String AccountNumber;
        @SerializedName("AccountTypeDescription")
        private String AccountTypeDescription;
        @SerializedName("AccountTypeId")
        private String AccountTypeId;
        @SerializedName("AccountholderName")
        private String AccountholderName;
        /**
         * AllowPaymentFrequency is a separate Boolean from the PaymentFrequencyDescription and
         * PaymentFrequencyId pair below, and the setters treat all three independently.
         */
        @SerializedName("AllowPaymentFrequency")
        private Boolean AllowPaymentFrequency;
        @SerializedName("BankCode")
        private String BankCode;
        @SerializedName("BankName")
        private String BankName;
        @SerializedName("BranchCode")
        private String BranchCode;
        @SerializedName("BranchName")
        private String BranchName;
        /**
         * An Integer, so the JSON gets a whole number such as 250; a fractional amount cannot be
         * held here.
         */
        @SerializedName("MonthlyAlraTecAmount")
        private Integer MonthlyAlraTecAmount;
        @SerializedName("MonthlyAlraTecDate")
        private String MonthlyAlraTecDate;
        @SerializedName("OnceOffAlraTecAmount")
        private Integer OnceOffAlraTecAmount;
        @SerializedName("OnceOffAlraTecDate")
        private String OnceOffAlraTecDate;
        @SerializedName("PaymentFrequencyDescription")
        private String PaymentFrequencyDescription;
        @SerializedName("PaymentFrequencyId")
        private String PaymentFrequencyId;

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountTypeDescription() {
            return AccountTypeDescription;
        }

        public String getAccountTypeId() {
            return AccountTypeId;
        }

        public String getAccountholderName() {
            return AccountholderName;
        }

        public Boolean getAllowPaymentFrequency() {
            return AllowPaymentFrequency;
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

        public Integer getMonthlyAlraTecAmount() {
            return MonthlyAlraTecAmount;
        }

        public String getMonthlyAlraTecDate() {
            return MonthlyAlraTecDate;
        }

        public Integer getOnceOffAlraTecAmount() {
            return OnceOffAlraTecAmount;
        }

        public String getOnceOffAlraTecDate() {
            return OnceOffAlraTecDate;
        }

        public String getPaymentFrequencyDescription() {
            return PaymentFrequencyDescription;
        }

        public String getPaymentFrequencyId() {
            return PaymentFrequencyId;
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

        public void setAllowPaymentFrequency(Boolean allowPaymentFrequency) {
            AllowPaymentFrequency = allowPaymentFrequency;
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

        /**
         * Stores the value as given with no check; a null amount is omitted under default Gson
         * settings.
         */
        public void setMonthlyAlraTecAmount(Integer monthlyAlraTecAmount) {
            MonthlyAlraTecAmount = monthlyAlraTecAmount;
        }

        public void setMonthlyAlraTecDate(String monthlyAlraTecDate) {
            MonthlyAlraTecDate = monthlyAlraTecDate;
        }

        public void setOnceOffAlraTecAmount(Integer onceOffAlraTecAmount) {
            OnceOffAlraTecAmount = onceOffAlraTecAmount;
        }

        public void setOnceOffAlraTecDate(String onceOffAlraTecDate) {
            OnceOffAlraTecDate = onceOffAlraTecDate;
        }

        public void setPaymentFrequencyDescription(String paymentFrequencyDescription) {
            PaymentFrequencyDescription = paymentFrequencyDescription;
        }

        public void setPaymentFrequencyId(String paymentFrequencyId) {
            PaymentFrequencyId = paymentFrequencyId;
        }
    }

    /**
     * Transfer section. It has the same bank and account keys as AlraTecDetails but no amounts,
     * dates or frequency. Its only constructor takes all eight values, so no no-argument
     * constructor is declared.
     */
    public static class TransferDetails implements Serializable {
        @SerializedName("BranchName")
        private String BranchName;
        @SerializedName("BranchCode")
        private String BranchCode;
        @SerializedName("BankName")
        private String BankName;
        @SerializedName("BankCode")
        private String BankCode;
        @SerializedName("AccountTypeId")
        private String AccountTypeId;
        @SerializedName("AccountTypeDescription")
        private String AccountTypeDescription;
        @SerializedName("AccountNumber")
        private String AccountNumber;
        @SerializedName("AccountholderName")
        private String AccountholderName;

        /**
         * Takes eight Strings in the same order as the fields, from the branch name to the account
         * holder name. Because all share one type, swapped arguments compile without complaint.
         */
        public TransferDetails(String branchName, String branchCode, String bankName, String bankCode, String accountTypeId, String accountTypeDescription, String accountNumber, String accountholderName) {
            BranchName = branchName;
            BranchCode = branchCode;
            BankName = bankName;
            BankCode = bankCode;
            AccountTypeId = accountTypeId;
            AccountTypeDescription = accountTypeDescription;
            AccountNumber = accountNumber;
            AccountholderName = accountholderName;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountTypeDescription() {
            return AccountTypeDescription;
        }

        public String getAccountTypeId() {
            return AccountTypeId;
        }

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
     * Sets the four sections, both ids and the reinvestment flag, and leaves DisbursementSuccess
     * false and OldProductCode null until their setters run. The isReInvestment parameter is a
     * Boolean but the field is a primitive, so passing null throws a NullPointerException when it
     * is unboxed.
     */
    public RequestInvestmentsDisbursementContinue(List<ExtendedPropertie> extendedPropertieList, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.OfferListDto offerListDto, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.CalculatorsContainerDto calculatorsContainerDto, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.DisbursementDto disbursementDto, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.FundingDto fundingDto, Integer applicationId, Double processId, Boolean isReInvestment) {
        super(extendedPropertieList);
        // Stores the references the caller passed. A null section stays null and is omitted from
        // default Gson output.
        OfferListDto = offerListDto;
        CalculatorsContainerDto = calculatorsContainerDto;
        DisbursementDto = disbursementDto;
        FundingDto = fundingDto;
        ApplicationId = applicationId;
        ProcessId = processId;
        IsReInvestment = isReInvestment;
    }

    /**
     * Works like the other constructor but takes no reinvestment flag, so IsReInvestment keeps its
     * default of false and is still written to the JSON as false.
     */
    public RequestInvestmentsDisbursementContinue(List<ExtendedPropertie> extendedPropertieList, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.OfferListDto offerListDto, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.CalculatorsContainerDto calculatorsContainerDto, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.DisbursementDto disbursementDto, za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInvestmentsDisbursementContinue.FundingDto fundingDto, Integer applicationId, Double processId) {
        super(extendedPropertieList);
        OfferListDto = offerListDto;
        CalculatorsContainerDto = calculatorsContainerDto;
        DisbursementDto = disbursementDto;
        FundingDto = fundingDto;
        ApplicationId = applicationId;
        ProcessId = processId;

    }

}
