/*
 * Models the reply for managing profile details: the envelope goes to ResponseObject and the
 * "Result" payload pairs one contacts item and one address item with a compliance value. Gson
 * binds each field by its @SerializedName key, and callers read through getResult() and the three
 * getters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.AddressListItem;
import za.co.melvono.africanbank.Objects.ContactsItem;

public class ResponseProfileDetailsManage extends ResponseObject implements Serializable {

    /**
     * Null when the reply omits "Result"; getResult() must be checked before use.
     */
    @SerializedName("Result")
    private ResponseProfileDetailsManageResult Result;

    public ResponseProfileDetailsManage(ErrorObj errors, List<ApiMessages> messagesList, MetaInfoObj metaInfoObj, String timeStamp, String token, ProgressObj progressObj, Boolean parameterError, String messageCode, ResponseProfileDetailsManageResult result) {
        super(errors, messagesList, metaInfoObj, timeStamp, token, progressObj, parameterError, messageCode);
        Result = result;
    }
    public ResponseProfileDetailsManageResult getResult() {
        return Result;
    }

    public void setResult(ResponseProfileDetailsManageResult result) {
        Result = result;
    }

    /**
     * Extended properties pass to ResponseResultObject; Gson fills the three fields directly,
     * leaving any missing one null.
     */
    public static class ResponseProfileDetailsManageResult extends ResponseResultObject implements Serializable {
        @SerializedName("Contacts")
        private ContactsItem Contacts;
        /**
         * Kept as a plain String, while contacts and address are typed objects; nothing here
         * interprets its value.
         */
        @SerializedName("Compliance")
        private String Compliance;
        /**
         * Holds a single AddressListItem rather than a list of them.
         */
        @SerializedName("Address")
        private AddressListItem Address;

        /**
         * Arguments follow field order: contacts, compliance, address; any of them may be null.
         */
        public ResponseProfileDetailsManageResult(List<ExtendedPropertie> extendedPropertieList,  ContactsItem contacts, String compliance, AddressListItem address) {
            super(extendedPropertieList);
            Contacts = contacts;
            Compliance = compliance;
            Address = address;
        }

        public ContactsItem getContacts() {
            return Contacts;
        }

        public void setContacts(ContactsItem contacts) {
            Contacts = contacts;
        }

        public String getCompliance() {
            return Compliance;
        }

        public void setCompliance(String compliance) {
            Compliance = compliance;
        }

        public AddressListItem getAddress() {
            return Address;
        }

        public void setAddress(AddressListItem address) {
            Address = address;
        }
    }
}
