/*
 * Models the branch list answer. ResponseObject carries the shared envelope of error, messages,
 * meta info, status and success fields, and the Result key holds a nested object whose Branches
 * key is the list of Branch.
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

import za.co.melvono.africanbank.Objects.Branch;

/**
 * The bank's branches, as the branch locator lists them.
 */
public class ResponseBranchesList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseBranchesListResult Result;

    /**
     * Passes the eight envelope values straight to ResponseObject; when Gson parses a response it
     * sets the fields itself, so this constructor need not run then.
     */
    public ResponseBranchesList(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Message, String Code, ProgressObj Progress, Boolean Success, String SystemCode, ResponseBranchesListResult Result) {
        super(Error, ApiMessages, MetaInfo, Message, Code, Progress, Success, SystemCode);
        this.Result = Result;
    }

    /**
     * Returns null when the JSON has no Result, so callers must check it before reading the
     * branches.
     */
    public ResponseBranchesListResult getResult() {
        return Result;
    }

    public static class ResponseBranchesListResult extends ResponseResultObject implements Serializable {

        @SerializedName("Branches")
        private List<Branch> branches;

        public ResponseBranchesListResult(List<ExtendedPropertie> ExtendedProperties, List<Branch> branches) {
            super(ExtendedProperties);
            this.branches = branches;
        }

        /**
         * Returns the parsed list itself, not a copy.
         */
        public List<Branch> getBranches() {
            return branches;
        }
    }
}
