/*
 * Carries an alias, given both as a text value and as a UUID, with the caller's IP, latitude,
 * longitude, agent string, device details and a list of ExtendedProperty entries as one request
 * body. It is a plain holder: the constructor sets every field, each field has a getter and
 * setter, and no value is checked. It does not extend RequestObject, so its extended properties
 * travel only in its own field under ExtendedProperties, typed ExtendedProperty rather than the
 * ExtendedPropertie used by the RequestObject subclasses.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

public class RequestAliasAvailableCredentials {
    @SerializedName("AliasValue")
    private String aliasValue;
    /**
     * Gson writes a UUID through its built-in adapter as the standard hyphenated string.
     */
    @SerializedName("AliasId")
    private UUID aliasId;
    @SerializedName("Ip")
    private String ip;
    /**
     * Latitude and longitude are kept as strings, so no range or number format is checked; the
     * caller's text is sent as is.
     */
    @SerializedName("Lat")
    private String lat;
    @SerializedName("Lon")
    private String lon;
    @SerializedName("Agent")
    private String agent;
    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;
    @SerializedName("ExtendedProperties")
    private List<ExtendedProperty> aliasExtendedProperties;

    /**
     * Arguments are stored as given without copying, so the list stays shared with the caller and
     * later edits to it show up in the request.
     */
    public RequestAliasAvailableCredentials(String aliasValue, UUID aliasId, String ip, String lat, String lon, String agent, DeviceInfo deviceInfo, List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasValue = aliasValue;
        this.aliasId = aliasId;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.agent = agent;
        this.deviceInfo = deviceInfo;
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public String getAgent() {
        return agent;
    }

    public List<ExtendedProperty> getAliasExtendedProperties() {
        return aliasExtendedProperties;
    }

    public UUID getAliasId() {
        return aliasId;
    }

    public String getAliasValue() {
        return aliasValue;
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

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAliasExtendedProperties(List<ExtendedProperty> aliasExtendedProperties) {
        this.aliasExtendedProperties = aliasExtendedProperties;
    }

    public void setAliasId(UUID aliasId) {
        this.aliasId = aliasId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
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
        // A null string field prints as 'null' inside the quotes, the same as the literal text
        // null.
        return "RequestAliasAvailableCredentials{" +
                "aliasValue='" + aliasValue + '\'' +
                ", aliasId=" + aliasId +
                ", ip='" + ip + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", agent='" + agent + '\'' +
                ", deviceInfo=" + deviceInfo +
                ", aliasExtendedProperties=" + aliasExtendedProperties +
                '}';
    }
}
