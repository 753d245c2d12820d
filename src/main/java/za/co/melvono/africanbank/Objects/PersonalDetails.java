/*
 * Holds client identity fields read from JSON, with client and identity-document values kept as
 * plain strings. There is no explicit constructor, so instances come from Gson or the default
 * constructor followed by setters, and every field starts as null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PersonalDetails implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("ClientType")
    private String clientType;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("IdType")
    private String idType;
    @SerializedName("KnownName")
    private String knownName;
    @SerializedName("Surname")
    private String surname;
    @SerializedName("Title")
    private String title;
    /**
     * The JSON keys here are UserIdNumber and UserPassportNumber, while the request type in this
     * package uses IdNumber and PassportNumber, so values cannot be copied between the two by key
     * name.
     */
    @SerializedName("UserIdNumber")
    private String userIdNumber;
    @SerializedName("UserPassportNumber")
    private String userPassportNumber;

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientType() {
        return clientType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdType() {
        return idType;
    }

    public String getKnownName() {
        return knownName;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public String getUserIdNumber() {
        return userIdNumber;
    }

    public String getUserPassportNumber() {
        return userPassportNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    /**
     * setSurmane is the only method here that writes surname, so code looking for a JavaBeans
     * setSurname setter will not find one.
     */
    public void setSurmane(String surmane) {
        this.surname = surmane;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserIdNumber(String userIdNumber) {
        this.userIdNumber = userIdNumber;
    }

    public void setUserPassportNumber(String userPassportNumber) {
        this.userPassportNumber = userPassportNumber;
    }
}
