/*
 * Carries a client number, identity values, an alias value and nested name and device objects as
 * one JSON request, with the extended properties handed to the RequestObject superclass. All
 * values are set together in the constructor and can be replaced afterwards through the setters.
 * Gson writes each value under the key given by its @SerializedName, nesting FraudNetNameDto and
 * FraudNetDeviceDto as JSON objects.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.FraudNetDeviceDto;
import za.co.melvono.africanbank.Objects.FraudNetNameDto;

public class RequestFraudnetSubmit extends RequestObject implements Serializable {

    /**
     * A boxed Integer, so an unknown client number can stay null instead of defaulting to 0;
     * unless Gson is set to serialize nulls, a null field is left out of the output.
     */
    @SerializedName("ClientNumber")
    private Integer clientNumber;
    @SerializedName("IdNumber")
    private String idNumber;
    @SerializedName("Passport")
    private String passport;
    @SerializedName("AbModel")
    private String abModel;
    @SerializedName("Name")
    private FraudNetNameDto name;
    @SerializedName("Device")
    private FraudNetDeviceDto device;
    @SerializedName("AliasValue")
    private String aliasValue;

    /**
     * Arguments are stored by position with no checks. idNumber, passport and abModel are adjacent
     * Strings, so swapping two of them compiles and only shows up in the JSON that is sent. The
     * super call must come first, as Java requires, before any field is assigned.
     */
    public RequestFraudnetSubmit(List<ExtendedPropertie> extendedProperties, Integer clientNumber, String idNumber, String passport, String abModel, FraudNetNameDto name, FraudNetDeviceDto device, String aliasValue) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.idNumber = idNumber;
        this.passport = passport;
        this.abModel = abModel;
        this.name = name;
        this.device = device;
        this.aliasValue = aliasValue;
    }

    public String getAbModel() {
        return abModel;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public Integer getClientNumber() {
        return clientNumber;
    }

    public FraudNetDeviceDto getDevice() {
        return device;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public FraudNetNameDto getName() {
        return name;
    }

    public String getPassport() {
        return passport;
    }

    public void setAbModel(String abModel) {
        this.abModel = abModel;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setClientNumber(Integer clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setDevice(FraudNetDeviceDto device) {
        this.device = device;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setName(FraudNetNameDto name) {
        this.name = name;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }
}
