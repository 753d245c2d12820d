/*
 * Carries a contact value and a delivery method for a request body, which Gson writes under the
 * keys "Contact" and "Method".
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationDetails extends RequestObject implements Serializable {
    @SerializedName("Contact")
    private String contact;
    @SerializedName("Method")
    private String method;

    /**
     * Takes no extended properties, so RequestObject's no-argument constructor runs implicitly.
     * Method stays null until setMethod is called, and Gson by default drops null fields from the
     * output.
     */
    public NotificationDetails(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return this.contact;
    }

    public String getMethod() {
        return this.method;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
