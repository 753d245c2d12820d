/*
 * Describes the details returned for a transactional account. ResponseObject supplies the
 * envelope, and TransactionalAccountDetailsDto, read from "Result", carries product, pocket,
 * ownership, card and overdraft data. Counts, rates, dates and amounts all arrive as strings, so
 * callers parse or format them themselves; only the card and overdraft flags are booleans. Gson
 * fills each field from its @SerializedName key, and the getters and setters only read and write
 * those fields.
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

import za.co.melvono.africanbank.Objects.PocketUser;
import za.co.melvono.africanbank.Objects.PrimaryOwner;

public class ResponseAccountsTransactionalDetails extends ResponseObject implements Serializable {

    @SerializedName("Result")

    private TransactionalAccountDetailsDto Result;

    public TransactionalAccountDetailsDto getResult() {
        return Result;
    }

    public void setResult(TransactionalAccountDetailsDto result) {
        Result = result;
    }

    /**
     * The only constructor. Envelope values come in ResponseObject's (error, messages, metaInfo,
     * icoUrl, text, progress, isBusy, status) order, with the result last.
     */
    public ResponseAccountsTransactionalDetails(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String icoUrl, String text, ProgressObj progress, Boolean isBusy, String status, TransactionalAccountDetailsDto result) {
        super(error, messages, metaInfo, icoUrl, text, progress, isBusy, status);
        Result = result;
    }

    public static class TransactionalAccountDetailsDto implements Serializable {

        @SerializedName("ProductDescription")
        private String ProductDescription;

        @SerializedName("StartDate")
        private String StartDate;

        /**
         * Kept as a String, so a count such as "3" must be parsed by the caller. A missing key
         * leaves null, which would fail Integer.parseInt.
         */
        @SerializedName("ActivePockets")
        private String ActivePockets;

        /**
         * Primitive: a missing "CardActive" key leaves false, which cannot be told apart from an
         * inactive card.
         */
        @SerializedName("CardActive")
        private boolean CardActive;

        @SerializedName("InterestRate")
        private String InterestRate;

        @SerializedName("PocketType")
        private String PocketType;

        /**
         * Java field names need not match the JSON keys in case (pocketUser versus "PocketUser").
         * The annotation string alone decides the mapping, so renaming a field is harmless but
         * editing the string stops it being filled.
         */
        @SerializedName("PocketUser")
        private PocketUser pocketUser;


        @SerializedName("PrimaryOwner")
        private PrimaryOwner primaryOwner;


        /**
         * Also a String, so arithmetic on members needs parsing first.
         */
        @SerializedName("MemberCount")
        private String MemberCount;

        @SerializedName("AccountReference")
        private String AccountReference;

        /**
         * Maps JSON "IsOverdraftActive" to the differently cased isOverDraftActive, exposed
         * through isOverDraftActive and setOverDraftActive. As a primitive it defaults to false
         * when the key is absent.
         */
        @SerializedName("IsOverdraftActive")
        private boolean isOverDraftActive;

        /**
         * This and the next two overdraft values are kept as the strings the server sent; no
         * numeric type or range is enforced here.
         */
        @SerializedName("OverdraftAmount")
        private String overdraftAmount;

        @SerializedName("OverdraftInstallmentAmount")
        private String overdraftInstallmentAmount;

        @SerializedName("OverdraftInterestRate")
        private String overdraftInterestRate;

        public String getAccountReference() {
            return AccountReference;
        }

        public String getActivePockets() {
            return ActivePockets;
        }

        public String getInterestRate() {
            return InterestRate;
        }

        public String getMemberCount() {
            return MemberCount;
        }

        public String getOverdraftAmount() {
            return overdraftAmount;
        }

        public String getOverdraftInstallmentAmount() {
            return overdraftInstallmentAmount;
        }

        public String getOverdraftInterestRate() {
            return overdraftInterestRate;
        }

        public String getPocketType() {
            return PocketType;
        }

        public PocketUser getPocketUser() {
            return pocketUser;
        }

        public PrimaryOwner getPrimaryOwner() {
            return primaryOwner;
        }

        public String getProductDescription() {
            return ProductDescription;
        }

        public String getStartDate() {
            return StartDate;
        }

        public boolean isCardActive() {
            return CardActive;
        }

        public boolean isOverDraftActive() {
            return isOverDraftActive;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setActivePockets(String activePockets) {
            ActivePockets = activePockets;
        }

        public void setCardActive(boolean cardActive) {
            CardActive = cardActive;
        }

        public void setInterestRate(String interestRate) {
            InterestRate = interestRate;
        }

        public void setMemberCount(String memberCount) {
            MemberCount = memberCount;
        }

        public void setOverDraftActive(boolean overDraftActive) {
            isOverDraftActive = overDraftActive;
        }

        public void setOverdraftAmount(String overdraftAmount) {
            this.overdraftAmount = overdraftAmount;
        }

        public void setOverdraftInstallmentAmount(String overdraftInstallmentAmount) {
            this.overdraftInstallmentAmount = overdraftInstallmentAmount;
        }

        public void setOverdraftInterestRate(String overdraftInterestRate) {
            this.overdraftInterestRate = overdraftInterestRate;
        }

        public void setPocketType(String pocketType) {
            PocketType = pocketType;
        }

        public void setPocketUser(PocketUser pocketUser) {
            this.pocketUser = pocketUser;
        }

        public void setPrimaryOwner(PrimaryOwner primaryOwner) {
            this.primaryOwner = primaryOwner;
        }

        public void setProductDescription(String productDescription) {
            ProductDescription = productDescription;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        /**
         * Assigns all fourteen fields, in the same order they are declared. Many adjacent
         * parameters are Strings, so two swapped arguments still compile but store values under
         * the wrong names.
         */
        public TransactionalAccountDetailsDto(String productDescription, String startDate, String activePockets, boolean cardActive, String interestRate, String pocketType, PocketUser pocketUser, PrimaryOwner primaryOwner, String memberCount, String accountReference, boolean isOverDraftActive, String overdraftAmount, String overdraftInstallmentAmount, String overdraftInterestRate) {
            ProductDescription = productDescription;
            StartDate = startDate;
            ActivePockets = activePockets;
            CardActive = cardActive;
            InterestRate = interestRate;
            PocketType = pocketType;
            this.pocketUser = pocketUser;
            this.primaryOwner = primaryOwner;
            MemberCount = memberCount;
            AccountReference = accountReference;
            this.isOverDraftActive = isOverDraftActive;
            this.overdraftAmount = overdraftAmount;
            this.overdraftInstallmentAmount = overdraftInstallmentAmount;
            this.overdraftInterestRate = overdraftInterestRate;
        }
    }
}
