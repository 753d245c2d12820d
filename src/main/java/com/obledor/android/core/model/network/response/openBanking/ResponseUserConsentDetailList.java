/*
 * Models the JSON reply that lists open-banking consent details. The outer "Result" key maps to
 * the nested result, whose "lstConsentDetail" array becomes an ArrayList of OpenBankConsentDetail.
 * This class passes log, progress and transaction id to the eight-argument ResponseObject
 * constructor, unlike the five-argument form used by similar responses. Callers read
 * getResult().getItems(), checking both for null.
 */
package com.obledor.android.core.model.network.response.openBanking;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankConsentDetail;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Neither this class nor its nested class declares serialVersionUID, so the runtime derives one
 * from the class structure, and any field change alters it.
 */
public class ResponseUserConsentDetailList extends ResponseObject implements Serializable
{

    @SerializedName("Result")
    private ResponseUserConsentDetailListResult result;

    public ResponseUserConsentDetailList(ErrorObj errorObj, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String className, String log, ProgressObj progress, Boolean success, String transactionId, ResponseUserConsentDetailListResult result) {
        super(errorObj, apiMessagesList, metaInfo, className, log, progress, success, transactionId);
        this.result = result;
    }


    public ResponseUserConsentDetailListResult getResult() {
        return result;
    }

    public void setResult(ResponseUserConsentDetailListResult result) {
        this.result = result;
    }


    /**
     * As a non-static inner class, it keeps a link to the enclosing response; construction outside
     * an instance needs outer.new ResponseUserConsentDetailListResult(...).
     */
    public class ResponseUserConsentDetailListResult extends ResponseResultObject implements Serializable
    {
        /**
         * The field is typed as ArrayList rather than List, so Gson builds an ArrayList here, and
         * the constructor and setter accept only that type.
         */
        @SerializedName("lstConsentDetail")
        private ArrayList<OpenBankConsentDetail> items;

        public ResponseUserConsentDetailListResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<OpenBankConsentDetail> items) {
            super(extendedPropertiesList);
            this.items = new ArrayList<>();
            // This replaces the empty list just created, so items is the caller's ArrayList, or
            // null if null is passed.
            this.items = items;
        }

        public ArrayList<OpenBankConsentDetail> getItems() {
            return items;
        }

        public void setItems(ArrayList<OpenBankConsentDetail> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "ResponseUserConsentDetailListResult{" +
                    "items=" + items +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Prints only the result; log, progress, transaction id and the other inherited fields are
        // omitted.
        return "ResponseUserConsentDetailList{" +
                "result=" + result +
                '}';
    }
}
