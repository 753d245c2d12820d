/*
 * Serializable value object that describes one biometric option in settings. Two shapes exist side
 * by side. The deprecated shape uses id, name, enabled, registered and scenarioList. The newer
 * shape is keyed by CredentialType and carries default and locked flags. active is the only field
 * that both field-setting constructors write.
 */
package com.obledor.android.core.features.presenters.biometric.objects;

import com.obledor.android.core.features.constants.CredentialType;

import java.io.Serializable;
import java.util.ArrayList;

public class BiometricSettingsItem implements Serializable {

    @Deprecated
    public String id;
    @Deprecated
    public String name;
    @Deprecated
    public boolean enabled;
    /**
     * Not deprecated and written by both field-setting constructors, so it is the one flag filled
     * in either shape.
     */
    public boolean active;
    @Deprecated
    public boolean registered;
    @Deprecated
    public ArrayList<String> scenarioList;

    /**
     * These three are set only by the four-argument constructor or their setters; items built
     * through the deprecated constructors keep false, false and null.
     */
    private boolean isDefault;
    private boolean isLocked;
    private CredentialType biometricType;

    @Deprecated
    public BiometricSettingsItem(String id, String name,
                                 boolean enabled, boolean active,
                                 boolean registered, ArrayList<String> scenarioList) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.active = active;
        this.registered = registered;
        this.scenarioList = scenarioList;
    }

    /**
     * Leaves every field at its Java default: null strings, list and type, and false flags.
     */
    @Deprecated
    public BiometricSettingsItem() {
    }

    public BiometricSettingsItem(CredentialType biometricType, boolean active, boolean isDefault, boolean isLocked) {
        this.active = active;
        this.biometricType = biometricType;
        this.isDefault = isDefault;
        this.isLocked = isLocked;
    }

    /**
     * Null for items made by either deprecated constructor until setBiometricType is called.
     */
    public CredentialType getBiometricType() {
        return biometricType;
    }

    public void setBiometricType(CredentialType biometricType) {
        this.biometricType = biometricType;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    /**
     * Returns the stored list reference itself, so a caller's edits change this item; null when
     * neither constructor nor setter supplied one.
     */
    public ArrayList<String> getScenarioList() {
        return scenarioList;
    }

    public void setScenarioList(ArrayList<String> scenarioList) {
        this.scenarioList = scenarioList;
    }
}
