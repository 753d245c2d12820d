/*
 * Holds the reply listing contacts. The envelope goes to ResponseObject through the eight-argument
 * constructor, and a ResponseContactsListResult built on ResponseResultObject with extended
 * properties keeps the Contacts array as an ArrayList of Contact. The accessors return and replace
 * the stored references without copying.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.Contact;

public class ResponseContactsList  extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseContactsListResult Result;

    /**
     * Calls the ResponseObject constructor first, then stores result as given, so a null result
     * leaves getResult returning null.
     */
    public ResponseContactsList(ErrorObj mError, List<ApiMessages> mStatusMessages,
                                MetaInfoObj mResponseMessage, String verificationError,
                                String serverDate, ProgressObj progress, Boolean success,
                                String serverLang, ResponseContactsListResult result) {
        super(mError, mStatusMessages, mResponseMessage, verificationError, serverDate, progress, success, serverLang);
        Result = result;
    }

    public ResponseContactsListResult getResult() {
        return Result;
    }

    public void setResult(ResponseContactsListResult result) {
        Result = result;
    }

    public static class ResponseContactsListResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key Contacts maps onto itemsList. The ArrayList type means setItemsList will
         * not accept other kinds of List.
         */
        @SerializedName("Contacts")
        private ArrayList<Contact> itemsList;

        public ResponseContactsListResult(List<ExtendedPropertie> extendedProperties, ArrayList<Contact> itemsList) {
            super(extendedProperties);
            this.itemsList = itemsList;
        }

        /**
         * Returns the list itself, so adding or removing through it changes this result.
         */
        public ArrayList<Contact> getItemsList() {
            return itemsList;
        }

        public void setItemsList(ArrayList<Contact> itemsList) {
            this.itemsList = itemsList;
        }
    }
}
