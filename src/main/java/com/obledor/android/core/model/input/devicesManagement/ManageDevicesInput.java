/*
 * Bundles a new access code status and the target credential with the BaseInput fields. The
 * constructor passes its first three arguments to BaseInput and stores the other two.
 */
package com.obledor.android.core.model.input.devicesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.devicesManagement.Credential;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * Changes the access code status of one device credential.
 */
public class ManageDevicesInput extends BaseInput {
    /**
     * A boxed Integer, so null is possible. No status values are defined or checked here.
     */
    private Integer accessCodeStatus;
    /**
     * The Credential is held by reference, not copied.
     */
    private Credential devicesCredential;

    public ManageDevicesInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer accessCodeStatus, Credential devicesCredential) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.accessCodeStatus = accessCodeStatus;
        this.devicesCredential = devicesCredential;
    }

    public Integer getAccessCodeStatus() {
        return accessCodeStatus;
    }

    public Credential getDevicesCredential() {
        return devicesCredential;
    }
}
