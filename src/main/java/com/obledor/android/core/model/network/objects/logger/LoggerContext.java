/*
 * Built once through the constructor with device, app, network and user data, then written to JSON
 * by Gson under the annotated keys. There are no getters, so the values are read back only through
 * serialization.
 */
package com.obledor.android.core.model.network.objects.logger;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The device and session a crash report comes from.
 */
public class LoggerContext implements Serializable {

    @SerializedName("Manufacturer")
    private String manufacturer;
    @SerializedName("OsVersion")
    private String osVersion;
    @SerializedName("UserName")
    private String userName;
    @SerializedName("AppVersion")
    private String appVersion;
    /**
     * The version code is kept as a String, so callers convert any numeric code before passing it
     * in.
     */
    @SerializedName("AppVersionCode")
    private String appVersionCode;
    @SerializedName("ConnectionType")
    private String connectionType;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("Ip")
    private String ip;
    /**
     * Gson writes this map as a nested JSON object of string pairs. It is held by reference, so
     * later edits by the caller show up in the serialized output.
     */
    @SerializedName("ExtraFields")
    private HashMap<String, String> extraFields;

    public LoggerContext(String manufacturer, String osVersion, String userName, String appVersion, String appVersionCode, String connectionType,
                         String deviceId, String deviceName, String ip, HashMap<String, String> extraFields) {
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.userName = userName;
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
        this.connectionType = connectionType;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.ip = ip;
        this.extraFields = extraFields;
    }
}
