/*
 * Models the reply that lists the tax certificates available by year. The "Result" payload holds
 * one ArrayList of TaxList entries read from the "AvailableTaxCertificateResults" key, plus the
 * inherited extended properties. The envelope, including progress, goes to the six-argument
 * ResponseObject constructor.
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

import za.co.melvono.africanbank.Objects.TaxList;

public class ResponseTaxCertificateYearList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseTaxCertificateYearListResult Result;



    public static class ResponseTaxCertificateYearListResult extends ResponseResultObject implements Serializable{

        /**
         * The Java name differs from the JSON key, and the annotation alone links them, so
         * renaming the field does not change parsing. It is null when the key is missing.
         */
        @SerializedName("AvailableTaxCertificateResults")
        private ArrayList<TaxList> list;

        /**
         * The parameter is named taxLists but is stored in list, without copying.
         */
        public ResponseTaxCertificateYearListResult(List<ExtendedPropertie> extendedProperties,ArrayList<TaxList> taxLists) {
            super(extendedProperties);
            this.list = taxLists;
        }

        public ArrayList<TaxList> getList() {
            return list;
        }

        public void setList(ArrayList<TaxList> list) {
            this.list = list;
        }

    }


    public ResponseTaxCertificateYearList(ErrorObj errorObj, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo,
                                          String requestID, ProgressObj progress, ResponseTaxCertificateYearListResult result) {
        super(errorObj, messages, isSuccess, metaInfo, requestID, progress);
        Result = result;
    }

    public ResponseTaxCertificateYearListResult getResult() {
        return Result;
    }

    public void setResult(ResponseTaxCertificateYearListResult result) {
        Result = result;
    }
}
