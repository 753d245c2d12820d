/*
 * Models the response listing bank branches. The envelope goes to the superclass through its
 * eight-argument form with code and system code. A nested result holds two lists of the same
 * element type, read from "BankBranches" and "UniversalBankBranches". The Java field names differ
 * from the JSON keys, and the annotations map between them. ResponseBankList has a result of the
 * same shape, but the two are separate types and cannot be assigned to each other.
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

import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;

/**
 * Holds only the "Result" payload beside what the superclass keeps.
 */
public class ResponseBankBranches extends ResponseObject implements Serializable {

    /**
     * Mapped to the JSON key "Result"; a missing key makes getResult() return null.
     */
    @SerializedName("Result")
    private ResponseBankBranchesResult Result;

    /**
     * MetaInfo comes before Success in this argument order, matching the superclass form that also
     * takes Code and SystemCode.
     */
    public ResponseBankBranches(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Message, String Code, ProgressObj Progress, Boolean Success, String SystemCode, ResponseBankBranchesResult Result) {
        super(Error, ApiMessages, MetaInfo, Message, Code, Progress, Success, SystemCode);
        this.Result = Result;
    }

    public ResponseBankBranchesResult getResult() {
        return Result;
    }

    public void setResult(ResponseBankBranchesResult Result) {
        this.Result = Result;
    }


    /**
     * Keeps the two branch lists apart; nothing here merges them or removes duplicates between
     * them.
     */
    public static class ResponseBankBranchesResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key "BankBranches" is mapped onto a field with a different name, so the
         * annotation is what ties the two together.
         */
        @SerializedName("BankBranches")
        private ArrayList<BeneficiaryBankBranch> bankBranchesList;
        /**
         * Filled from "UniversalBankBranches"; either list can be null on its own when its key is
         * absent.
         */
        @SerializedName("UniversalBankBranches")
        private ArrayList<BeneficiaryBankBranch> universalBankBranchesList;

        /**
         * Stores both list references as given, without copying.
         */
        public ResponseBankBranchesResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<BeneficiaryBankBranch> bankBranchesList, ArrayList<BeneficiaryBankBranch> universalBankBranchesList) {
            super(ExtendedProperties);
            this.bankBranchesList = bankBranchesList;
            this.universalBankBranchesList = universalBankBranchesList;
        }

        /**
         * Returns the stored list itself, so changes by the caller affect this result.
         */
        public ArrayList<BeneficiaryBankBranch> getBankBranchesList() {
            return bankBranchesList;
        }

        public ArrayList<BeneficiaryBankBranch> getUniversalBankBranchesList() {
            return universalBankBranchesList;
        }

        public void setBankBranchesList(ArrayList<BeneficiaryBankBranch> bankBranchesList) {
            this.bankBranchesList = bankBranchesList;
        }

        public void setUniversalBankBranchesList(ArrayList<BeneficiaryBankBranch> universalBankBranchesList) {
            this.universalBankBranchesList = universalBankBranchesList;
        }
    }
}
