/*
 * Models the JSON reply that lists loan entries as NorroVexLoans objects. The Result key maps to a
 * static nested result holding one ArrayList. Callers read it with getResult().getList().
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

import za.co.melvono.africanbank.Objects.NorroVexLoans;

public class ResponsePaidUpLoansList extends ResponseObject implements Serializable {

    /**
     * Set from the constructor's last argument or by Gson from the Result key, and null otherwise.
     */
    @SerializedName("Result")
    private ResponsePaidUpLoansListResult Result;

    public ResponsePaidUpLoansList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, ResponsePaidUpLoansListResult result) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
        this.Result = result;
    }

    public ResponsePaidUpLoansListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePaidUpLoansListResult result) {
        Result = result;
    }

    //region ResponsePaidUpLoansListResult
    public static class ResponsePaidUpLoansListResult extends ResponseResultObject implements Serializable {

        /**
         * This field is named List, the same as java.util.List. Java tells them apart by context,
         * and the parameter type below still means the interface. The JSON key
         * LoanNorroVexList fixes the binding, and the field is null when the key is absent.
         */
        @SerializedName("LoanNorroVexList")
        private ArrayList<NorroVexLoans> List;

        /**
         * Forwards the extended properties to ResponseResultObject, then stores the given list
         * itself, not a copy. Gson does not run this constructor, because the class has no
         * no-argument constructor.
         */
        public ResponsePaidUpLoansListResult(List<ExtendedPropertie> extendedPropeties, ArrayList<NorroVexLoans> norroVexLoans) {
            super(extendedPropeties);
            this.List = norroVexLoans;
        }

        /**
         * Returns the stored ArrayList itself, so a caller that adds or removes entries changes
         * this result too.
         */
        public ArrayList<NorroVexLoans> getList() {
            return List;
        }

        public void setList(ArrayList<NorroVexLoans> list) {
            List = list;
        }
    }
    //endregion
}
