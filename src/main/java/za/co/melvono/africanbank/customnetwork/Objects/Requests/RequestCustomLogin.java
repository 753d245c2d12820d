/*
 * Models a login request body: device info, alias, password, a list of position strings, IP
 * address, latitude and longitude as strings, a credential type and a list of AuthCredential
 * entries. The constructor passes the extended properties to RequestObject first, then copies each
 * argument into its field, and getters and setters expose the fields one by one. Gson takes every
 * JSON key from @SerializedName, so the Java field names can differ from the names sent over the
 * wire.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCustomLogin extends RequestObject implements Serializable {

    /**
     * The fields are assigned here although they are declared below. Java runs field initializers
     * before the constructor body wherever the fields appear, and these fields have none, so the
     * assigned values stand.
     */
    public RequestCustomLogin(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String alias,
                              String password, List<String> positions, String ip, String lat, String lon,
                              Integer credentialType, List<AuthCredential> credentials) {
        super(extendedProperties);
        this.deviceInfo = deviceInfo;
        this.alias = alias;
        this.password = password;
        this.positions = positions;
        this.ip = ip;
        this.lat = lat;
        this.lon = lon;
        this.credentialType = credentialType;
        this.credentials = credentials;
    }

    @SerializedName("DeviceInfo")
    private DeviceInfo deviceInfo;
    @SerializedName("Alias")
    private String alias;
    @SerializedName("Password")
    private String password;
    @SerializedName("Positions")
    private List<String> positions;
    @SerializedName("Ip")
    private String ip;
    /**
     * Lat and Lon are Strings here, so a value such as "-26.2" goes out as the JSON string
     * "-26.2", not as a number.
     */
    @SerializedName("Lat")
    private String lat;
    @SerializedName("Lon")
    private String lon;
    /**
     * Boxed Integer, so the credential type may be null, and Gson's default settings then omit it
     * rather than send 0.
     */
    @SerializedName("CredentialType")
    private Integer credentialType;
    @SerializedName("Credentials")
    private List<AuthCredential> credentials;

    public String getAlias() {
        return alias;
    }

    public Integer getCredentialType() {
        return credentialType;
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

    public String getPassword() {
        return password;
    }

    public List<String> getPositions() {
        return positions;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCredentialType(Integer credentialType) {
        this.credentialType = credentialType;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
    }
}
