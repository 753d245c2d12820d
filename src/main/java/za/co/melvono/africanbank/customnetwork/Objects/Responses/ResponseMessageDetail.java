/*
 * Models the reply for one message's details as a ResponseObject envelope whose private Result
 * field holds a ResponseMessageDetailResult. Gson binds each field to the JSON key named in its
 * @SerializedName, so keys such as "MessageId" or "ProcessInFinalState" must match the payload
 * exactly, whatever the Java field is called. The three outer constructors differ only in which
 * base-class constructor they forward to, and each then stores the result. Callers reach the
 * payload through getResult() and the nested class's getters and setters, which only store and
 * return values.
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

/**
 * Implementing Serializable lets the envelope and its nested result go through Java serialization,
 * as long as the base class and every field type allow it too.
 */
public class ResponseMessageDetail extends ResponseObject implements Serializable {
    /**
     * Full-envelope constructor: the eight envelope values go to ResponseObject in this order,
     * with success seventh, and only result is kept in this class.
     */
    public ResponseMessageDetail(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String requestId, ResponseMessageDetailResult result) {
        super(error, messages, metaInfo, code, description, progress, success, requestId);
        Result = result;
    }

    /**
     * Stays null unless a constructor, setResult or the deserializer sets it, so code that reads
     * getResult() must handle null.
     */
    @SerializedName("Result")
    private ResponseMessageDetailResult Result;

    /**
     * Because it is static, it can be built and deserialized without an outer
     * ResponseMessageDetail instance; its ResponseResultObject base receives the extended
     * properties list.
     */
    public static class ResponseMessageDetailResult extends ResponseResultObject implements Serializable {

        /**
         * Every field here is public and also has accessors, so code may read or write it
         * directly; all values are strings except ProcessInFinalState.
         */
        @SerializedName("MessageId")
        public String MessageId;
        @SerializedName("ProcessId")
        public String ProcessId;
        @SerializedName("ClientNumber")
        public String ClientNumber;
        @SerializedName("Status")
        public String Status;
        @SerializedName("Sender")
        public String Sender;
        @SerializedName("Subject")
        public String Subject;
        @SerializedName("Summary")
        public String Summary;
        @SerializedName("Body")
        public String Body;
        @SerializedName("Footer")
        public String Footer;
        /**
         * The date fields keep the raw strings as sent; nothing here parses or checks their
         * format, so any conversion is up to the reader.
         */
        @SerializedName("MessageCreationDate")
        public String MessageCreationDate;
        @SerializedName("ProcessTypeId")
        public String ProcessTypeId;
        @SerializedName("ProcessCreationDate")
        public String ProcessCreationDate;
        @SerializedName("ProcessExpiryDate")
        public String ProcessExpiryDate;
        /**
         * The two application-status strings are stored apart from Status, and nothing in this
         * class derives one from another.
         */
        @SerializedName("MessageApplicationStatus")
        public String MessageApplicationStatus;
        @SerializedName("MessageApplicationStatusCredit")
        public String MessageApplicationStatusCredit;
        /**
         * This is a boxed Boolean, so it can be true, false or null when not supplied; unboxing it
         * into a boolean without a null check throws NullPointerException.
         */
        @SerializedName("ProcessInFinalState")
        public Boolean ProcessInFinalState;

        /**
         * Every parameter after the list is a String except the last, so swapping two of them,
         * such as messageID and processID, still compiles and silently fills the wrong fields.
         */
        public ResponseMessageDetailResult(List<ExtendedPropertie> extendedPropertiesList, String messageID, String processID, String clientNumber,
                                           String status, String sender, String subject, String summary, String body, String footer, String messageCreationDate,
                                           String processTypeID, String processCreationDate, String processExpiryDate, String messageApplicationStatus, String messageApplicationStatusCredit,
                                           Boolean processInFinalState) {
            // The extended properties list is handed to ResponseResultObject before any field of
            // this class is set.
            super(extendedPropertiesList);
            MessageId = messageID;
            ProcessId = processID;
            ClientNumber = clientNumber;
            Status = status;
            Sender = sender;
            Subject = subject;
            Summary = summary;
            Body = body;
            Footer = footer;
            MessageCreationDate = messageCreationDate;
            ProcessTypeId = processTypeID;
            ProcessCreationDate = processCreationDate;
            ProcessExpiryDate = processExpiryDate;
            MessageApplicationStatus = messageApplicationStatus;
            MessageApplicationStatusCredit = messageApplicationStatusCredit;
            ProcessInFinalState = processInFinalState;
        }

        /**
         * The accessors below only return or replace the field, with no copying or validation.
         */
        public String getBody() {
            return Body;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public String getFooter() {
            return Footer;
        }

        public String getMessageApplicationStatus() {
            return MessageApplicationStatus;
        }

        public String getMessageApplicationStatusCredit() {
            return MessageApplicationStatusCredit;
        }

        public String getMessageCreationDate() {
            return MessageCreationDate;
        }

        public String getMessageId() {
            return MessageId;
        }

        public String getProcessCreationDate() {
            return ProcessCreationDate;
        }

        public String getProcessExpiryDate() {
            return ProcessExpiryDate;
        }

        public String getProcessId() {
            return ProcessId;
        }

        public Boolean getProcessInFinalState() {
            return ProcessInFinalState;
        }

        public String getProcessTypeId() {
            return ProcessTypeId;
        }

        public String getSender() {
            return Sender;
        }

        public String getStatus() {
            return Status;
        }

        public String getSubject() {
            return Subject;
        }

        public String getSummary() {
            return Summary;
        }

        public void setBody(String body) {
            Body = body;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setFooter(String footer) {
            Footer = footer;
        }

        public void setMessageApplicationStatus(String messageApplicationStatus) {
            MessageApplicationStatus = messageApplicationStatus;
        }

        public void setMessageApplicationStatusCredit(String messageApplicationStatusCredit) {
            MessageApplicationStatusCredit = messageApplicationStatusCredit;
        }

        public void setMessageCreationDate(String messageCreationDate) {
            MessageCreationDate = messageCreationDate;
        }

        public void setMessageId(String messageId) {
            MessageId = messageId;
        }

        public void setProcessCreationDate(String processCreationDate) {
            ProcessCreationDate = processCreationDate;
        }

        public void setProcessExpiryDate(String processExpiryDate) {
            ProcessExpiryDate = processExpiryDate;
        }

        public void setProcessId(String processId) {
            ProcessId = processId;
        }

        public void setProcessInFinalState(Boolean processInFinalState) {
            ProcessInFinalState = processInFinalState;
        }

        public void setProcessTypeId(String processTypeId) {
            ProcessTypeId = processTypeId;
        }

        public void setSender(String sender) {
            Sender = sender;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setSubject(String subject) {
            Subject = subject;
        }

        public void setSummary(String summary) {
            Summary = summary;
        }
    }

    /**
     * Returns the stored reference itself, so changes made to the returned object show through
     * this response.
     */
    public ResponseMessageDetailResult getResult() {
        return Result;
    }

    public void setResult(ResponseMessageDetailResult result) {
        Result = result;
    }

    /**
     * Short form: success comes third here, before metaInfo, unlike the full form where it follows
     * progress; description, progress and requestId never reach the base class.
     */
    public ResponseMessageDetail(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code,  ResponseMessageDetailResult result) {
        super(error, messages, success, metaInfo, code);
        Result = result;
    }

    /**
     * Same as the short form, but also forwards a ProgressObj to the base class.
     */
    public ResponseMessageDetail(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String code, ProgressObj progressObj, ResponseMessageDetailResult result) {
        super(error, messages, success, metaInfo, code, progressObj);
        Result = result;
    }

}
