/*
 * Builds a login request body with device details, alias, IP, latitude and longitude, plus an
 * optional list of AuthCredential entries under Credentials, on top of the RequestObject state
 * built from the extended property list. One constructor leaves credentials null, the other sets
 * it, and setCredentials can set it later. With Gson's default settings a null field is left out
 * of the JSON, so the short constructor yields a body with no Credentials key.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestLogin extends RequestObject {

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
     * Only the seven-argument constructor or setCredentials sets this; otherwise it stays null.
     */
    @SerializedName("Credentials")
    private List<AuthCredential> credentials;

    /**
     * Leaves credentials null, so toString then prints credentials=null.
     */
    public RequestLogin(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String alias, String ip, String lat, String lon) {
        super(extendedProperties);
        this.deviceInfo = deviceInfo;
        this.alias = alias;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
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

    @Override
    public String toString() {
        // Lists only this class's fields, not the state passed to super.
        return "RequestLogin{" +
                "deviceInfo=" + deviceInfo +
                ", alias='" + alias + '\'' +
                ", ip='" + ip + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", credentials=" + credentials +
                '}';
    }

    /**
     * Same as the first constructor plus the credential list, stored by reference, so the caller's
     * later edits to that list carry into the request.
     */
    public RequestLogin(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String alias, String ip, String lat, String lon, List<AuthCredential> credentials) {
        super(extendedProperties);
        this.deviceInfo = deviceInfo;
        this.alias = alias;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.credentials = credentials;
    }
}
