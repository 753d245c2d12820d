/*
 * Models the JSON reply that lists credit-card entries as NorroVexCards objects. The Result key
 * maps to a static nested result whose CreditCardNorroVexList key fills an ArrayList. Callers read
 * it with getResult().getList(), and the entries are kept as parsed.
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

import za.co.melvono.africanbank.Objects.NorroVexCards;

public class ResponsePaidUpCardsList extends ResponseObject implements Serializable {

    /**
     * Set from the constructor's last argument or by Gson from the Result key, and null otherwise.
     */
    @SerializedName("Result")
    private ResponsePaidUpCardsListResult Result;

    public ResponsePaidUpCardsList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, ResponsePaidUpCardsListResult result) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
        this.Result = result;
    }

    public ResponsePaidUpCardsListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePaidUpCardsListResult result) {
        Result = result;
    }

    //region ResponsePaidUpCardsListResult
    public static class ResponsePaidUpCardsListResult extends ResponseResultObject implements Serializable {

        /**
         * Typed as ArrayList, so Gson builds an ArrayList for it from the CreditCardNorroVexList
         * key. The field stays null when the key is absent.
         */
        @SerializedName("CreditCardNorroVexList")
        private ArrayList<NorroVexCards> List;

        /**
         * Forwards the extended properties to ResponseResultObject and stores the given list
         * itself rather than a copy. Later changes the caller makes to that list show through
         * getList().
         */
        public ResponsePaidUpCardsListResult(List<ExtendedPropertie> extendedPropeties, ArrayList<NorroVexCards> norroVexCards) {
            super(extendedPropeties);
            this.List = norroVexCards;
        }

        public ArrayList<NorroVexCards> getList() {
            return List;
        }

        public void setList(ArrayList<NorroVexCards> list) {
            List = list;
        }
    }
    //endregion
}
