/*
 * Holds a contact list reply, which consists of the ResponseObject envelope with validation errors
 * plus a "Result" object wrapping a "Contacts" array, with each entry mapped to a Contact. Contact
 * implements Comparable so that callers can put contacts in alphabetical order, for example with
 * Collections.sort(result.getContacts()). The wrapper and its list pass by reference through the
 * constructor, getter and setter, so sorting the list returned by getContacts reorders the stored
 * list itself.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Response envelope for the SelvoNor contact list.
 */
public class ResponseSelvonorContactList extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseSelvonorContactListResult Result;

    /**
     * Forwards to the nine-argument ResponseObject overload with validation errors included, then
     * keeps the result as given.
     */
    public ResponseSelvonorContactList(ErrorObj errorObj, List<ApiMessages> errorMessages, MetaInfoObj metaInfoObj, String requestId, String validation, ProgressObj progressObj, Boolean isSuccess, String sessionId, HashMap<String, List<String>> validationErrors, ResponseSelvonorContactListResult result) {
        super(errorObj, errorMessages, metaInfoObj, requestId, validation, progressObj, isSuccess, sessionId, validationErrors);
        Result = result;
    }

    public ResponseSelvonorContactListResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvonorContactListResult result) {
        Result = result;
    }

    public static class ResponseSelvonorContactListResult implements Serializable{
        /**
         * The field is declared as ArrayList rather than List, so Gson builds an ArrayList and
         * callers get index access and in-place sorting.
         */
        @SerializedName("Contacts")
        private ArrayList<Contact> contacts;

        public ResponseSelvonorContactListResult(ArrayList<Contact> contacts) {
            this.contacts = contacts;
        }

        public ArrayList<Contact> getContacts() {
            return contacts;
        }

        public void setContacts(ArrayList<Contact> contacts) {
            this.contacts = contacts;
        }
    }

    /**
     * This is an inner class, so each Contact is bound to an enclosing ResponseSelvonorContactList.
     * Sorting is by name only, so it does not agree with equals, which is left as identity.
     */
    public class Contact implements Serializable, Comparable<Contact>{

        /**
         * This static member compiles inside an inner class because it is a compile-time constant,
         * and Gson skips static fields, so the tag never appears in the JSON.
         */
        public static final String CONTACT_SELVONOR_TAG = "CONTACT_SELVONOR";

        @SerializedName("Id")
        private Integer id;
        @SerializedName("PaymentTypeId")
        private Integer paymentTypeId;
        @SerializedName("Value")
        private String value;
        @SerializedName("Name")
        private String name;
        @SerializedName("ClientNumber")
        private Integer clientNumber;
        @SerializedName("DomainValue")
        private String domainValue;
        @SerializedName("DomainDisplayName")
        private String domainDisplayName;

        /**
         * Stores each argument as given, and no field is checked for null.
         */
        public Contact(Integer id, Integer paymentTypeId, String value, String name, Integer clientNumber, String domainValue, String domainDisplayName) {
            this.id = id;
            this.paymentTypeId = paymentTypeId;
            this.value = value;
            this.name = name;
            this.clientNumber = clientNumber;
            this.domainValue = domainValue;
            this.domainDisplayName = domainDisplayName;
        }

        public Integer getClientNumber() {
            return clientNumber;
        }

        public String getDomainDisplayName() {
            return domainDisplayName;
        }

        public String getDomainValue() {
            return domainValue;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getPaymentTypeId() {
            return paymentTypeId;
        }

        public String getValue() {
            return value;
        }

        public void setClientNumber(Integer clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setDomainDisplayName(String domainDisplayName) {
            this.domainDisplayName = domainDisplayName;
        }

        public void setDomainValue(String domainValue) {
            this.domainValue = domainValue;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPaymentTypeId(Integer paymentTypeId) {
            this.paymentTypeId = paymentTypeId;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Orders contacts by name while ignoring case, by lowercasing both names in the default
         * locale. For example, "alice" against "Bob" compares "alice" with "bob" and returns a
         * negative number, so alice sorts first, whereas a plain compareTo would put "Bob" first
         * because 'B' is 66 and 'a' is 97. Both names must be non-null, since toLowerCase is
         * called on each one.
         */
        @Override
        public int compareTo(Contact contact) {
            return this.getName().toLowerCase().compareTo(contact.getName().toLowerCase());
        }
    }
}
