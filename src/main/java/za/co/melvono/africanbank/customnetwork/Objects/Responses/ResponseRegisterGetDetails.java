/*
 * Models the response to a registration request for stored details. The shared response envelope
 * comes from ResponseObject, and a nested result carries personal details, an indicator flag and a
 * list of addresses that Gson reads from JSON. Callers look addresses up by category through two
 * Optional-returning helpers, which both treat a missing list as empty and return the first match.
 * The result also holds a selected address that is not bound to a named JSON key and is set only
 * by callers.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import za.co.melvono.africanbank.Objects.AddressDetails;
import za.co.melvono.africanbank.Objects.RegisterPersonalDetails;

public class ResponseRegisterGetDetails extends ResponseObject implements Serializable {
    @SerializedName("Result")
    @Expose
    public ResponseRegisterGetDetailsResult Result;

    /**
     * Each constructor only forwards its arguments to the matching ResponseObject constructor.
     * Result stays null until Gson fills it or setResult is called.
     */
    public ResponseRegisterGetDetails(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                      String reference, String requestId, ProgressObj progress, Boolean success, String version) {
        super(error, apiMessages, metaInfo, reference, requestId, progress, success, version);
    }

    public ResponseRegisterGetDetails(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String reference) {
        super(error, apiMessages, success, metaInfo, reference);
    }

    public ResponseRegisterGetDetails(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress) {
        super(error, apiMessages, success, metaInfo, reference, progress);
    }

    public ResponseRegisterGetDetails(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                      String reference, String requestId, ProgressObj progress, Boolean success, String version, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaInfo, reference, requestId, progress, success, version, headers);
    }

    /**
     * Serializable with a fixed serialVersionUID, so Java serialization does not reject stored
     * instances just because the class was recompiled.
     */
    public static class ResponseRegisterGetDetailsResult implements Serializable {
        private static final long serialVersionUID = 6258202590427145042L;

        @SerializedName("PersonalDetails")
        @Expose
        private RegisterPersonalDetails PersonalDetails;
        @SerializedName("HanisIndicator")
        @Expose
        private Boolean HanisIndicator;
        @SerializedName("AddressDetails")
        @Expose
        private List<AddressDetails> addressDetails;

        private AddressDetails selectedAddressDetails;

        /**
         * Returns the first entry whose category is "PHY", or empty if the list is null or nothing
         * matches. Calling equals on the literal means entries with a null category are skipped
         * rather than failing. For example, with categories [null, "PHY", "PHY"] it returns the
         * second entry.
         */
        public Optional<AddressDetails> getPHYAddressDetails() {
            if (addressDetails == null)
                return Optional.empty();
            else
                return addressDetails.stream().filter(a -> "PHY".equals(a.getAddressCategory())).findFirst();
        }
        /**
         * Same lookup as getPHYAddressDetails, but with a category chosen by the caller. Here
         * equals is called on the argument, so addressCategory must not be null. A null list still
         * gives empty.
         */
        public Optional<AddressDetails> getAddressDetailsByAddressCategory(final String addressCategory) {
            if (addressDetails == null)
                return Optional.empty();
            else
                return addressDetails.stream().filter(a -> addressCategory.equals(a.getAddressCategory())).findFirst();
        }

        /**
         * Appends rather than replaces. The list is created on first use, so two calls leave two
         * entries, and duplicates are kept.
         */
        public void setAddressDetails(AddressDetails addressDetails) {
            if (this.addressDetails == null)
                this.addressDetails = new ArrayList<>();
            this.addressDetails.add(addressDetails);
        }

        /**
         * Returns the backing list itself, which is null when no addresses were parsed or added.
         * Changes made through it are seen by the lookups above.
         */
        public List<AddressDetails> getAddressDetailsList() {
            return addressDetails;
        }

        public RegisterPersonalDetails getPersonalDetails() {
            return PersonalDetails;
        }

        public void setPersonalDetails(RegisterPersonalDetails personalDetails) {
            PersonalDetails = personalDetails;
        }

        public Boolean getHanisIndicator() {
            return HanisIndicator;
        }


        public void setHanisIndicator(Boolean hanisIndicator) {
            HanisIndicator = hanisIndicator;
        }

        public void setSelectedAddressDetails(AddressDetails selectedAddressDetails) {
            this.selectedAddressDetails = selectedAddressDetails;
        }

        public AddressDetails getSelectedAddressDetails() {
            return this.selectedAddressDetails;
        }
    }

    public ResponseRegisterGetDetailsResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterGetDetailsResult result) {
        Result = result;
    }
}
