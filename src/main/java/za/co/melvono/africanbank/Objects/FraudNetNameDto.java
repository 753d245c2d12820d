/*
 * Holds a first name and surname set once by the constructor, which Gson writes under the keys
 * FirstName and Surname; the class has no getters.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The name block of a FraudNet request.
 */
public class FraudNetNameDto implements Serializable {

    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("Surname")
    private String surname;

    public FraudNetNameDto(String firstName, String surname) {
        this.firstName = firstName;
        this.surname = surname;
    }
}
