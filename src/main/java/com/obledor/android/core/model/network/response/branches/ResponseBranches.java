/*
 * Models the server's branch-list reply for Gson. The envelope fields go to ResponseObject, the
 * "Result" key fills a nested ResponseBranchesResult, and inside it the "Branches" key fills a
 * list of Branch. Callers reach the branches through getResult() and then getListBranches(), and
 * either step can give null when its key is absent.
 */
package com.obledor.android.core.model.network.response.branches;

import com.obledor.android.core.model.network.objects.branches.Branch;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseBranches extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBranchesResult result;

    public ResponseBranches(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ResponseBranchesResult result) {
        super(error, messages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseBranchesResult getResult() {
        return result;
    }

    public void setResult(ResponseBranchesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseBranches{" +
                "result=" + result +
                '}';
    }

    /**
     * Being a non-static inner class, code that builds one directly needs an enclosing instance
     * (outer.new ResponseBranchesResult(...)), and Java serialization of it also writes the
     * enclosing ResponseBranches.
     */
    public class ResponseBranchesResult extends ResponseResultObject implements Serializable {

        @SerializedName("Branches")
        private ArrayList<Branch> listBranches;

        public ResponseBranchesResult(List<ExtendedPropertie> extendedProperties, ArrayList<Branch> listBranches) {
            super(extendedProperties);
            this.listBranches = listBranches;
        }

        public ArrayList<Branch> getListBranches() {
            return listBranches;
        }

        public void setListBranches(ArrayList<Branch> listBranches) {
            this.listBranches = listBranches;
        }

        @Override
        public String toString() {
            return "ResponseBranchesResult{" +
                    "listBranches=" + listBranches +
                    '}';
        }
    }
}
