/*
 * Carries the details of a transactional account as read by Gson: product description, start date,
 * pocket counts and type, interest rate, card state, member count, account reference and two
 * nested objects for the pocket user and the primary owner. Counts and the rate arrive and stay as
 * strings, so any arithmetic on them needs parsing by the caller. Beyond the full constructor and
 * getters and setters, the class holds no logic.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionalAccountDetailsDto implements Serializable {
    @SerializedName("ProductDescription")
    private String ProductDescription;
    @SerializedName("StartDate")
    private String StartDate;
    @SerializedName("ActivePockets")
    private String ActivePockets;
    /**
     * A primitive boolean cannot be null, so a card state that is never supplied reads as false
     * rather than as unknown.
     */
    @SerializedName("CardActive")
    private boolean CardActive;
    @SerializedName("InterestRate")
    private String InterestRate;
    @SerializedName("PocketType")
    private String PocketType;
    /**
     * Nested JSON objects, each deserialized by Gson into its own type; either stays null when its
     * key is absent.
     */
    @SerializedName("PocketUser")
    private PocketUser pocketUser;
    @SerializedName("PrimaryOwner")
    private PrimaryOwner primaryOwner;
    @SerializedName("MemberCount")
    private String MemberCount;
    @SerializedName("AccountReference")
    private String AccountReference;


    /**
     * Takes the values in the order product, start date, pockets, card flag, rate, pocket type,
     * user, owner, member count, reference, which differs from the order of the getters.
     */
    public TransactionalAccountDetailsDto(String productDescription, String startDate, String activePockets, boolean cardActive, String interestRate, String pocketType, PocketUser pocketUser, PrimaryOwner primaryOwner, String memberCount, String accountReference) {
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
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public String getActivePockets() {
        return ActivePockets;
    }

    public void setActivePockets(String activePockets) {
        ActivePockets = activePockets;
    }

    public String getInterestRate() {
        return InterestRate;
    }

    public void setInterestRate(String interestRate) {
        InterestRate = interestRate;
    }

    public String getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(String memberCount) {
        MemberCount = memberCount;
    }

    public String getPocketType() {
        return PocketType;
    }

    public void setPocketType(String pocketType) {
        PocketType = pocketType;
    }

    public PocketUser getPocketUser() {
        return pocketUser;
    }

    public void setPocketUser(PocketUser pocketUser) {
        this.pocketUser = pocketUser;
    }

    public PrimaryOwner getPrimaryOwner() {
        return primaryOwner;
    }

    public void setPrimaryOwner(PrimaryOwner primaryOwner) {
        this.primaryOwner = primaryOwner;
    }

    public String getProductDescription() {
        return ProductDescription;
    }

    public void setProductDescription(String productDescription) {
        ProductDescription = productDescription;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public boolean isCardActive() {
        return CardActive;
    }

    public void setCardActive(boolean cardActive) {
        CardActive = cardActive;
    }
}
