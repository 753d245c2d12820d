/*
 * Models a server reply whose Result is a single nested AccountOpeningAccountNameOut.
 * ResponseObject holds the shared error, messages, success flag, meta info and internal code. The
 * nested object carries a process id and a customer id number, plus its own extended properties
 * through ResponseResultObject. Gson fills both levels from the JSON, and the nested class
 * implements Serializable with a fixed serialVersionUID.
 */
package com.obledor.android.core.model.network.response.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseAccountName extends ResponseObject {

    private static final long serialVersionUID = -5229301529300714644L;

    @SerializedName("Result")
    private AccountOpeningAccountNameOut result;

    public ResponseAccountName(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String internalCode, AccountOpeningAccountNameOut result) {
        super(error, messages, success, metaInfo, internalCode);
        this.result = result;
    }

    public AccountOpeningAccountNameOut getResult() {
        return result;
    }

    public void setResult(AccountOpeningAccountNameOut result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAccountName{" + "result=" + result + '}';
    }

    /**
     * Declared static so it can be created without an outer instance, which lets Gson build it on
     * its own from the Result object.
     */
    public static class AccountOpeningAccountNameOut extends ResponseResultObject implements Serializable {

        /**
         * A fixed id lets instances serialized earlier still be read after changes that keep the
         * fields compatible, instead of Java computing a new id from the class shape.
         */
        private static final long serialVersionUID = -6329034250516243815L;

        /**
         * A BigDecimal takes a large or fractional JSON number without the rounding a double could
         * introduce.
         */
        @SerializedName("ProcessId")
        public BigDecimal processId;
        @SerializedName("CustomerIdNumber")
        public String customerIdNumber;


        public AccountOpeningAccountNameOut(List<ExtendedPropertie> extendedProperties, BigDecimal processId, String customerIdNumber) {
            super(extendedProperties);
            this.processId = processId;
            this.customerIdNumber = customerIdNumber;
        }

        public String getCustomerIdNumber() {
            return customerIdNumber;
        }

        public BigDecimal getProcessId() {
            return processId;
        }

        public void setCustomerIdNumber(String customerIdNumber) {
            this.customerIdNumber = customerIdNumber;
        }

        public void setProcessId(BigDecimal processId) {
            this.processId = processId;
        }

        @Override
        public String toString() {
            // The labels use the JSON key spelling and put quotes around both values, so a null
            // processId prints as 'null'.
            return "AccountOpeningAccountNameOut{" + "ProcessId='" + processId + '\'' + ", CustomerIdNumber='" + customerIdNumber + '\'' + '}';
        }
    }
}
