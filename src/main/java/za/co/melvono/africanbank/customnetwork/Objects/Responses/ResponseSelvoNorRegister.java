/*
 * Decodes the register response: ResponseObject receives the envelope plus the HTTP headers, and
 * the "Result" key becomes a nested result object. That object carries status flags, messages,
 * board and item lists, decision data and identifiers such as ConsentId, SessionID and
 * UniqueTransactionID. The nested class has two constructors: a short one that sets only the
 * extended properties and ConsentId, and a full one that sets every field. Gson fills instances
 * from JSON by key and leaves absent keys at their Java defaults. Every field has a plain getter
 * and setter, with no checks or conversions.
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
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.Boards;
import za.co.melvono.africanbank.Objects.Item;
import za.co.melvono.africanbank.Objects.ResultMessage;

/**
 * Response wrapper for the SelvoNor register call; the envelope fields go to ResponseObject and
 * only the "Result" payload lives here.
 */
public class ResponseSelvoNorRegister extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseSelvoNorRegisterResult Result;

    /**
     * Unlike the payment responses, this passes the header map through to the nine-argument
     * ResponseObject constructor. The result is stored as given, including null.
     */
    public ResponseSelvoNorRegister(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean isSuccess, String token, HashMap<String, List<String>> headers, ResponseSelvoNorRegisterResult result) {
        super(error, apiMessages, metaInfo, requestId, correlationId, progress, isSuccess, token, headers);
        Result = result;
    }



    public ResponseSelvoNorRegisterResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvoNorRegisterResult result) {
        Result = result;
    }




    /**
     * Extends ResponseResultObject so that the extended properties go to its constructor; all the
     * other fields are declared here.
     */
    public static class ResponseSelvoNorRegisterResult extends ResponseResultObject implements Serializable {

        /**
         * Short form for building a result by hand. Only extendedProperties and ConsentId are set,
         * so every boolean starts false, both ints start at 0 and the other references are null.
         * For example, new ResponseSelvoNorRegisterResult(props, "c1") gives isSuccess() false and
         * getErrorCode() 0.
         */
        public ResponseSelvoNorRegisterResult(List<ExtendedPropertie> extendedProperties, String ConsentId) {
            super(extendedProperties);
            this.ConsentId = ConsentId;
        }

        @SerializedName("Items")
        @Expose
        private List<Item> Items;
        @SerializedName("Message")
        @Expose
        private String Message;
        /**
         * Primitive flags cannot hold null. An absent or null "Success" reads as false, the same
         * as an explicit false, so callers cannot tell these cases apart.
         */
        @SerializedName("Success")
        @Expose
        private boolean Success;
        @SerializedName("AddContactResult")
        @Expose
        private boolean AddContactResult;
        @SerializedName("CustomTitle")
        @Expose
        private String CustomTitle;
        @SerializedName("ShowErrorOnFirstScreen")
        @Expose
        private boolean ShowErrorOnFirstScreen;
        /**
         * The field name matches its element type. Java keeps type names and variable names apart,
         * so List<Boards> still refers to the class, while Boards on its own in an expression
         * means this field.
         */
        @SerializedName("Boards")
        @Expose
        private List<Boards> Boards;
        @SerializedName("TicketSerialNumber")
        @Expose
        private String TicketSerialNumber;
        @SerializedName("ResultMessage")
        @Expose
        private ResultMessage ResultMessage;
        /**
         * Decisions arrive as boxed Integer values. Gson reads a JSON array of numbers into this
         * list, and an element can be null if the array holds a null.
         */
        @SerializedName("AvailableDecisionList")
        @Expose
        private List<Integer> AvailableDecisionList;
        @SerializedName("PollAfterNONE")
        @Expose
        private boolean PollAfterNONE;
        @SerializedName("WithOldProcess")
        @Expose
        private boolean WithOldProcess;
        @SerializedName("ConsentId")
        @Expose
        private String ConsentId;
        @SerializedName("OperationType")
        @Expose
        private String OperationType;
        /**
         * ErrorCode and ActionType are primitive ints, so an absent key reads as 0 and cannot be
         * told apart from a real 0. A non-integer JSON number makes Gson throw during parsing.
         */
        @SerializedName("ErrorCode")
        @Expose
        private int ErrorCode;
        @SerializedName("ActionType")
        @Expose
        private int ActionType;
        @SerializedName("SessionID")
        @Expose
        private String SessionID;
        @SerializedName("DecisionRequestIdentifier")
        @Expose
        private String DecisionRequestIdentifier;
        @SerializedName("UniqueTransactionID")
        @Expose
        private String UniqueTransactionID;

        /**
         * Full form for building a result by hand: it sets every declared field and takes Saved as
         * its last argument. Saved is declared at the end of the class, but a declaration's
         * position does not limit its use in constructors or methods.
         */
        public ResponseSelvoNorRegisterResult(List<ExtendedPropertie> extendedProperties, List<Item> Items, String Message, boolean Success, boolean AddContactResult, String CustomTitle, boolean ShowErrorOnFirstScreen, List<Boards> Boards, String TicketSerialNumber, ResultMessage ResultMessage, List<Integer> AvailableDecisionList, boolean PollAfterNONE, boolean WithOldProcess, String ConsentId, String OperationType, int ErrorCode, int ActionType, String SessionID, String DecisionRequestIdentifier, String UniqueTransactionID, boolean Saved) {
            super(extendedProperties);
            this.Items = Items;
            this.Message = Message;
            this.Success = Success;
            this.AddContactResult = AddContactResult;
            this.CustomTitle = CustomTitle;
            this.ShowErrorOnFirstScreen = ShowErrorOnFirstScreen;
            this.Boards = Boards;
            this.TicketSerialNumber = TicketSerialNumber;
            this.ResultMessage = ResultMessage;
            this.AvailableDecisionList = AvailableDecisionList;
            this.PollAfterNONE = PollAfterNONE;
            this.WithOldProcess = WithOldProcess;
            this.ConsentId = ConsentId;
            this.OperationType = OperationType;
            this.ErrorCode = ErrorCode;
            this.ActionType = ActionType;
            this.SessionID = SessionID;
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
            this.UniqueTransactionID = UniqueTransactionID;
            this.Saved = Saved;
        }

        public int getActionType() {
            return ActionType;
        }

        public List<Integer> getAvailableDecisionList() {
            return AvailableDecisionList;
        }

        public List<Boards> getBoards() {
            return Boards;
        }

        public String getConsentId() {
            return ConsentId;
        }

        public String getCustomTitle() {
            return CustomTitle;
        }

        public String getDecisionRequestIdentifier() {
            return DecisionRequestIdentifier;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public List<Item> getItems() {
            return Items;
        }

        public String getMessage() {
            return Message;
        }

        public String getOperationType() {
            return OperationType;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public String getSessionID() {
            return SessionID;
        }

        public String getTicketSerialNumber() {
            return TicketSerialNumber;
        }

        public String getUniqueTransactionID() {
            return UniqueTransactionID;
        }

        public boolean isAddContactResult() {
            return AddContactResult;
        }

        public boolean isPollAfterNONE() {
            return PollAfterNONE;
        }

        public boolean isSaved() {
            return Saved;
        }

        public boolean isShowErrorOnFirstScreen() {
            return ShowErrorOnFirstScreen;
        }

        public boolean isSuccess() {
            return Success;
        }

        public boolean isWithOldProcess() {
            return WithOldProcess;
        }

        public void setActionType(int ActionType) {
            this.ActionType = ActionType;
        }

        public void setAddContactResult(boolean AddContactResult) {
            this.AddContactResult = AddContactResult;
        }

        public void setAvailableDecisionList(List<Integer> AvailableDecisionList) {
            this.AvailableDecisionList = AvailableDecisionList;
        }

        public void setBoards(List<Boards> Boards) {
            this.Boards = Boards;
        }

        public void setConsentId(String ConsentId) {
            this.ConsentId = ConsentId;
        }

        public void setCustomTitle(String CustomTitle) {
            this.CustomTitle = CustomTitle;
        }

        public void setDecisionRequestIdentifier(String DecisionRequestIdentifier) {
            this.DecisionRequestIdentifier = DecisionRequestIdentifier;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public void setItems(List<Item> Items) {
            this.Items = Items;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setOperationType(String OperationType) {
            this.OperationType = OperationType;
        }

        public void setPollAfterNONE(boolean PollAfterNONE) {
            this.PollAfterNONE = PollAfterNONE;
        }

        /**
         * The parameter shares both its name and its type name with the field, so
         * this.ResultMessage is needed to assign the field instead of assigning the parameter to
         * itself.
         */
        public void setResultMessage(ResultMessage ResultMessage) {
            this.ResultMessage = ResultMessage;
        }

        public void setSaved(boolean Saved) {
            this.Saved = Saved;
        }

        public void setSessionID(String SessionID) {
            this.SessionID = SessionID;
        }

        public void setShowErrorOnFirstScreen(boolean ShowErrorOnFirstScreen) {
            this.ShowErrorOnFirstScreen = ShowErrorOnFirstScreen;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public void setTicketSerialNumber(String TicketSerialNumber) {
            this.TicketSerialNumber = TicketSerialNumber;
        }

        public void setUniqueTransactionID(String UniqueTransactionID) {
            this.UniqueTransactionID = UniqueTransactionID;
        }

        public void setWithOldProcess(boolean WithOldProcess) {
            this.WithOldProcess = WithOldProcess;
        }

        /**
         * Declared after the accessors but handled like the other fields: Gson finds it by its
         * "Saved" key wherever it sits in the class.
         */
        @SerializedName("Saved")
        @Expose
        private boolean Saved;
    }

}
