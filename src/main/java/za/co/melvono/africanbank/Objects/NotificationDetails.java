/*
 * Holds two strings read from or written to JSON by Gson under the keys Contact and Method, with
 * no checks on either value and null for any absent key.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDetails implements Serializable {
    @SerializedName("Contact")
    private String Contact;
    @SerializedName("Method")
    private String Method;

    public String getContact() {
        return Contact;
    }

    public String getMethod() {
        return Method;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public void setMethod(String method) {
        Method = method;
    }
}
