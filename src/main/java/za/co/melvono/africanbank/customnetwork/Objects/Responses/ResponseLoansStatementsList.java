/*
 * Holds the reply that lists available loan statement dates. The "statementDateMenuResults" array
 * of the "Result" object is read into a list of StatementDateMenuDto. The outer class adds only
 * this typed result to the ResponseObject envelope, which it builds through the eight-argument
 * super constructor.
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

import za.co.melvono.africanbank.Objects.StatementDateMenuDto;

public class ResponseLoansStatementsList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseLoansStatementsListResult Result;

    public ResponseLoansStatementsList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                             String loggerGuid, String returnMessage, ProgressObj progress,
                                             Boolean statusCode, String returnCode,
                                             ResponseLoansStatementsListResult result) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, statusCode, returnCode);
        Result = result;
    }

    public ResponseLoansStatementsListResult getResult() {
        return Result;
    }

    public void setResult(ResponseLoansStatementsListResult result) {
        Result = result;
    }

    public static class ResponseLoansStatementsListResult extends ResponseResultObject implements Serializable {


        /**
         * This key starts with a lower-case letter, unlike the other keys here. Gson matches names
         * exactly, so a "StatementDateMenuResults" key in the JSON would leave the list null.
         */
        @SerializedName("statementDateMenuResults")
        private List<StatementDateMenuDto> list;

        /**
         * Passes extendedProperties up and keeps the given list reference, not a copy.
         */
        public ResponseLoansStatementsListResult(List<ExtendedPropertie> extendedProperties, List<StatementDateMenuDto> statementDateMenuDto) {
            super(extendedProperties);
            this.list = statementDateMenuDto;
        }

        public List<StatementDateMenuDto> getList() {
            return list;
        }

        public void setList(List<StatementDateMenuDto> list) {
            this.list = list;
        }
    }
}
