/*
 * Holds a button's label, role and feature flags, fixed when it is built, plus a selection state
 * and PIN that can change later. One constructor derives the flags from the feature strings of a
 * ButtonInfo. The other takes only the PIN flag from a Response.ButtonData and leaves the other
 * flags false. select reports the button to the listener before marking it selected, and the
 * static dispatch returns either the selected or the cancelable flag.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;
import java.util.List;

/**
 * Button built from parsed button data; selecting it is reported to a listener.
 */
public final class ButtonImpl implements com.fensatia.sdk.Button {

    private final java.lang.String label;

    private final java.lang.String role;

    private final boolean hasOptions;

    private final boolean pinRequired;

    private final boolean cancelable;

    private final boolean multifactor;

    private boolean selected;

    /**
     * Stays null until setPin is called, and nothing here clears it.
     */
    private java.lang.String pin;

    private final ButtonListener listener;

    public ButtonImpl(ButtonInfo info, ButtonListener listener) {
        this.label = info.label;
        this.role = info.role;

        List<java.lang.String> features = Arrays.asList(info.features);
        // If the feature list is empty, hasOptions, pinRequired and cancelable are all false, and
        // multifactor is true.
        this.hasOptions = features.size() != 0;
        this.pinRequired = features.contains("pin");
        this.cancelable = features.contains("cancelable");
        // Inverted test: multifactor holds unless "no_multifactor" is listed.
        this.multifactor = !features.contains("no_multifactor");
        this.selected = false;
        this.listener = listener;
    }

    public ButtonImpl(Response.ButtonData data, ButtonListener listener) {
        this.label = data.getLabel();
        this.role = data.getRole();
        this.hasOptions = false;
        java.lang.Object[] args = {data};
        // The keys here add up to 1, and the options object returned for this data supplies the
        // PIN flag.
        this.pinRequired = ((Response.ButtonData.Options) Response.ButtonData.dispatch(args, 1720269999,
                -1720269998, System.identityHashCode(data))).isPinRequired();
        this.cancelable = false;
        this.multifactor = false;
        this.selected = false;
        this.listener = listener;
    }

    public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int hash) {
        // Only the sum of the two keys picks the flag; the hash has no effect.
        ButtonImpl button = (ButtonImpl) args[0];
        // Keys 5 and -4 add up to 1, so they return cancelable; any other sum returns selected.
        // The value comes back as a boxed Boolean.
        return first + second != 1 ? button.selected : button.cancelable;
    }

    public boolean hasOptions() {
        return this.hasOptions;
    }

    public boolean isMultifactor() {
        return this.multifactor;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isValidationRequired() {
        // Validation is backed by the "cancelable" feature, and toString reports that same field
        // as validationRequired.
        return this.cancelable;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isPinRequired() {
        return this.pinRequired;
    }

    /**
     * @inheritDoc
     */
    @Override
    public java.lang.String getLabel() {
        return this.label;
    }

    /**
     * @inheritDoc
     */
    @Override
    public java.lang.String getRole() {
        return this.role;
    }

    /**
     * @inheritDoc
     */
    @Override
    public java.lang.String getPin() {
        return this.pin;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setPin(java.lang.String pin) {
        this.pin = pin;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void select() {
        // The listener runs before the flag is set, so isSelected still returns the old value
        // inside onSelected; if the listener throws, the button stays unselected.
        this.listener.onSelected(this);
        this.selected = true;
    }

    public void clearSelected() {
        this.selected = false;
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public java.lang.String toString() {
        return "Button{" +
            "label='" + label + '\'' +
            ", role='" + role + '\'' +
            ", pinRequired=" + pinRequired +
            ", validationRequired=" + cancelable +
            ", selected=" + selected +
            '}';
    }
}
