/*
 * Carries the device details, alias, network address, coordinates and credential list for a
 * password-recovery call. Gson maps each field to the JSON key in its @SerializedName. The class
 * offers two constructors that differ only in whether extended properties are handed to
 * RequestObject, and the setters change single fields afterwards. Coordinates and the address are
 * plain strings that are never parsed.
 */
package com.obledor.android.core.model.network.request.passwordRecovery;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestPasswordRecovery extends RequestObject {

    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;
    @SerializedName("Alias")
    private String alias;
    @SerializedName("Ip")
    private String ip;
    @SerializedName("Lat")
    private String lat;
    @SerializedName("Lon")
    private String lon;
    /**
     * The empty-list initializer runs before either constructor body, and each constructor then
     * overwrites it. As a result, credentials ends up as exactly the argument passed, including
     * null.
     */
    @SerializedName("Credentials")
    private List<AuthCredential> credentials = new ArrayList<>();

    /**
     * This constructor has no explicit super call, so it relies on RequestObject having an
     * accessible no-argument constructor, and no extended properties are passed on.
     */
    public RequestPasswordRecovery(DeviceInfo deviceInfo, String alias, String ip, String lat, String lon, List<AuthCredential> credentials) {
        this.deviceInfo = deviceInfo;
        this.alias = alias;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.credentials = credentials;
    }

    /**
     * This constructor is the same as the one above except that extendedProperties is forwarded to
     * the parent first.
     */
    public RequestPasswordRecovery(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String alias, String ip, String lat, String lon, List<AuthCredential> credentials) {
        super(extendedProperties);
        this.deviceInfo = deviceInfo;
        this.alias = alias;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.credentials = credentials;
    }

    public String getAlias() {
        return alias;
    }

    public List<AuthCredential> getCredentials() {
        return credentials;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getIp() {
        return ip;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCredentials(List<AuthCredential> credentials) {
        this.credentials = credentials;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * String fields are quoted in the output, while deviceInfo and credentials print through their
     * own toString.
     */
    @Override
    public String toString() {
        return "RequestPasswordRecovery{" +
                "deviceInfo=" + deviceInfo +
                ", alias='" + alias + '\'' +
                ", ip='" + ip + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", credentials=" + credentials +
                '}';
    }
}
