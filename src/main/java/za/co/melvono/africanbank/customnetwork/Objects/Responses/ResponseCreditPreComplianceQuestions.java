/*
 * Models a reply that delivers two lists of questions, each with selectable options, plus a block
 * of identity-document expiry details. Gson reads "Result" into the nested result class. That
 * class holds the "PreCompliance" and "MobileQuestion" lists of PreComplianceQuestion and one
 * ClientExpirationDetails object. Each question holds its text, an indicator code and a list of
 * Option entries. The outer constructor passes its eight shared fields to ResponseObject but never
 * sets Result, so that field is filled only by deserialization or a later setResult call.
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

public class ResponseCreditPreComplianceQuestions extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditPreComplianceQuestionsResult Result;

    /**
     * Result stays null here. Code that builds this response by hand must call setResult before
     * any caller reaches getResult().getPreCompliance() or a similar chain.
     */
    public ResponseCreditPreComplianceQuestions(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String correlationId, String serviceMessage, ProgressObj progressObj, Boolean success, String authToken) {
        super(error, apiMessages, metaInfoObj, correlationId, serviceMessage, progressObj, success, authToken);
    }

    public ResponseCreditPreComplianceQuestionsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditPreComplianceQuestionsResult result) {
        Result = result;
    }

    public static class ResponseCreditPreComplianceQuestionsResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key is "PreCompliance" while the field is named PreComplianceQuestion; two
         * getter/setter pairs below both work on this one list.
         */
        @SerializedName("PreCompliance")
        private List<PreComplianceQuestion> PreComplianceQuestion;

        @SerializedName("MobileQuestion")
        private List<PreComplianceQuestion> MobileQuestion;

        @SerializedName("ClientExpirationDetails")
        private ClientExpirationDetails ClientExpirationDetails;

        /**
         * Assigns the three payload fields directly without copying, so later changes to a
         * caller's list show through this object.
         */
        public ResponseCreditPreComplianceQuestionsResult(List<ExtendedPropertie> extendedProperties, List<PreComplianceQuestion> preComplianceQuestion, List<PreComplianceQuestion> mobileQuestion, ClientExpirationDetails clientExpirationDetails) {
            super(extendedProperties);
            this.PreComplianceQuestion = preComplianceQuestion;
            this.MobileQuestion = mobileQuestion;
            ClientExpirationDetails = clientExpirationDetails;
        }

        public ClientExpirationDetails getClientExpirationDetails() { return ClientExpirationDetails; }

        public List<PreComplianceQuestion> getMobileQuestion() {
            return MobileQuestion;
        }

        /**
         * Returns the same list as getPreComplianceQuestion: this name matches the JSON key, the
         * other matches the field name.
         */
        public List<PreComplianceQuestion> getPreCompliance() {
            return PreComplianceQuestion;
        }

        public List<PreComplianceQuestion> getPreComplianceQuestion() {
            return PreComplianceQuestion;
        }

        public void setClientExpirationDetails(ClientExpirationDetails clientExpirationDetails) { ClientExpirationDetails = clientExpirationDetails; }

        public void setMobileQuestion(List<PreComplianceQuestion> mobileQuestion) {
            MobileQuestion = mobileQuestion;
        }

        /**
         * Writes the same field as setPreComplianceQuestion, so calling either one replaces the
         * list that both getters return.
         */
        public void setPreCompliance(List<PreComplianceQuestion> preComplianceQuestion) {
            PreComplianceQuestion = preComplianceQuestion;
        }

        public void setPreComplianceQuestion(List<PreComplianceQuestion> preComplianceQuestion) {
            PreComplianceQuestion = preComplianceQuestion;
        }
    }

    /**
     * One question with its indicator code, its text and the options offered for it. It declares
     * no constructor, so Java supplies a no-argument one and every field starts null.
     */
    public static class PreComplianceQuestion implements Serializable {

        @SerializedName("IndicatorCode")
        private String IndicatorCode;

        /**
         * Both the field and its element type are named Option; Java resolves the type in the
         * generic position and the field wherever it is used as a value.
         */
        @SerializedName("Option")
        private List<Option> Option;

        @SerializedName("Question")
        private String Question;

        public String getIndicatorCode() {
            return IndicatorCode;
        }

        public List<Option> getOption() {
            return Option;
        }

        public String getQuestion() {
            return Question;
        }

        public void setIndicatorCode(String indicatorCode) {
            IndicatorCode = indicatorCode;
        }

        public void setOption(List<Option> option) {
            Option = option;
        }

        public void setQuestion(String question) {
            Question = question;
        }
    }

    public static class Option implements Serializable {

        /**
         * Held as a String, not a Boolean, so callers compare its text rather than testing it as a
         * flag.
         */
        @SerializedName("IsSelected")
        private String IsSelected;

        @SerializedName("Text")
        private String Text;

        @SerializedName("Value")
        private String Value;

        public String getIsSelected() {
            return IsSelected;
        }

        public String getText() {
            return Text;
        }

        public String getValue() {
            return Value;
        }

        public void setIsSelected(String isSelected) {
            IsSelected = isSelected;
        }

        public void setText(String text) {
            Text = text;
        }

        public void setValue(String value) {
            Value = value;
        }
    }

    /**
     * Carries identity-document details. The dates stay as raw strings exactly as received, with
     * no parsing or format check in this class.
     */
    public static class ClientExpirationDetails implements Serializable {

        @SerializedName("ClientNumber")
        private String clientNumber;

        /**
         * A primitive int, so it can never be null and holds 0 whenever nothing assigns it.
         */
        @SerializedName("IdType")
        private int idType;

        @SerializedName("PassportExpiryDate")
        private String passportExpiryDate;

        @SerializedName("PermitExpiryDate")
        private String permitExpiryDate;

        @SerializedName("PermitNumber")
        private String permitNumber;

        /**
         * Sets every field except clientNumber, which stays null until setClientNumber runs or
         * deserialization fills it.
         */
        public ClientExpirationDetails(int idType, String passportExpiryDate, String permitExpiryDate, String permitNumber) {
            this.idType = idType;
            this.passportExpiryDate = passportExpiryDate;
            this.permitExpiryDate = permitExpiryDate;
            this.permitNumber = permitNumber;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public int getIdType() {
            return idType;
        }

        public String getPassportExpiryDate() {
            return passportExpiryDate;
        }

        public String getPermitExpiryDate() {
            return permitExpiryDate;
        }

        public String getPermitNumber() {
            return permitNumber;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setIdType(int idType) {
            this.idType = idType;
        }

        public void setPassportExpiryDate(String passportExpiryDate) {
            this.passportExpiryDate = passportExpiryDate;
        }

        public void setPermitExpiryDate(String permitExpiryDate) {
            this.permitExpiryDate = permitExpiryDate;
        }

        public void setPermitNumber(String permitNumber) {
            this.permitNumber = permitNumber;
        }
    }

}
