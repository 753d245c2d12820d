/*
 * Maps the JSON reply for one future-dated entry onto Java objects for Gson. The outer type takes
 * the shared envelope (errors, messages, meta info, request, session and response ids, progress
 * and success flag) from ResponseObject and adds one payload read from the "Result" key. The
 * nested result type binds each JSON key to a private field through @SerializedName and hands the
 * values out through plain getters and setters. Data moves one way: Gson fills the fields from the
 * response body, then callers read them, with no shared state and no required call order. Both
 * types are Serializable, so a parsed reply can go through Java serialization whole.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseFutureDatedDetails extends ResponseObject implements Serializable {
    /**
     * Filled by Gson from the "Result" key; it stays null when the body has no such key or holds
     * JSON null, so check it before reading the nested fields.
     */
    @SerializedName("Result")
    private ResponseFutureDatedDetailsResult Result;

    /**
     * Hands the eight envelope values to ResponseObject in the order that constructor takes them,
     * then stores the payload. The class has no no-argument constructor, so Gson builds parsed
     * instances without calling this one, and logic added here would not run for replies read from
     * the network.
     */
    public ResponseFutureDatedDetails(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj ProgressObj, Boolean Success, String responseId, ResponseFutureDatedDetailsResult result) {
        super(errors, messages, metaInfo, requestId, sessionId, ProgressObj, Success, responseId);
        Result = result;
    }

    public ResponseFutureDatedDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseFutureDatedDetailsResult result) {
        Result = result;
    }

    public static class ResponseFutureDatedDetailsResult extends ResponseResultObject implements Serializable {
        @Expose
        @SerializedName("Id")
        private String id;
        @Expose
        @SerializedName("BedEntryId")
        private String bedEntryId;
        @Expose
        @SerializedName("CpfFullNames")
        private String cpfFullNames;
        @Expose
        @SerializedName("AnaNumber")
        private String anaNumber;
        @Expose
        @SerializedName("BedBeneficiaryName")
        private String bedBeneficiaryName;
        @Expose
        @SerializedName("BedBeneficiaryNr")
        private String bedBeneficiaryNr;
        @Expose
        @SerializedName("BspAccNr")
        private String bspAccNr;
        @Expose
        @SerializedName("BalDesc")
        private String balDesc;
        /**
         * Declared as Object, so Gson chooses the runtime type from the JSON token: a number
         * becomes a Double (5 arrives as 5.0), text a String, true or false a Boolean, an object a
         * map and an array a list. Check the type before casting.
         */
        @Expose
        @SerializedName("BalCode")
        private Object balCode;
        @Expose
        @SerializedName("AtlCode")
        private String atlCode;
        /**
         * Kept as the text received; nothing here parses it as a number, so arithmetic needs an
         * explicit parse that copes with null and malformed text.
         */
        @Expose
        @SerializedName("BspAmount")
        private String bspAmount;
        @Expose
        @SerializedName("Currency")
        private String currency;
        /**
         * Held as the raw text from the body; no date parsing or time-zone handling happens in
         * this class.
         */
        @Expose
        @SerializedName("BspTransDate")
        private String bspTransDate;
        @Expose
        @SerializedName("BspRefClient")
        private String bspRefClient;
        @Expose
        @SerializedName("BrlCode")
        private String brlCode;
        @Expose
        @SerializedName("EmailAddressBen")
        private String emailAddressBen;
        @Expose
        @SerializedName("BeneficiaryRef")
        private String beneficiaryRef;
        /**
         * Both notification fields are strings, not booleans, so callers compare the received text
         * rather than test a flag.
         */
        @Expose
        @SerializedName("EmailNotificationBen")
        private String emailNotificationBen;
        @Expose
        @SerializedName("SmsnotificationBen")
        private String smsnotificationBen;
        @Expose
        @SerializedName("MobileNumBen")
        private String mobileNumBen;

        /**
         * Builds an instance directly rather than through Gson. extendedProperties go to
         * ResponseResultObject and the twenty remaining arguments are stored one-to-one in the
         * field of the same name, with no null checks or copying. All twenty accept a String
         * (balCode is Object) and all are positional, so swapping two compiles silently and puts
         * values in the wrong fields.
         */
        public ResponseFutureDatedDetailsResult(
                List<ExtendedPropertie> extendedProperties,
                String id,
                String bedEntryId,
                String cpfFullNames,
                String anaNumber,
                String bedBeneficiaryName,
                String bedBeneficiaryNr,
                String bspAccNr,
                String balDesc,
                Object balCode,
                String atlCode,
                String bspAmount,
                String currency,
                String bspTransDate,
                String bspRefClient,
                String brlCode,
                String emailAddressBen,
                String beneficiaryRef,
                String emailNotificationBen,
                String smsnotificationBen,
                String mobileNumBen
        ) {
            super(extendedProperties);
            this.id = id;
            this.bedEntryId = bedEntryId;
            this.cpfFullNames = cpfFullNames;
            this.anaNumber = anaNumber;
            this.bedBeneficiaryName = bedBeneficiaryName;
            this.bedBeneficiaryNr = bedBeneficiaryNr;
            this.bspAccNr = bspAccNr;
            this.balDesc = balDesc;
            this.balCode = balCode;
            this.atlCode = atlCode;
            this.bspAmount = bspAmount;
            this.currency = currency;
            this.bspTransDate = bspTransDate;
            this.bspRefClient = bspRefClient;
            this.brlCode = brlCode;
            this.emailAddressBen = emailAddressBen;
            this.beneficiaryRef = beneficiaryRef;
            this.emailNotificationBen = emailNotificationBen;
            this.smsnotificationBen = smsnotificationBen;
            this.mobileNumBen = mobileNumBen;
        }

        /**
         * Getters return the stored reference as is, including null for any key missing from the
         * response.
         */
        public String getAnaNumber() {
            return anaNumber;
        }

        public String getAtlCode() {
            return atlCode;
        }

        /**
         * Callers get whichever runtime type Gson chose for the field, as described there, not a
         * fixed one.
         */
        public Object getBalCode() {
            return balCode;
        }

        public String getBalDesc() {
            return balDesc;
        }

        public String getBedBeneficiaryName() {
            return bedBeneficiaryName;
        }

        public String getBedBeneficiaryNr() {
            return bedBeneficiaryNr;
        }

        public String getBedEntryId() {
            return bedEntryId;
        }

        public String getBeneficiaryRef() {
            return beneficiaryRef;
        }

        public String getBrlCode() {
            return brlCode;
        }

        public String getBspAccNr() {
            return bspAccNr;
        }

        public String getBspAmount() {
            return bspAmount;
        }

        public String getBspRefClient() {
            return bspRefClient;
        }

        public String getBspTransDate() {
            return bspTransDate;
        }

        public String getCpfFullNames() {
            return cpfFullNames;
        }

        public String getCurrency() {
            return currency;
        }

        public String getEmailAddressBen() {
            return emailAddressBen;
        }

        public String getEmailNotificationBen() {
            return emailNotificationBen;
        }

        public String getId() {
            return id;
        }

        public String getMobileNumBen() {
            return mobileNumBen;
        }

        public String getSmsnotificationBen() {
            return smsnotificationBen;
        }

        /**
         * Setters replace the field with no validation and accept null.
         */
        public void setAnaNumber(String anaNumber) {
            this.anaNumber = anaNumber;
        }

        public void setAtlCode(String atlCode) {
            this.atlCode = atlCode;
        }

        public void setBalCode(Object balCode) {
            this.balCode = balCode;
        }

        public void setBalDesc(String balDesc) {
            this.balDesc = balDesc;
        }

        public void setBedBeneficiaryName(String bedBeneficiaryName) {
            this.bedBeneficiaryName = bedBeneficiaryName;
        }

        public void setBedBeneficiaryNr(String bedBeneficiaryNr) {
            this.bedBeneficiaryNr = bedBeneficiaryNr;
        }

        public void setBedEntryId(String bedEntryId) {
            this.bedEntryId = bedEntryId;
        }

        public void setBeneficiaryRef(String beneficiaryRef) {
            this.beneficiaryRef = beneficiaryRef;
        }

        public void setBrlCode(String brlCode) {
            this.brlCode = brlCode;
        }

        public void setBspAccNr(String bspAccNr) {
            this.bspAccNr = bspAccNr;
        }

        public void setBspAmount(String bspAmount) {
            this.bspAmount = bspAmount;
        }

        public void setBspRefClient(String bspRefClient) {
            this.bspRefClient = bspRefClient;
        }

        public void setBspTransDate(String bspTransDate) {
            this.bspTransDate = bspTransDate;
        }

        public void setCpfFullNames(String cpfFullNames) {
            this.cpfFullNames = cpfFullNames;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setEmailAddressBen(String emailAddressBen) {
            this.emailAddressBen = emailAddressBen;
        }

        public void setEmailNotificationBen(String emailNotificationBen) {
            this.emailNotificationBen = emailNotificationBen;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobileNumBen(String mobileNumBen) {
            this.mobileNumBen = mobileNumBen;
        }

        /**
         * As with the other setters, the number text is stored unchecked, so its format is
         * whatever the caller passes.
         */
        public void setSmsnotificationBen(String smsnotificationBen) {
            this.smsnotificationBen = smsnotificationBen;
        }
    }
}
