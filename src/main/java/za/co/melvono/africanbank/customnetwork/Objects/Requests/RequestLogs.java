/*
 * Holds one log entry for the server, together with the device, app and Fensatia context it was
 * recorded in, as a request body whose JSON keys come from each field's SerializedName annotation.
 * The four constructors each fill a different subset of fields and leave every other field null,
 * so callers pick a constructor by the context they have and use setters for the rest. The four
 * visibility flags can only be filled through setters. Every constructor hands its extended
 * properties up to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestLogs extends RequestObject implements Serializable {

    /**
     * The JSON key comes from the annotation, not the field name, so a Java field can be renamed
     * freely, but editing an annotation string changes what the server receives.
     */
    @SerializedName("Functionality")
    private String Functionality;
    @SerializedName("Platform")
    private String Platform;
    @SerializedName("DeviceOS")
    private String DeviceOS;

    @SerializedName("AppVersion")
    private String AppVersion;
    @SerializedName("IpAddress")
    private String IpAddress;
    @SerializedName("Device")
    private String Device;
    @SerializedName("Timestamp")
    private String Timestamp;
    @SerializedName("LogDescription")
    private String LogDescription;
    @SerializedName("SerialNumber")
    private String SerialNumber;
    /**
     * Boolean rather than boolean, so a constructor that does not take this value leaves it null
     * instead of false; unboxing a null getter result into a boolean throws NullPointerException.
     */
    @SerializedName("FensatiaRegistered")
    private Boolean FensatiaRegistered;
    @SerializedName("FensatiaIsConnected")
    private Boolean FensatiaIsConnected;
    /**
     * Lower-case field name unlike its neighbours, but its key is still Eci; only the constructor
     * whose last argument is eci, or setEci, fills it.
     */
    @SerializedName("Eci")
    private String eci;
    /**
     * The three timeouts are carried as strings and stored exactly as given; nothing here parses
     * them or checks their units, and only the constructor that starts with appSessionTimeout
     * fills them.
     */
    @SerializedName("AppSessionTimeout")
    private String AppSessionTimeout;
    @SerializedName("ServiceTimeout")
    private String ServiceTimeout;
    @SerializedName("FensatiaSDKTimeout")
    private String FensatiaSDKTimeout;
    /**
     * Filled only by the constructor that takes the timeouts, or by its setter.
     */
    @SerializedName("FensatiaEnabled")
    private Boolean FensatiaEnabled;
    @SerializedName("ApplyBankVisible")
    private Boolean ApplyBankVisible;
    @SerializedName("CreditBureauVisible")
    private Boolean CreditBureauVisible;
    /**
     * The field and accessor names say CreditVisible but the key is ApplyCreditVisible, so a
     * search for the JSON name will not find getCreditVisible or setCreditVisible.
     */
    @SerializedName("ApplyCreditVisible")
    private Boolean CreditVisible;
    @SerializedName("AddPocketUserVisible")
    private Boolean AddPocketUserVisible;

    /**
     * Fills the device, version and Fensatia status fields; eci, the timeouts, FensatiaEnabled
     * and the visibility flags stay null until their setters are called.
     */
    public RequestLogs(List<ExtendedPropertie> extendedProperties, String ipAddress, String functionality, String platform, String device, String appVersion, String deviceOS, Boolean fensatiaIsConnected, Boolean fensatiaRegistered, String timestamp, String message, String serialNumber) {
        super(extendedProperties);
        this.Functionality = functionality;
        this.Platform = platform;
        this.AppVersion = appVersion;
        this.IpAddress = ipAddress;
        this.Device = device;
        this.DeviceOS = deviceOS;
        this.FensatiaIsConnected = fensatiaIsConnected;
        this.FensatiaRegistered = fensatiaRegistered;
        this.Timestamp = timestamp;
        // The constructor's message argument is what ends up under the LogDescription key.
        this.LogDescription = message;
        this.SerialNumber = serialNumber;
    }

    /**
     * Getters return the stored values with no defaults, so any field that neither the chosen
     * constructor nor a setter filled comes back null.
     */
    public Boolean getAddPocketUserVisible() {
        return AddPocketUserVisible;
    }

    public String getAppSessionTimeout() {
        return AppSessionTimeout;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public Boolean getApplyBankVisible() {
        return ApplyBankVisible;
    }

    public Boolean getCreditBureauVisible() {
        return CreditBureauVisible;
    }

    public Boolean getCreditVisible() {
        return CreditVisible;
    }

    public String getDevice() {
        return Device;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public String getEci() {
        return eci;
    }

    public Boolean getFensatiaEnabled() {
        return FensatiaEnabled;
    }

    public Boolean getFensatiaIsConnected() {
        return FensatiaIsConnected;
    }

    public Boolean getFensatiaRegistered() {
        return FensatiaRegistered;
    }

    public String getFensatiaSDKTimeout() {
        return FensatiaSDKTimeout;
    }

    public String getFunctionality() {
        return Functionality;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public String getLogDescription() {
        return LogDescription;
    }

    public String getPlatform() {
        return Platform;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public String getServiceTimeout() {
        return ServiceTimeout;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    /**
     * The four visibility setters are the only way to fill AddPocketUserVisible, ApplyBankVisible,
     * CreditBureauVisible and CreditVisible, since no constructor assigns them.
     */
    public void setAddPocketUserVisible(Boolean addPocketUserVisible) {
        AddPocketUserVisible = addPocketUserVisible;
    }

    public void setAppSessionTimeout(String appSessionTimeout) {
        AppSessionTimeout = appSessionTimeout;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public void setApplyBankVisible(Boolean applyBankVisible) {
        ApplyBankVisible = applyBankVisible;
    }

    public void setCreditBureauVisible(Boolean creditBureauVisible) {
        CreditBureauVisible = creditBureauVisible;
    }

    public void setCreditVisible(Boolean creditVisible) {
        CreditVisible = creditVisible;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }

    public void setEci(String eci) {
        this.eci = eci;
    }

    public void setFensatiaEnabled(Boolean fensatiaEnabled) {
        FensatiaEnabled = fensatiaEnabled;
    }

    public void setFensatiaIsConnected(Boolean fensatiaIsConnected) {
        FensatiaIsConnected = fensatiaIsConnected;
    }

    public void setFensatiaRegistered(Boolean fensatiaRegistered) {
        FensatiaRegistered = fensatiaRegistered;
    }

    public void setFensatiaSDKTimeout(String fensatiaSDKTimeout) {
        FensatiaSDKTimeout = fensatiaSDKTimeout;
    }

    public void setFunctionality(String functionality) {
        Functionality = functionality;
    }

    public void setIpAddress(String ipAddress) {
        IpAddress = ipAddress;
    }

    public void setLogDescription(String logDescription) {
        LogDescription = logDescription;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setServiceTimeout(String serviceTimeout) {
        ServiceTimeout = serviceTimeout;
    }

    public void setTimestamp(String timestamp) {
        Timestamp = timestamp;
    }

    /**
     * Same as the twelve-argument constructor but also fills eci; the timeouts, FensatiaEnabled
     * and the visibility flags still stay null.
     */
    public RequestLogs(List<ExtendedPropertie> extendedProperties, String ipAddress, String functionality, String platform, String device, String appVersion, String deviceOS, Boolean fensatiaIsConnected, Boolean fensatiaRegistered, String timestamp, String message, String serialNumber, String eci) {
        super(extendedProperties);
        this.Functionality = functionality;
        this.Platform = platform;
        this.AppVersion = appVersion;
        this.IpAddress = ipAddress;
        this.Device = device;
        this.DeviceOS = deviceOS;
        this.FensatiaIsConnected = fensatiaIsConnected;
        this.FensatiaRegistered = fensatiaRegistered;
        this.Timestamp = timestamp;
        this.LogDescription = message;
        this.SerialNumber = serialNumber;
        this.eci = eci;
    }

    /**
     * Leaves both Fensatia status flags null, so neither is sent unless set afterwards.
     */
    public RequestLogs(List<ExtendedPropertie> extendedProperties, String ipAddress, String functionality, String platform, String device, String appVersion, String deviceOS, String timestamp, String message, String serialNumber) {
        // The order of the assignments has no effect on the result; only which fields get values
        // matters.
        super(extendedProperties);
        this.Functionality = functionality;
        this.IpAddress = ipAddress;
        this.Platform = platform;
        this.Device = device;
        this.Timestamp = timestamp;
        this.LogDescription = message;
        this.SerialNumber = serialNumber;
        this.AppVersion = appVersion;
        this.DeviceOS = deviceOS;

    }

    /**
     * Takes the timeout and FensatiaEnabled fields instead of the connection flags and IP
     * address; note that the argument order differs from the other constructors, with device
     * coming before functionality.
     */
    public RequestLogs(List<ExtendedPropertie> extendedProperties, String appSessionTimeout, String device, String appVersion, String deviceOS, Boolean fensatiaEnabled, String fensatiaSDKTimeout, String functionality, String logDescription, String platform, String serialNumber, String serviceTimeout, String timestamp) {
        super(extendedProperties);
        // Many neighbouring arguments here are Strings, so a swapped pair still compiles and lands
        // under the wrong keys, for example passing appVersion where device is expected.
        this.Device = device;
        this.AppSessionTimeout = appSessionTimeout;
        this.AppVersion = appVersion;
        this.DeviceOS = deviceOS;
        this.FensatiaEnabled = fensatiaEnabled;
        this.FensatiaSDKTimeout = fensatiaSDKTimeout;
        this.Functionality = functionality;
        this.LogDescription = logDescription;
        this.Platform = platform;
        this.SerialNumber = serialNumber;
        this.ServiceTimeout = serviceTimeout;
        this.Timestamp = timestamp;
    }
}
