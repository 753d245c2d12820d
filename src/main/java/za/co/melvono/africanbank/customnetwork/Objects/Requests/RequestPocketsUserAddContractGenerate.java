/*
 * Carries the nine strings a contract-generation call sends: the client number, three account
 * numbers, the pocket user's name, surname, ID number and cell number, and an email address. Each
 * value goes out under the JSON key in its annotation. Two constructors set the same nine fields
 * in the same order, and only the second passes an extended-property list to the RequestObject
 * base. The fields are public, so callers can also assign them directly. Neither the constructors
 * nor the setters check any value.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserAddContractGenerate extends RequestObject implements Serializable {

    /**
     * The Java field names start with a capital letter, but the JSON key comes from the
     * annotation, so renaming a field does not change what is sent.
     */
    @SerializedName("ClientNumber")
    public String ClientNumber;


    public String getClientNumber() {
        return ClientNumber;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getPocketAccountNumber() {
        return PocketAccountNumber;
    }

    public String getPocketUserCellNumber() {
        return PocketUserCellNumber;
    }

    public String getPocketUserIdNumber() {
        return PocketUserIdNumber;
    }

    public String getPocketUserName() {
        return PocketUserName;
    }

    public String getPocketUserSurname() {
        return PocketUserSurname;
    }

    public String getPrimaryAccountNumber() {
        return PrimaryAccountNumber;
    }

    public String getSavingsAccountNumber() {
        return SavingsAccountNumber;
    }

    /**
     * The setters take camel-case parameter names and write the capitalised public fields that the
     * getters return, so a direct assignment and a setter call have the same effect.
     */
    public void setClientNumber(String clientNumber) {
        this.ClientNumber = clientNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.EmailAddress = emailAddress;
    }

    public void setPocketAccountNumber(String pocketAccountNumber) {
        this.PocketAccountNumber = pocketAccountNumber;
    }

    public void setPocketUserCellNumber(String pocketUserCellNumber) {
        this.PocketUserCellNumber = pocketUserCellNumber;
    }

    public void setPocketUserIdNumber(String pocketUserIdNumber) {
        this.PocketUserIdNumber = pocketUserIdNumber;
    }

    public void setPocketUserName(String pocketUserName) {
        this.PocketUserName = pocketUserName;
    }

    public void setPocketUserSurname(String pocketUserSurname) {
        this.PocketUserSurname = pocketUserSurname;
    }

    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        this.PrimaryAccountNumber = primaryAccountNumber;
    }

    public void setSavingsAccountNumber(String savingsAccountNumber) {
        this.SavingsAccountNumber = savingsAccountNumber;
    }

    /**
     * The three account numbers are kept as strings, so leading zeros survive and no numeric range
     * applies to them.
     */
    @SerializedName("PrimaryAccountNumber")
    public String PrimaryAccountNumber;

    @SerializedName("SavingsAccountNumber")
    public String SavingsAccountNumber;

    @SerializedName("PocketAccountNumber")
    public String PocketAccountNumber;

    @SerializedName("PocketUserName")
    public String PocketUserName;

    @SerializedName("PocketUserSurname")
    public String PocketUserSurname;

    @SerializedName("PocketUserIdNumber")
    public String PocketUserIdNumber;

    @SerializedName("PocketUserCellNumber")
    public String PocketUserCellNumber;

    @SerializedName("EmailAddress")
    public String EmailAddress;

    /**
     * This constructor takes no extended-property list, so Java implicitly calls the RequestObject
     * no-argument constructor before these assignments. The nine strings are positional, so
     * swapping two arguments still compiles but sends the values under the wrong keys.
     */
    public RequestPocketsUserAddContractGenerate(String clientNumber, String primaryAccountNumber, String savingsAccountNumber, String pocketAccountNumber, String pocketUserName, String pocketUserSurname, String pocketUserIdNumber, String pocketUserCellNumber, String emailAddress) {
        this.ClientNumber = clientNumber;
        this.PrimaryAccountNumber = primaryAccountNumber;
        this.SavingsAccountNumber = savingsAccountNumber;
        this.PocketAccountNumber = pocketAccountNumber;
        this.PocketUserName = pocketUserName;
        this.PocketUserSurname = pocketUserSurname;
        this.PocketUserIdNumber = pocketUserIdNumber;
        this.PocketUserCellNumber = pocketUserCellNumber;
        this.EmailAddress = emailAddress;
    }

    /**
     * Takes the same nine strings in the same order as the constructor above, preceded by the
     * extended-property list that goes to the base class.
     */
    public RequestPocketsUserAddContractGenerate(List<ExtendedPropertie> extendedProperties,
                                                 String clientNumber,
                                                 String primaryAccountNumber,
                                                 String savingsAccountNumber,
                                                 String pocketAccountNumber,
                                                 String pocketUserName,
                                                 String pocketUserSurname,
                                                 String pocketUserIdNumber,
                                                 String pocketUserCellNumber,
                                                 String emailAddress) {
        // Java requires the super call to come first, so the base object is set up before any
        // field here is assigned.
        super(extendedProperties);
        this.ClientNumber = clientNumber;
        this.PrimaryAccountNumber = primaryAccountNumber;
        this.SavingsAccountNumber = savingsAccountNumber;
        this.PocketAccountNumber = pocketAccountNumber;
        this.PocketUserName = pocketUserName;
        this.PocketUserSurname = pocketUserSurname;
        this.PocketUserIdNumber = pocketUserIdNumber;
        this.PocketUserCellNumber = pocketUserCellNumber;
        this.EmailAddress = emailAddress;
    }
}
