package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The pocket's user as shown on the pocket details. toString gives the name that the details screen shows.
 */
public class PocketUser implements Serializable {

    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("Surname")
    private String surname;

    /**
     * First name and surname joined by a space; a missing part is left out, so an empty name gives
     * "".
     */
    @Override
    public String toString() {
        StringBuilder name = new StringBuilder();
        // Null and empty parts are treated alike. A part of only spaces is not empty, so it is
        // kept.
        if (firstName != null && !firstName.isEmpty()) {
            name.append(firstName);
        }
        if (surname != null && !surname.isEmpty()) {
            // The space goes in only after a first name, so a lone surname has no leading space.
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(surname);
        }
        return name.toString();
    }
}
