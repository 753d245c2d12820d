/*
 * Models the reply that lists international codes. Gson maps "Result" into a static nested holder
 * whose "lstOfInternationalCode" array becomes a list of InternationalCodes. The envelope values
 * go to ResponseObject through its five-argument constructor. Neither class has setters, so after
 * construction only Gson or reflection can change their fields.
 */
package com.obledor.android.core.model.network.response.internationalCodes;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.internationalCodes.InternationalCodes;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetInternationalCodes extends ResponseObject {

    /**
     * Can be null, for example when the constructor is given null. Check it before calling
     * getInternationalCodes.
     */
    @SerializedName("Result")
    private ResponseInternationalCodesResult result;

    public ResponseGetInternationalCodes(ErrorObj error, List<ApiMessages> apiMessages, Boolean active, MetaInfoObj metaInfo, String identificationInfo, ResponseInternationalCodesResult result) {
        super(error, apiMessages, active, metaInfo, identificationInfo);
        this.result = result;
    }

    public ResponseInternationalCodesResult getResult() {
        return result;
    }



    @Override
    public String toString() {
        return "ResponseGetInternationalCodes{" +
                "result=" + result +
                '}';
    }

    /**
     * It is static, so it can be built without an enclosing response. Unlike the other result
     * types here, it does not extend ResponseResultObject and carries no extended properties.
     */
    public static class ResponseInternationalCodesResult {

        /**
         * The JSON key differs in case and style from "Result", and it must match the server
         * exactly for Gson to fill this list.
         */
        @SerializedName("lstOfInternationalCode")
        private List<InternationalCodes> internationalCodes;

        public ResponseInternationalCodesResult(List<InternationalCodes> internationalCodes) {
            this.internationalCodes = internationalCodes;
        }

        public List<InternationalCodes> getInternationalCodes() {
            return internationalCodes;
        }


        @Override
        public String toString() {
            // Prints the list through its own toString, or "null" when the list is unset.
            return "ResponseInternationalCodesResult{" +
                    "internationalCodes=" + internationalCodes +
                    '}';
        }
    }
}
