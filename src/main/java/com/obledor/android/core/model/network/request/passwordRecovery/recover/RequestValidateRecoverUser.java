package com.obledor.android.core.model.network.request.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverData;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request object of the Validate Recover User
 *
 */

public class RequestValidateRecoverUser extends RequestObject implements Serializable {

    /**
     * Changing this value makes previously serialized instances of this class unreadable, since
     * Java serialization compares it on load.
     */
    private static final long serialVersionUID = -9041380568938395555L;
    @SerializedName("RecoverData")
    private RecoverData recoverData;

    /**
     * Basic constructor
     *
     * @param recoverData RecoverData object
     */
    public RequestValidateRecoverUser(RecoverData recoverData) {
        // No extended properties are passed here, so the parent receives null rather than an empty
        // list.
        super(null);
        this.recoverData = recoverData;
    }

    /**
     * Basic constructor
     *
     * @param extendedProperties ExtendedPropertie list
     * @param recoverData        RecoverData object
     */
    public RequestValidateRecoverUser(List<ExtendedPropertie> extendedProperties, RecoverData recoverData) {
        super(extendedProperties);
        this.recoverData = recoverData;
    }

    /**
     * Gets recover data.
     *
     * @return the recover data
     */
    public RecoverData getRecoverData() {
        return recoverData;
    }

    /**
     * Sets recover data.
     *
     * @param recoverData the recover data
     */
    public void setRecoverData(RecoverData recoverData) {
        this.recoverData = recoverData;
    }

    @Override
    public String toString() {
        // The recover data appears through its own toString, so whatever that prints is exposed
        // wherever this string is logged.
        return "RequestValidateRecoverUser{" +
                "recoverData=" + recoverData +
                '}';
    }
}
