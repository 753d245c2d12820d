/*
 * Carries three lists of trade entries together with offer figures, a term and workflow
 * identifiers for a credit application as one JSON request body. The constructor hands the
 * extended properties to RequestObject and stores the rest as given, and setters replace single
 * values afterwards. Each list holds the nested ExtendedTrades type, whose values are all strings,
 * while the top-level amounts are doubles and the ids are ints, so the two levels reach the JSON
 * in different forms.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditLoansFilter extends RequestObject implements Serializable {

    /**
     * All three lists share the nested element type and are stored by reference; under Gson's
     * default settings a null list is left out of the JSON, while an empty one is sent as [].
     */
    @SerializedName("SraTrades")
    private List<ExtendedTrades> SraTrades;
    @SerializedName("ClTrades")
    private List<ExtendedTrades> ClTrades;
    /**
     * The field has the same name as the nested class; Java resolves the name in a type position
     * to the class and in an expression to the field, so List<ExtendedTrades> still means the
     * nested type.
     */
    @SerializedName("ExtendedTrades")
    private List<ExtendedTrades> ExtendedTrades;
    /**
     * The ints and doubles are primitives, so each is always present in the JSON; Gson writes a
     * double with a decimal part, so a Capital of 5000 is sent as 5000.0.
     */
    @SerializedName("UniqueId")
    private int UniqueId;
    @SerializedName("ValueAddAmount")
    private double ValueAddAmount;
    @SerializedName("FilterType")
    private int FilterType;
    @SerializedName("Term")
    private int Term;
    @SerializedName("OfferId")
    private int OfferId;
    @SerializedName("Deduction")
    private double Deduction;
    @SerializedName("Capital")
    private double Capital;
    @SerializedName("Action")
    private String Action;
    @SerializedName("WorkflowStatus")
    private String WorkflowStatus;
    @SerializedName("ApplicationId")
    private String ApplicationId;

    /**
     * Arguments map to fields in declaration order after the extended properties; the three lists
     * come first and share a type, and deduction and capital are adjacent doubles, so swapping
     * either pair at a call site still compiles.
     */
    public RequestCreditLoansFilter(List<ExtendedPropertie> extendedProperties, List<ExtendedTrades> sraTrades, List<ExtendedTrades> clTrades, List<ExtendedTrades> extendedTrades, int uniqueId, double valueAddAmount, int filterType, int term, int offerId, double deduction, double capital, String action, String workflowStatus, String applicationId) {
        super(extendedProperties);

        SraTrades = sraTrades;
        ClTrades = clTrades;
        ExtendedTrades = extendedTrades;
        UniqueId = uniqueId;
        ValueAddAmount = valueAddAmount;
        FilterType = filterType;
        Term = term;
        OfferId = offerId;
        Deduction = deduction;
        Capital = capital;
        Action = action;
        WorkflowStatus = workflowStatus;
        ApplicationId = applicationId;
    }

    public String getAction() {
        return Action;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public double getCapital() {
        return Capital;
    }

    public List<ExtendedTrades> getClTrades() {
        return ClTrades;
    }

    public double getDeduction() {
        return Deduction;
    }

    public List<ExtendedTrades> getExtendedTrades() {
        return ExtendedTrades;
    }

    public int getFilterType() {
        return FilterType;
    }

    public int getOfferId() {
        return OfferId;
    }

    public List<ExtendedTrades> getSraTrades() {
        return SraTrades;
    }

    public int getTerm() {
        return Term;
    }

    public int getUniqueId() {
        return UniqueId;
    }

    public double getValueAddAmount() {
        return ValueAddAmount;
    }

    public String getWorkflowStatus() {
        return WorkflowStatus;
    }

    public void setAction(String action) {
        Action = action;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setCapital(double capital) {
        Capital = capital;
    }

    public void setClTrades(List<ExtendedTrades> clTrades) {
        ClTrades = clTrades;
    }

    public void setDeduction(double deduction) {
        Deduction = deduction;
    }

    public void setExtendedTrades(List<ExtendedTrades> extendedTrades) {
        ExtendedTrades = extendedTrades;
    }

    public void setFilterType(int filterType) {
        FilterType = filterType;
    }

    public void setOfferId(int offerId) {
        OfferId = offerId;
    }

    public void setSraTrades(List<ExtendedTrades> sraTrades) {
        SraTrades = sraTrades;
    }

    public void setTerm(int term) {
        Term = term;
    }

    public void setUniqueId(int uniqueId) {
        UniqueId = uniqueId;
    }

    public void setValueAddAmount(double valueAddAmount) {
        ValueAddAmount = valueAddAmount;
    }

    public void setWorkflowStatus(String workflowStatus) {
        WorkflowStatus = workflowStatus;
    }

    /**
     * Static nested class, so an instance needs no enclosing RequestCreditLoansFilter; it declares
     * only the five-argument constructor, so code can build one only through that.
     */
    public static class ExtendedTrades implements Serializable {
        @SerializedName("TradeIndex")
        private String TradeIndex;
        /**
         * Amount and date are Strings, so they are sent as quoted JSON strings: a settlement of
         * 1500.50 travels as "1500.50", and no number or date parsing happens here.
         */
        @SerializedName("SettlementAmount")
        private String SettlementAmount;
        @SerializedName("AccountReference")
        private String AccountReference;
        /**
         * A String rather than a boolean, so its value is whatever text the caller supplies, with
         * no true/false check.
         */
        @SerializedName("HasQuote")
        private String HasQuote;
        @SerializedName("ExpiryDate")
        private String ExpiryDate;

        public ExtendedTrades(String tradeIndex, String settlementAmount, String accountReference, String hasQuote, String expiryDate) {
            TradeIndex = tradeIndex;
            SettlementAmount = settlementAmount;
            AccountReference = accountReference;
            HasQuote = hasQuote;
            ExpiryDate = expiryDate;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public String getHasQuote() {
            return HasQuote;
        }

        public String getSettlementAmount() {
            return SettlementAmount;
        }

        public String getTradeIndex() {
            return TradeIndex;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setExpiryDate(String expiryDate) {
            ExpiryDate = expiryDate;
        }

        public void setHasQuote(String hasQuote) {
            HasQuote = hasQuote;
        }

        public void setSettlementAmount(String settlementAmount) {
            SettlementAmount = settlementAmount;
        }

        public void setTradeIndex(String tradeIndex) {
            TradeIndex = tradeIndex;
        }
    }
}
