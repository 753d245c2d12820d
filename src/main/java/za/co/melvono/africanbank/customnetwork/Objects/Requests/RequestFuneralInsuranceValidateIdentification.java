/*
 * Sends a person's identity details (ID number, surname, first name, gender and nationality) to be
 * checked for a funeral policy, along with the extended properties held by RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Checks the identity of a person added to a funeral policy.
 */
public class RequestFuneralInsuranceValidateIdentification extends RequestObject implements Serializable {

    @SerializedName("IdNumber")
    private String IdNumber;

    @SerializedName("Surname")
    private String Surname;

    @SerializedName("FirstName")
    private String FirstName;

    @SerializedName("Gender")
    private String Gender;

    @SerializedName("Nationality")
    private String Nationality;

    /**
     * Five String parameters follow the extended properties in the order ID number, surname, first
     * name, gender, nationality. Since all are Strings, the compiler cannot catch two swapped
     * arguments.
     */
    public RequestFuneralInsuranceValidateIdentification(List<ExtendedPropertie> extendedProperties, String idNumber, String surname, String firstName, String gender, String nationality) {
        super(extendedProperties);
        IdNumber = idNumber;
        Surname = surname;
        FirstName = firstName;
        Gender = gender;
        Nationality = nationality;
    }
}
