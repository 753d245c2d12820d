/*
 * Sends one frequency code to fetch the matching salary dates, with extended properties passed to
 * RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Salary dates for the chosen payment frequency code.
 */
public class RequestPaymentsSalaryDates extends RequestObject implements Serializable {

    /**
     * A String code rather than an enum, so any value the caller passes is sent unchanged.
     */
    @SerializedName("FrequencyCode")
    private String FrequencyCode;

    public RequestPaymentsSalaryDates(List<ExtendedPropertie> extendedProperties, String frequencyCode) {
        super(extendedProperties);
        FrequencyCode = frequencyCode;
    }
}
