/*
 * Carries one client's identity and profile data as a Gson-mapped object whose JSON keys are the
 * capitalised names in the SerializedName annotations. The fields are public, so callers can read
 * and write them directly as well as through the getters and setters, which add no checks. Every
 * value is a String except the two flags, which are Boolean objects and can therefore hold null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoreClientDto implements Serializable {

    @SerializedName("ClientNumber")
    public String ClientNumber;

    @SerializedName("IdNumber")
    public String IdNumber;

    @SerializedName("ClientType")
    public String ClientType;

    @SerializedName("IdType")
    public String IdType;

    @SerializedName("PassportNumber")
    public String PassportNumber;

    @SerializedName("Title")
    public String Title;

    @SerializedName("Surname")
    public String Surname;

    @SerializedName("FirstName")
    public String FirstName;

    @SerializedName("KnownName")
    public String KnownName;

    /**
     * A Boolean wrapper rather than a primitive, so null is a possible value here, and
     * isRegistered depends on it having been set.
     */
    @SerializedName("Registered")
    public Boolean Registered;

    @SerializedName("ValidPhoneNumber")
    public Boolean ValidPhoneNumber;

    /**
     * The birth date is kept as the raw string received, with no parsing or format check.
     */
    @SerializedName("BirthDate")
    public String BirthDate;

    @SerializedName("Gender")
    public String Gender;

    @SerializedName("PlaceOfBirth")
    public String PlaceOfBirth;


    /**
     * Takes the fourteen values in the same order as the fields are declared and assigns each one
     * unchanged; since most are Strings, two swapped arguments still compile.
     */
    public CoreClientDto(String clientNumber, String idNumber, String clientType, String idType, String passportNumber, String title, String surname, String firstName, String knownName, Boolean registered, Boolean validPhoneNumber, String birthDate, String gender, String placeOfBirth) {
        ClientNumber = clientNumber;
        IdNumber = idNumber;
        ClientType = clientType;
        IdType = idType;
        PassportNumber = passportNumber;
        Title = title;
        Surname = surname;
        FirstName = firstName;
        KnownName = knownName;
        Registered = registered;
        ValidPhoneNumber = validPhoneNumber;
        BirthDate = birthDate;
        Gender = gender;
        PlaceOfBirth = placeOfBirth;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getClientType() {  return ClientType;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getGender() {
        return Gender;
    }

    public String getIdNumber() {
        return IdNumber;
    }

    public String getIdType() {
        return IdType;
    }

    public String getKnownName() {
        return KnownName;
    }

    public String getPassportNumber() {
        return PassportNumber;
    }

    public String getPlaceOfBirth() {
        return PlaceOfBirth;
    }

    public String getSurname() {
        return Surname;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Unboxes Registered into a primitive, so the field must be non-null here or the call throws
     * NullPointerException; a value stored through setRegistered is never null because that setter
     * takes a primitive.
     */
    public boolean isRegistered() {  return Registered;
    }

    /**
     * The same unboxing rule as isRegistered applies to ValidPhoneNumber.
     */
    public boolean isValidPhoneNumber() {
        return ValidPhoneNumber;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setClientType(String clientType) { ClientType = clientType;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setIdNumber(String idNumber) {
        IdNumber = idNumber;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    public void setKnownName(String knownName) {
        KnownName = knownName;
    }

    public void setPassportNumber(String passportNumber) {
        PassportNumber = passportNumber;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        PlaceOfBirth = placeOfBirth;
    }

    /**
     * The primitive argument is autoboxed, so after this call the field is non-null and
     * isRegistered can unbox it.
     */
    public void setRegistered(boolean registered) { Registered = registered;
    }

    public void setSurname(String surname) {
        Surname = surname;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Autoboxes the primitive, so isValidPhoneNumber can unbox the stored value afterwards.
     */
    public void setValidPhoneNumber(boolean validPhoneNumber) { ValidPhoneNumber = validPhoneNumber;
    }
}
