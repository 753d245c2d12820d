/*
 * Models the first-login request body with the same keys as RequestCustomLogin: device info,
 * alias, password, position strings, IP address, latitude, longitude, credential type and
 * AuthCredential entries. The constructor hands the extended properties to RequestObject, then
 * stores each argument unchanged, and getters and setters give access field by field. Lat and Lon
 * are Float here, so they reach the JSON as numbers rather than strings.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCustomLoginFirst extends RequestObject implements Serializable {

    /**
     * The coordinates arrive as boxed Float, so either may be null; under Gson's default settings
     * a null coordinate is left out of the JSON instead of being sent as 0.
     */
    public RequestCustomLoginFirst(List<ExtendedPropertie> extendedProperties, DeviceInfo deviceInfo, String alias,
                              String password, List<String> positions, String ip, Float lat, Float lon,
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
     * With a Float field, a lat of -26.2f is written as the JSON number -26.2, whereas
     * RequestCustomLogin sends the same coordinate as the string "-26.2".
     */
    @SerializedName("Lat")
    private Float lat;
    @SerializedName("Lon")
    private Float lon;
    @SerializedName("CredentialType")
    private Integer credentialType;
    /**
     * The credentials list is kept by reference, so entries added to it after construction still
     * appear when the request is serialized.
     */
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

    public Float getLat() {
        return lat;
    }

    public Float getLon() {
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

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPositions(List<String> positions) {
        this.positions = positions;
    }
}
