/*
 * Holds the payment periodicities a loan allows, mapped by Gson from JSON. The outer response
 * passes its envelope fields, including auth, authError and progress, to ResponseObject and keeps
 * a Result. The inner class holds the Periodicity list read from the key "Types". Values are only
 * stored and returned; no periodicity is filtered or looked up here.
 */
package com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.periodicity.Periodicity;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*
 * Class ResponseLoanPaymentFrequencies represents an object with allowed periodicities for a loan payment
 */
public class ResponseLoanPaymentFrequencies extends ResponseObject implements Serializable {

    /**
     * Version id for Java serialization; changing it breaks reading back instances written before.
     */
    private static final long serialVersionUID = 6684256457212401025L;

    @SerializedName("Result")
    private ResponseLoanPaymentFrequenciesResult result;

    /*
          Constructor method for class ResponseLoanPaymentFrequencies objects
       */
    public ResponseLoanPaymentFrequencies(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String auth, String authError, ProgressObj progress, Boolean successful, String customerMessage, ResponseLoanPaymentFrequenciesResult result) {
        // Calls the eight-argument ResponseObject constructor, which also takes auth, authError
        // and progress, unlike the five-argument one used by the loan details and payment plan
        // responses. Here metaInfo comes before successful, so keep the argument order when
        // editing.
        super(error, messages, metaInfo, auth, authError, progress, successful, customerMessage);
        this.result = result;
    }

    /*
         Getters Setters methods
     */
    public ResponseLoanPaymentFrequenciesResult getResult() {
        return result;
    }

    public void setResult(ResponseLoanPaymentFrequenciesResult result) {
        this.result = result;
    }

    /*
        ToString methods
     */
    @Override
    public String toString() {
        return "ResponseLoanPaymentFrequencies{" +
                "result=" + result +
                '}';
    }

    /*
        Inner Class ResponseLoanPaymentFrequenciesResult represents an object with the available periodicities
     */
    public class ResponseLoanPaymentFrequenciesResult extends ResponseResultObject implements Serializable {
        /**
         * Non-static inner class, so code outside must build it as response.new
         * ResponseLoanPaymentFrequenciesResult(...), and serializing it also writes the enclosing
         * response.
         */
        private static final long serialVersionUID = 6307657931812168472L;

        /**
         * The JSON key is "Types" while the constructor parameter is named periodicities; both
         * fill this one list, which stays null when the key is missing or null is passed.
         */
        @SerializedName("Types")
        private List<Periodicity> types;

        /*
        Constructor method for class ResponseLoanPaymentFrequenciesResult objects
         */
        public ResponseLoanPaymentFrequenciesResult(List<ExtendedPropertie> extendedProperties, List<Periodicity> periodicities) {
            super(extendedProperties);
            // Stores the caller's list as it is, so later changes to that list show through
            // getTypes().
            this.types = periodicities;
        }

        /*
            Getters Setters methods
         */
        public List<Periodicity> getTypes() {
            return types;
        }

        public void setTypes(List<Periodicity> types) {
            this.types = types;
        }

        /*
           ToString methods
        */
        @Override
        public String toString() {
            // A null list prints as types=null; otherwise each Periodicity's toString appears
            // inside brackets.
            return "ResponseLoanPaymentFrequenciesResult{" +
                    "types=" + types +
                    '}';
        }
    }
}
