/*
 * Holds one bravitia's account state, balances, member relations and per-action permission flags.
 * The object is filled either by Gson from the JSON keys named in the annotations or by the
 * all-fields constructor. Every field has a plain getter and setter with no checks or derived
 * values, so callers read the flags directly to decide which actions to offer. Gson writes fields
 * by reflection, so the key in each annotation, not the field or accessor name, ties a value to
 * the wire format. Reference fields can be null whenever a key is missing or a caller passes null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Account details and permission flags for one bravitia under their Gson keys. The primitive
 * booleans read as false whenever a key is missing, so an absent flag cannot be told apart from a
 * false one.
 */
public class BravitiaDetails implements Serializable
{

    /**
     * Free-text status kept beside the boolean activity and hold flags; nothing in this class
     * checks that the text agrees with them.
     */
    @SerializedName("AccountStatusDescription")
    private String accountStatusDescription;
    /**
     * Has its own key, apart from EligibleForPaymentTo and EligibleForTransferFrom; none of these
     * flags is derived from another.
     */
    @SerializedName("AllowPayFrom")
    private boolean allowPayFrom;
    /**
     * BigDecimal keeps the parsed decimal digits exactly, where a double could round values such
     * as 0.1. Compare amounts with compareTo rather than equals, because equals also compares
     * scale, so 1.0 and 1.00 are not equal.
     */
    @SerializedName("AvailableBalance")
    private BigDecimal availableBalance;
    /**
     * Stored separately from the available balance; no relation between the two is enforced here.
     */
    @SerializedName("CurrentBalance")
    private BigDecimal currentBalance;
    /**
     * Each Eligible flag is stored as sent. This class derives none of them from the balances or
     * hold flags, so a true flag can sit beside an on-hold account unless the sender keeps them
     * consistent.
     */
    @SerializedName("EligibleForActivateBreak")
    private boolean eligibleForActivateBreak;
    @SerializedName("EligibleForAddPocket")
    private boolean eligibleForAddPocket;
    @SerializedName("EligibleForBuy")
    private boolean eligibleForBuy;
    @SerializedName("EligibleForLimits")
    private boolean eligibleForLimits;
    @SerializedName("EligibleForManagePockets")
    private boolean eligibleForManagePockets;
    @SerializedName("EligibleForPaymentTo")
    private boolean eligibleForPaymentTo;
    @SerializedName("EligibleForPocketMembers")
    private boolean eligibleForPocketMembers;
    @SerializedName("EligibleForPocketUsers")
    private boolean eligibleForPocketUsers;
    @SerializedName("EligibleForTransferFrom")
    private boolean eligibleForTransferFrom;
    @SerializedName("EligibleToApproveMember")
    private boolean eligibleToApproveMember;
    @SerializedName("EligibleToCloseAccount")
    private boolean eligibleToCloseAccount;
    @SerializedName("EligibleToDeclineMember")
    private boolean eligibleToDeclineMember;
    @SerializedName("EligibleToInviteMember")
    private boolean eligibleToInviteMember;
    @SerializedName("EligibleToRemoveMember")
    private boolean eligibleToRemoveMember;
    /**
     * The field name differs from its key. Gson matches on the annotation, so IsAccountActive
     * still fills this field, and the accessors follow the field name (isSsAccountActive,
     * setSsAccountActive).
     */
    @SerializedName("IsAccountActive")
    private boolean ssAccountActive;
    /**
     * For fields with an is prefix, the getters keep the field name (isAccountsHolds) while the
     * setters drop the prefix (setAccountsHolds, setExecutive, setFinancialHold, setMember,
     * setOnHold).
     */
    @SerializedName("IsAccountsHolds")
    private boolean isAccountsHolds;
    @SerializedName("IsExecutive")
    private boolean isExecutive;
    @SerializedName("IsFinancialHold")
    private boolean isFinancialHold;
    @SerializedName("IsMember")
    private boolean isMember;
    @SerializedName("IsOnHold")
    private boolean isOnHold;
    /**
     * Kept as a String, so any code format is carried through without parsing or validation.
     */
    @SerializedName("ProductCode")
    private String productCode;
    /**
     * The list reference is stored as given. A missing key leaves it null rather than empty, so
     * check for null before iterating.
     */
    @SerializedName("Relations")
    private ArrayList<BravitiaExecutiveRelation> relations;
    /**
     * The show-button flags come one per suffix (APP, CC, WEB) for each of the cancel and continue
     * buttons. This class picks none of them, so callers read the flag whose suffix they need.
     */
    @SerializedName("ShowCancelButtonAPP")
    private boolean showCancelButtonAPP;
    @SerializedName("ShowCancelButtonCC")
    private boolean showCancelButtonCC;
    @SerializedName("ShowCancelButtonWEB")
    private boolean showCancelButtonWEB;
    @SerializedName("ShowContinueButtonAPP")
    private boolean showContinueButtonAPP;
    @SerializedName("ShowContinueButtonCC")
    private boolean showContinueButtonCC;
    @SerializedName("ShowContinueButtonWEB")
    private boolean showContinueButtonWEB;
    /**
     * Stored as a String, so leading zeros in the number survive parsing, which an integer type
     * would drop.
     */
    @SerializedName("BravitiaClientNumber")
    private String bravitiaClientNumber;
    @SerializedName("BravitiaName")
    private String bravitiaName;
    /**
     * The View flags are separate from the Eligible flags; nothing here ties a view permission to
     * the matching action permission.
     */
    @SerializedName("ViewActiveMembers")
    private boolean viewActiveMembers;
    @SerializedName("ViewInvitedMembers")
    private boolean viewInvitedMembers;
    @SerializedName("ViewMembersRequests")
    private boolean viewMembersRequests;
    @SerializedName("ViewStatement")
    private boolean viewStatement;
    @SerializedName("ViewBravitiaAccount")
    private boolean viewBravitiaAccount;

    /**
     * Assigns all thirty-nine values one-to-one with no copying or validation. Arguments are
     * positional, most are boolean, and their order differs from the field order, so two swapped
     * flags compile silently; match each position against the parameter names. Gson's default
     * reflective parsing does not call this constructor, so logic added here would not run for
     * parsed objects.
     */
    public BravitiaDetails(boolean viewInvitedMembers, boolean viewMembersRequests, boolean viewActiveMembers, boolean viewBravitiaAccount, boolean viewStatement, boolean isExecutive, boolean isMember, boolean eligibleToRemoveMember, boolean eligibleToDeclineMember, boolean eligibleToApproveMember, boolean eligibleToInviteMember, boolean eligibleToCloseAccount, String productCode, ArrayList<BravitiaExecutiveRelation> relations, String bravitiaName, boolean showContinueButtonAPP, boolean showContinueButtonWEB, boolean showContinueButtonCC, boolean showCancelButtonAPP, boolean showCancelButtonWEB, boolean showCancelButtonCC, boolean eligibleForPaymentTo, boolean eligibleForActivateBreak, boolean eligibleForPocketUsers, boolean eligibleForPocketMembers, boolean eligibleForManagePockets, boolean eligibleForAddPocket, boolean eligibleForTransferFrom, boolean eligibleForLimits, boolean eligibleForBuy, boolean allowPayFrom, boolean isOnHold, boolean ssAccountActive, boolean isFinancialHold, boolean isAccountsHolds, BigDecimal currentBalance, BigDecimal availableBalance, String accountStatusDescription, String bravitiaClientNumber) {
        this.viewInvitedMembers = viewInvitedMembers;
        this.viewMembersRequests = viewMembersRequests;
        this.viewActiveMembers = viewActiveMembers;
        this.viewBravitiaAccount = viewBravitiaAccount;
        this.viewStatement = viewStatement;
        this.isExecutive = isExecutive;
        this.isMember = isMember;
        this.eligibleToRemoveMember = eligibleToRemoveMember;
        this.eligibleToDeclineMember = eligibleToDeclineMember;
        this.eligibleToApproveMember = eligibleToApproveMember;
        this.eligibleToInviteMember = eligibleToInviteMember;
        this.eligibleToCloseAccount = eligibleToCloseAccount;
        this.productCode = productCode;
        this.relations = relations;
        this.bravitiaName = bravitiaName;
        this.showContinueButtonAPP = showContinueButtonAPP;
        this.showContinueButtonWEB = showContinueButtonWEB;
        this.showContinueButtonCC = showContinueButtonCC;
        this.showCancelButtonAPP = showCancelButtonAPP;
        this.showCancelButtonWEB = showCancelButtonWEB;
        this.showCancelButtonCC = showCancelButtonCC;
        this.eligibleForPaymentTo = eligibleForPaymentTo;
        this.eligibleForActivateBreak = eligibleForActivateBreak;
        this.eligibleForPocketUsers = eligibleForPocketUsers;
        this.eligibleForPocketMembers = eligibleForPocketMembers;
        this.eligibleForManagePockets = eligibleForManagePockets;
        this.eligibleForAddPocket = eligibleForAddPocket;
        this.eligibleForTransferFrom = eligibleForTransferFrom;
        this.eligibleForLimits = eligibleForLimits;
        this.eligibleForBuy = eligibleForBuy;
        this.allowPayFrom = allowPayFrom;
        this.isOnHold = isOnHold;
        this.ssAccountActive = ssAccountActive;
        this.isFinancialHold = isFinancialHold;
        this.isAccountsHolds = isAccountsHolds;
        // currentBalance comes before availableBalance in the parameters; both are BigDecimal, so
        // swapping them also compiles.
        this.currentBalance = currentBalance;
        this.availableBalance = availableBalance;
        this.accountStatusDescription = accountStatusDescription;
        this.bravitiaClientNumber = bravitiaClientNumber;
    }

    public String getAccountStatusDescription() {
        return accountStatusDescription;
    }

    /**
     * Returns the stored instance; BigDecimal is immutable, so callers cannot change the balance
     * through it.
     */
    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes this
     * object. The result is null when no relations were set.
     */
    public ArrayList<BravitiaExecutiveRelation> getRelations() {
        return relations;
    }

    public String getBravitiaClientNumber() {
        return bravitiaClientNumber;
    }

    public String getBravitiaName() {
        return bravitiaName;
    }

    public boolean isAccountsHolds() {
        return isAccountsHolds;
    }

    public boolean isAllowPayFrom() {
        return allowPayFrom;
    }

    /**
     * Like every flag getter here, returns the stored value with no check against the hold or
     * activity flags.
     */
    public boolean isEligibleForActivateBreak() {
        return eligibleForActivateBreak;
    }

    public boolean isEligibleForAddPocket() {
        return eligibleForAddPocket;
    }

    public boolean isEligibleForBuy() {
        return eligibleForBuy;
    }

    public boolean isEligibleForLimits() {
        return eligibleForLimits;
    }

    public boolean isEligibleForManagePockets() {
        return eligibleForManagePockets;
    }

    public boolean isEligibleForPaymentTo() {
        return eligibleForPaymentTo;
    }

    public boolean isEligibleForPocketMembers() {
        return eligibleForPocketMembers;
    }

    public boolean isEligibleForPocketUsers() {
        return eligibleForPocketUsers;
    }

    public boolean isEligibleForTransferFrom() {
        return eligibleForTransferFrom;
    }

    public boolean isEligibleToApproveMember() {
        return eligibleToApproveMember;
    }

    public boolean isEligibleToCloseAccount() {
        return eligibleToCloseAccount;
    }

    public boolean isEligibleToDeclineMember() {
        return eligibleToDeclineMember;
    }

    public boolean isEligibleToInviteMember() {
        return eligibleToInviteMember;
    }

    public boolean isEligibleToRemoveMember() {
        return eligibleToRemoveMember;
    }

    /**
     * isExecutive and isMember are independent flags; nothing here makes them exclusive, so both
     * can be true or both false.
     */
    public boolean isExecutive() {
        return isExecutive;
    }

    public boolean isFinancialHold() {
        return isFinancialHold;
    }

    public boolean isMember() {
        return isMember;
    }

    /**
     * Separate from the financial and accounts hold flags; this class does not combine the three
     * into one answer.
     */
    public boolean isOnHold() {
        return isOnHold;
    }

    public boolean isShowCancelButtonAPP() {
        return showCancelButtonAPP;
    }

    public boolean isShowCancelButtonCC() {
        return showCancelButtonCC;
    }

    public boolean isShowCancelButtonWEB() {
        return showCancelButtonWEB;
    }

    public boolean isShowContinueButtonAPP() {
        return showContinueButtonAPP;
    }

    public boolean isShowContinueButtonCC() {
        return showContinueButtonCC;
    }

    public boolean isShowContinueButtonWEB() {
        return showContinueButtonWEB;
    }

    public boolean isSsAccountActive() {
        return ssAccountActive;
    }

    public boolean isViewActiveMembers() {
        return viewActiveMembers;
    }

    public boolean isViewInvitedMembers() {
        return viewInvitedMembers;
    }

    public boolean isViewMembersRequests() {
        return viewMembersRequests;
    }

    public boolean isViewStatement() {
        return viewStatement;
    }

    public boolean isViewBravitiaAccount() {
        return viewBravitiaAccount;
    }

    public void setAccountStatusDescription(String accountStatusDescription) {
        this.accountStatusDescription = accountStatusDescription;
    }

    public void setAccountsHolds(boolean accountsHolds) {
        isAccountsHolds = accountsHolds;
    }

    public void setAllowPayFrom(boolean allowPayFrom) {
        this.allowPayFrom = allowPayFrom;
    }

    /**
     * Accepts null, which later getAvailableBalance callers then receive; no scale or sign is
     * checked.
     */
    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setEligibleForActivateBreak(boolean eligibleForActivateBreak) {
        this.eligibleForActivateBreak = eligibleForActivateBreak;
    }

    public void setEligibleForAddPocket(boolean eligibleForAddPocket) {
        this.eligibleForAddPocket = eligibleForAddPocket;
    }

    public void setEligibleForBuy(boolean eligibleForBuy) {
        this.eligibleForBuy = eligibleForBuy;
    }

    public void setEligibleForLimits(boolean eligibleForLimits) {
        this.eligibleForLimits = eligibleForLimits;
    }

    public void setEligibleForManagePockets(boolean eligibleForManagePockets) {
        this.eligibleForManagePockets = eligibleForManagePockets;
    }

    public void setEligibleForPaymentTo(boolean eligibleForPaymentTo) {
        this.eligibleForPaymentTo = eligibleForPaymentTo;
    }

    public void setEligibleForPocketMembers(boolean eligibleForPocketMembers) {
        this.eligibleForPocketMembers = eligibleForPocketMembers;
    }

    public void setEligibleForPocketUsers(boolean eligibleForPocketUsers) {
        this.eligibleForPocketUsers = eligibleForPocketUsers;
    }

    public void setEligibleForTransferFrom(boolean eligibleForTransferFrom) {
        this.eligibleForTransferFrom = eligibleForTransferFrom;
    }

    public void setEligibleToApproveMember(boolean eligibleToApproveMember) {
        this.eligibleToApproveMember = eligibleToApproveMember;
    }

    public void setEligibleToCloseAccount(boolean eligibleToCloseAccount) {
        this.eligibleToCloseAccount = eligibleToCloseAccount;
    }

    public void setEligibleToDeclineMember(boolean eligibleToDeclineMember) {
        this.eligibleToDeclineMember = eligibleToDeclineMember;
    }

    public void setEligibleToInviteMember(boolean eligibleToInviteMember) {
        this.eligibleToInviteMember = eligibleToInviteMember;
    }

    public void setEligibleToRemoveMember(boolean eligibleToRemoveMember) {
        this.eligibleToRemoveMember = eligibleToRemoveMember;
    }

    public void setExecutive(boolean executive) {
        isExecutive = executive;
    }

    public void setFinancialHold(boolean financialHold) {
        isFinancialHold = financialHold;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setOnHold(boolean onHold) {
        isOnHold = onHold;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setRelations(ArrayList<BravitiaExecutiveRelation> relations) {
        this.relations = relations;
    }

    public void setShowCancelButtonAPP(boolean showCancelButtonAPP) {
        this.showCancelButtonAPP = showCancelButtonAPP;
    }

    public void setShowCancelButtonCC(boolean showCancelButtonCC) {
        this.showCancelButtonCC = showCancelButtonCC;
    }

    public void setShowCancelButtonWEB(boolean showCancelButtonWEB) {
        this.showCancelButtonWEB = showCancelButtonWEB;
    }

    public void setShowContinueButtonAPP(boolean showContinueButtonAPP) {
        this.showContinueButtonAPP = showContinueButtonAPP;
    }

    public void setShowContinueButtonCC(boolean showContinueButtonCC) {
        this.showContinueButtonCC = showContinueButtonCC;
    }

    public void setShowContinueButtonWEB(boolean showContinueButtonWEB) {
        this.showContinueButtonWEB = showContinueButtonWEB;
    }

    /**
     * Updates the flag serialized under IsAccountActive.
     */
    public void setSsAccountActive(boolean ssAccountActive) {
        this.ssAccountActive = ssAccountActive;
    }

    public void setBravitiaClientNumber(String bravitiaClientNumber) {
        this.bravitiaClientNumber = bravitiaClientNumber;
    }

    public void setBravitiaName(String bravitiaName) {
        this.bravitiaName = bravitiaName;
    }

    public void setViewActiveMembers(boolean viewActiveMembers) {
        this.viewActiveMembers = viewActiveMembers;
    }

    public void setViewInvitedMembers(boolean viewInvitedMembers) {
        this.viewInvitedMembers = viewInvitedMembers;
    }

    public void setViewMembersRequests(boolean viewMembersRequests) {
        this.viewMembersRequests = viewMembersRequests;
    }

    public void setViewStatement(boolean viewStatement) {
        this.viewStatement = viewStatement;
    }

    /**
     * As with every setter here, the change only touches this object's field.
     */
    public void setViewBravitiaAccount(boolean viewBravitiaAccount) {
        this.viewBravitiaAccount = viewBravitiaAccount;
    }
}
