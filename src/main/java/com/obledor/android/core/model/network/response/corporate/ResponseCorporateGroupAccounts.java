/*
 * Models the API response for one corporate group and its accounts. Envelope values pass to the
 * eight-argument ResponseObject constructor, and the "Result" payload is the inner
 * ResponseCorporateGroupAccountsResult, which carries the group's id, name and order next to its
 * accounts as a list of CustomerProduct. Every field is bound to its JSON key with SerializedName,
 * so Java names such as lstAccounts for "LstAccounts" can change while the annotation strings must
 * match the JSON.
 */
package com.obledor.android.core.model.network.response.corporate;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCorporateGroupAccounts extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCorporateGroupAccountsResult Result;

    public ResponseCorporateGroupAccounts(ErrorObj error, List<ApiMessages> AppMessages, MetaInfoObj MetaInfo, String ObjectName, String ObjectId, ProgressObj ProgressObj, Boolean CanCache, String Exception, ResponseCorporateGroupAccountsResult result) {
        // Takes the envelope values in the order the superclass constructor expects, then stores
        // result as given.
        super(error, AppMessages, MetaInfo, ObjectName, ObjectId, ProgressObj, CanCache, Exception);
        Result = result;
    }

    public ResponseCorporateGroupAccountsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCorporateGroupAccountsResult result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "ResponseCorporateGroupAccounts{" +
                "result=" + Result +
                '}';
    }

    public class ResponseCorporateGroupAccountsResult extends ResponseResultObject implements Serializable {

        @SerializedName("LstAccounts")
        private ArrayList<CustomerProduct> lstAccounts = new ArrayList<>();

        @SerializedName("IdGroup")
        private Integer idGroup;

        @SerializedName("Name")
        private String name;

        @SerializedName("Order")
        private Integer order;

        /**
         * Stores each argument as given, without copying the list or checking for null.
         */
        public ResponseCorporateGroupAccountsResult(List<ExtendedPropertie> extendedProperties, ArrayList<CustomerProduct> lstAccounts, Integer idGroup, String name, Integer order) {
            super(extendedProperties);
            this.lstAccounts = lstAccounts;
            this.idGroup = idGroup;
            this.name = name;
            this.order = order;
        }

        public Integer getIdGroup() {
            return idGroup;
        }

        public ArrayList<CustomerProduct> getLstAccounts() {
            return lstAccounts;
        }

        public String getName() {
            return name;
        }

        public Integer getOrder() {
            return order;
        }

        public void setIdGroup(Integer idGroup) {
            this.idGroup = idGroup;
        }

        public void setLstAccounts(ArrayList<CustomerProduct> lstAccounts) {
            this.lstAccounts = lstAccounts;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        @Override
        public String toString() {
            // Wraps name in single quotes, so an empty name prints as name='' while a null one
            // prints as name='null'.
            return "ResponseCorporateGroupAccountsResult{" +
                    "lstAccounts=" + lstAccounts +
                    ", idGroup=" + idGroup +
                    ", name='" + name + '\'' +
                    ", order=" + order +
                    '}';
        }
    }
}
