/*
 * Holds one named property with an id, default name, data type and value, all strings. Gson maps
 * them from the ID, DefaultName, DataType and Value keys. CoreAccountTransactionsInput carries a
 * list of these.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtendedPropertie implements Serializable {
    private static final long serialVersionUID = -1714574377668542880L;
    @SerializedName("ID")
    private String iD;
    @SerializedName("DefaultName")
    private String defaultName;
    @SerializedName("DataType")
    private String dataType;
    /**
     * Value stays a string whatever DataType says; no conversion or check against the type happens
     * here.
     */
    @SerializedName("Value")
    private String value;

    public ExtendedPropertie(String iD, String defaultName, String dataType, String value) {
        this.iD = iD;
        this.defaultName = defaultName;
        this.dataType = dataType;
        this.value = value;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDefaultName() {
        return defaultName;
    }

    public String getValue() {
        return value;
    }

    /**
     * The accessor names keep the field's lower-case i, as getiD and setiD, while the JSON key is
     * ID.
     */
    public String getiD() {
        return iD;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    @Override
    public String toString() {
        return "ExtendedPropertie{" +
                "iD='" + iD + '\'' +
                ", defaultName='" + defaultName + '\'' +
                ", dataType='" + dataType + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
