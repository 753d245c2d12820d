/*
 * Models a client's identity record as Gson-mapped strings: client and ID numbers, ID and client
 * types, passport, names, birth details, gender and nationality. Instances come from three
 * constructors or from the nested builder. The three-argument constructor sets only client number,
 * ID number and ID type, and the twelve-argument one delegates to the thirteen-argument one with a
 * null nationality. The builder creates through the three-argument constructor, then applies every
 * other field by setter, and any field nothing supplies stays null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoreClient implements Serializable {

    /**
     * The constructors, setters and builder all write these same thirteen fields without checks,
     * so empty or malformed values pass straight through.
     */
    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("IdNumber")
    private String idNumber;
    @SerializedName("IdType")
    private String idType;
    @SerializedName("ClientType")
    private String clientType;
    @SerializedName("PassportNumber")
    private String passportNumber;
    @SerializedName("Title")
    private String title;
    @SerializedName("Surname")
    private String surname;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("KnownName")
    private String knownName;
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("PlaceOfBirth")
    private String placeOfBirth;
    @SerializedName("Nationality")
    private String nationality;

    /**
     * Argument order here is client number, ID number, ID type. The longer constructors put client
     * type before ID type, so moving calls between them needs care.
     */
    public CoreClient(String clientNumber, String idNumber, String idType) {
        this.clientNumber = clientNumber;
        this.idNumber = idNumber;
        this.idType = idType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getClientType() {
        return clientType;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdType() {
        return idType;
    }

    public String getKnownName() {
        return knownName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getSurname() {
        return surname;
    }

    public String getTitle() {
        return title;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setKnownName(String knownName) {
        this.knownName = knownName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * As the constructor below, with no nationality.
     */
    public CoreClient(String clientNumber, String idNumber, String clientType,
                      String idType, String passportNumber, String title, String surname,
                      String firstName, String knownName, String birthDate, String gender,
                      String placeOfBirth) {
        // Passes null as the nationality, so getNationality returns null until setNationality is
        // called.
        this(clientNumber, idNumber, clientType, idType, passportNumber, title, surname, firstName,
                knownName, birthDate, gender, placeOfBirth, null);
    }

    /**
     * Thirteen String parameters in a row mean a swapped pair compiles silently. The order is
     * client number, ID number, client type, ID type, passport number, title, surname, first name,
     * known name, birth date, gender, place of birth, nationality.
     */
    public CoreClient(String clientNumber, String idNumber, String clientType,
                      String idType, String passportNumber, String title, String surname,
                      String firstName, String knownName, String birthDate, String gender,
                      String placeOfBirth, String nationality) {
        this.clientNumber = clientNumber;
        this.idNumber = idNumber;
        this.clientType = clientType;
        this.idType = idType;
        this.passportNumber = passportNumber;
        this.title = title;
        this.surname = surname;
        this.firstName = firstName;
        this.knownName = knownName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.placeOfBirth = placeOfBirth;
        this.nationality = nationality;
    }

    /**
     * Collects the same thirteen fields as CoreClient in its own variables, so with calls made
     * after build do not affect a client already built.
     */
    public static final class CoreClientBuilder {
        private String clientNumber;
        private String idNumber;
        private String clientType;
        private String idType;
        private String passportNumber;
        private String title;
        private String surname;
        private String firstName;
        private String knownName;
        private String birthDate;
        private String gender;
        private String placeOfBirth;
        private String nationality;

        public CoreClientBuilder() {
        }

        /**
         * Static factory equal to calling the public constructor, for starting a chain such as
         * aCoreClient().withClientNumber(n).build().
         */
        public static CoreClientBuilder aCoreClient() {
            return new CoreClientBuilder();
        }

        /**
         * Each with method overwrites its field and returns the same builder, so calls chain and a
         * repeated call keeps the last value. For example, withTitle("Mr").withTitle("Dr") builds
         * with Dr.
         */
        public CoreClientBuilder withClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
            return this;
        }

        public CoreClientBuilder withIdNumber(String idNumber) {
            this.idNumber = idNumber;
            return this;
        }

        public CoreClientBuilder withClientType(String clientType) {
            this.clientType = clientType;
            return this;
        }

        public CoreClientBuilder withIdType(String idType) {
            this.idType = idType;
            return this;
        }

        public CoreClientBuilder withPassportNumber(String passportNumber) {
            this.passportNumber = passportNumber;
            return this;
        }

        public CoreClientBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public CoreClientBuilder withSurname(String surname) {
            this.surname = surname;
            return this;
        }

        public CoreClientBuilder withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public CoreClientBuilder withKnownName(String knownName) {
            this.knownName = knownName;
            return this;
        }

        public CoreClientBuilder withBirthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public CoreClientBuilder withGender(String gender) {
            this.gender = gender;
            return this;
        }

        public CoreClientBuilder withPlaceOfBirth(String placeOfBirth) {
            this.placeOfBirth = placeOfBirth;
            return this;
        }

        /**
         * Unlike the twelve-argument constructor, the builder can set nationality; leaving this
         * call out gives null.
         */
        public CoreClientBuilder withNationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

        /**
         * Creates a fresh CoreClient on each call: the three constructor fields first, then the
         * remaining ten through setters. One builder can therefore produce several separate
         * objects, and any value never set arrives as null.
         */
        public CoreClient build() {
            CoreClient coreClient = new CoreClient(clientNumber, idNumber, idType);
            coreClient.setClientType(clientType);
            coreClient.setPassportNumber(passportNumber);
            coreClient.setTitle(title);
            coreClient.setSurname(surname);
            coreClient.setFirstName(firstName);
            coreClient.setKnownName(knownName);
            coreClient.setBirthDate(birthDate);
            coreClient.setGender(gender);
            coreClient.setPlaceOfBirth(placeOfBirth);
            // Each setter writes only its own field, so the order of these calls does not change
            // the result.
            coreClient.setNationality(nationality);
            return coreClient;
        }
    }

}
