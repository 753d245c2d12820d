/*
 * Models the list of buy history transaction types: the shared ResponseObject envelope, a Result
 * object built on ResponseResultObject, and inside it a TransactionTypes list of entries with id,
 * code, name and description. The nesting follows the JSON, so the types are reached as
 * getResult().getTransactionTypes().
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
 * The transaction types that the buy history can be filtered by.
 */
public class ResponseBuyHistoryTransactionTypes extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBuyHistoryTransactionTypesResult Result;

    /**
     * Forwards the eight envelope values to ResponseObject and keeps the result; Result is null
     * when the server sends no such key.
     */
    public ResponseBuyHistoryTransactionTypes(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Message, String Code, ProgressObj Progress, Boolean Success, String SystemCode, ResponseBuyHistoryTransactionTypesResult Result) {
        super(Error, ApiMessages, MetaInfo, Message, Code, Progress, Success, SystemCode);
        this.Result = Result;
    }

    public ResponseBuyHistoryTransactionTypesResult getResult() {
        return Result;
    }

    public static class ResponseBuyHistoryTransactionTypesResult extends ResponseResultObject implements Serializable {

        /**
         * The field is lower case but is sent and read as TransactionTypes; the getter hands back
         * this list itself, not a copy, and the list is null if the key is missing.
         */
        @SerializedName("TransactionTypes")
        private List<TransactionType> transactionTypes;

        public ResponseBuyHistoryTransactionTypesResult(List<ExtendedPropertie> ExtendedProperties, List<TransactionType> transactionTypes) {
            super(ExtendedProperties);
            this.transactionTypes = transactionTypes;
        }

        public List<TransactionType> getTransactionTypes() {
            return transactionTypes;
        }
    }

    /**
     * One type; the id is what BuyHistoryTransactionTypeEnum.fromId and the voucher list request
     * take.
     */
    public static class TransactionType implements Serializable {

        /**
         * Boxed, so a type without an Id parses to null rather than 0; callers that unbox it need
         * a null check.
         */
        @SerializedName("Id")
        private Integer id;

        @SerializedName("Code")
        private String code;

        @SerializedName("Name")
        private String name;

        @SerializedName("Description")
        private String description;

        /**
         * Only stores the four values; any field of an entry can be null, because Gson sets only
         * the keys it finds.
         */
        public TransactionType(Integer id, String code, String name, String description) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.description = description;
        }

        public Integer getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
