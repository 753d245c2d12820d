/*
 * Gathers the largest set of data among these requests: an action string, a branch code, a
 * language string and ten nested objects covering application details, employments, finances,
 * bank, indicators, deposits, offer filter, selected offer, communication detail and bureau
 * trades. The extended properties go to RequestObject. Every other argument is stored in its field
 * as given, and each field has one getter and one setter with no checks. The receiving side sees
 * one JSON object whose keys are the @SerializedName strings, each nested object appearing as a
 * sub-object under its key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ApplicationDetails;
import za.co.melvono.africanbank.Objects.Bank;
import za.co.melvono.africanbank.Objects.BureauTrades;
import za.co.melvono.africanbank.Objects.CommunicationDetail;
import za.co.melvono.africanbank.Objects.Deposits;
import za.co.melvono.africanbank.Objects.Employments;
import za.co.melvono.africanbank.Objects.Finances;
import za.co.melvono.africanbank.Objects.Indicators;
import za.co.melvono.africanbank.Objects.OfferFilter;
import za.co.melvono.africanbank.Objects.SelectedOffer;

public class RequestPendingCreditWorkflowMove extends RequestObject implements Serializable {


    /**
     * Action and BranchCode are the only plain strings at the top of the request besides Language;
     * the remaining fields are nested objects.
     */
    @SerializedName("Action")
    private String action;
    @SerializedName("BranchCode")
    private String branchCode;
    /**
     * Every nested object is held by reference, so changes made to it after construction show up
     * when the request is later serialized. For Java serialization each of these classes must also
     * be Serializable.
     */
    @SerializedName("ApplicationDetails")
    private ApplicationDetails applicationDetails;
    @SerializedName("Employments")
    private Employments employments;
    @SerializedName("Finances")
    private Finances finances;
    @SerializedName("Bank")
    private Bank bank;
    @SerializedName("Indicators")
    private Indicators indicators;
    @SerializedName("Deposits")
    private Deposits deposits;
    @SerializedName("OfferFilter")
    private OfferFilter offerFilter;
    @SerializedName("SelectedOffer")
    private SelectedOffer selectedOffer;
    /**
     * Stored exactly as passed; no default or allowed set of values is applied here.
     */
    @SerializedName("Language")
    private String language;
    @SerializedName("CommunicationDetail")
    private CommunicationDetail communicationDetail;
    @SerializedName("BureauTrades")
    private BureauTrades bureauTrades;

    /**
     * Thirteen arguments follow the extended properties in declaration order. Action, branchCode
     * and language are all Strings, so passing them in the wrong slots compiles without error.
     */
    public RequestPendingCreditWorkflowMove(List<ExtendedPropertie> extendedProperties,
                                            String action, String branchCode,
                                            ApplicationDetails applicationDetails,
                                            Employments employments,
                                            Finances finances,
                                            Bank bank,
                                            Indicators indicators,
                                            Deposits deposits,
                                            OfferFilter offerFilter,
                                            SelectedOffer selectedOffer,
                                            String language,
                                            CommunicationDetail communicationDetail,
                                            BureauTrades bureauTrades) {
        // The extended properties must go to RequestObject's constructor first, as Java requires,
        // before any of this class's fields are set.
        super(extendedProperties);
        this.action = action;
        this.branchCode = branchCode;
        this.applicationDetails = applicationDetails;
        this.employments = employments;
        this.finances = finances;
        this.bank = bank;
        this.indicators = indicators;
        this.deposits = deposits;
        this.offerFilter = offerFilter;
        this.selectedOffer = selectedOffer;
        this.language = language;
        this.communicationDetail = communicationDetail;
        this.bureauTrades = bureauTrades;
    }

    /**
     * The getters return the stored references directly; a null passed to the constructor comes
     * back as null.
     */
    public String getAction() {
        return action;
    }

    public ApplicationDetails getApplicationDetails() {
        return applicationDetails;
    }

    public Bank getBank() {
        return bank;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public BureauTrades getBureauTrades() {
        return bureauTrades;
    }

    public CommunicationDetail getCommunicationDetail() {
        return communicationDetail;
    }

    public Deposits getDeposits() {
        return deposits;
    }

    public Employments getEmployments() {
        return employments;
    }

    public Finances getFinances() {
        return finances;
    }

    public Indicators getIndicators() {
        return indicators;
    }

    public String getLanguage() {
        return language;
    }

    public OfferFilter getOfferFilter() {
        return offerFilter;
    }

    public SelectedOffer getSelectedOffer() {
        return selectedOffer;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApplicationDetails(ApplicationDetails applicationDetails) {
        this.applicationDetails = applicationDetails;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBureauTrades(BureauTrades bureauTrades) {
        this.bureauTrades = bureauTrades;
    }

    public void setCommunicationDetail(CommunicationDetail communicationDetail) {
        this.communicationDetail = communicationDetail;
    }

    public void setDeposits(Deposits deposits) {
        this.deposits = deposits;
    }

    public void setEmployments(Employments employments) {
        this.employments = employments;
    }

    public void setFinances(Finances finances) {
        this.finances = finances;
    }

    public void setIndicators(Indicators indicators) {
        this.indicators = indicators;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOfferFilter(OfferFilter offerFilter) {
        this.offerFilter = offerFilter;
    }

    public void setSelectedOffer(SelectedOffer selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

}
