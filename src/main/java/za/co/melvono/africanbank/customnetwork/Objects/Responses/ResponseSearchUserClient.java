/*
 * Holds the reply to a user client search: the ResponseObject envelope and a single result
 * describing one client. The result holds the client number, ID number, client type, ID type,
 * passport number, title, surname, first name and known name. Every result field is a String bound
 * to its capitalised JSON key, and the fields are public as well as having getters and setters.
 * One constructor fills the envelope and the result in one call.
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

public class ResponseSearchUserClient extends ResponseObject implements Serializable{

    /**
     * Public, so callers can read or replace it directly as well as through getResult and
     * setResult; both reach the same reference.
     */
    @SerializedName("Result")
    public ResponseSearchUserClientResult Result;

    /**
     * Passes the envelope values up and stores the result as given, null included.
     */
    public ResponseSearchUserClient(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, ResponseSearchUserClientResult result) {
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId);
        Result = result;
    }


    public ResponseSearchUserClientResult getResult() {
        return Result;
    }

    public void setResult(ResponseSearchUserClientResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be created without an enclosing response. It extends
     * ResponseResultObject to carry the extended properties.
     */
    public static class ResponseSearchUserClientResult extends ResponseResultObject implements Serializable{
        @SerializedName("ClientNumber")
        public String ClientNumber;
        /**
         * IdNumber and PassportNumber are separate fields. Nothing here requires either one to be
         * filled, so either may be null.
         */
        @SerializedName("IdNumber")
        public String IdNumber;
        @SerializedName("ClientType")
        public String ClientType;
        /**
         * Kept as free text, with no enum or check limiting its values.
         */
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
        /**
         * Stored apart from FirstName, and nothing here falls back from one to the other when
         * either is null.
         */
        @SerializedName("KnownName")
        public String KnownName;

        /**
         * All nine values after the extended properties are Strings, so swapping two arguments
         * still compiles. Follow the order clientNumber, idNumber, clientType, idType,
         * passportNumber, title, surname, firstName, knownName.
         */
        public ResponseSearchUserClientResult(List<ExtendedPropertie> extendedProperties, String clientNumber, String idNumber, String clientType, String idType, String passportNumber, String title, String surname, String firstName, String knownName) {
            super(extendedProperties);
            ClientNumber = clientNumber;
            IdNumber = idNumber;
            ClientType = clientType;
            IdType = idType;
            PassportNumber = passportNumber;
            Title = title;
            Surname = surname;
            FirstName = firstName;
            KnownName = knownName;
        }

        /**
         * These getters and the setters below only read or write the public fields, with no
         * trimming, formatting or validation.
         */
        public String getClientNumber() {
            return ClientNumber;
        }

        public String getClientType() {
            return ClientType;
        }

        public String getFirstName() {
            return FirstName;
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

        public String getSurname() {
            return Surname;
        }

        public String getTitle() {
            return Title;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setClientType(String clientType) {
            ClientType = clientType;
        }

        public void setFirstName(String firstName) {
            FirstName = firstName;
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

        public void setSurname(String surname) {
            Surname = surname;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }
}
