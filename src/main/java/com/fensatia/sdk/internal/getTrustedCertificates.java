/*
 * Presents one authentication request, built from a received message and its service, through the
 * Auth interface. The constructor copies the id and timestamp from the message, and the title,
 * text, pin setting, name values and buttons from the message's request. The category is fixed as
 * STANDARD, and APP_PIN is chosen as the multi-factor type only when the request carries a true
 * pin setting. Name values and buttons are wrapped in unmodifiable lists, and every button shares
 * one setY callback that records which button was pressed. The accessors read these fields while
 * advancing two shared static counters, and getButtons and getTimestamp route their reads through
 * the setX dispatcher.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class getTrustedCertificates implements com.fensatia.sdk.Auth {
    // Counters whose parity decides the trap branches in the accessors below.
    private static int flowCounter = 1;
    private static int flowState;

    private final java.lang.String id;
    private final com.fensatia.sdk.AuthCategory category;
    private final long timestamp;
    private final com.fensatia.sdk.Service service;
    private final java.lang.String title;
    private final java.lang.String text;
    private final List<com.fensatia.sdk.NameValue> nameValues;
    /**
     * Package-private, unlike its neighbours. It holds one getLabel per request button, in request
     * order, and it is the list the setY callback walks on each press.
     */
    final List<com.fensatia.sdk.Button> buttons;
    private final List<com.fensatia.sdk.TextBox> textBoxes;

    /* For use in callbacks via setY. */
    getLabel selectedButton;
    
    /**
     * Written only by the constructor, so it is fixed for the life of the object.
     */
    private boolean pinned = false;
    /**
     * Changes to APP_PIN only when pinned ends up true; otherwise this default stays.
     */
    private com.fensatia.sdk.MultiFactorType multiFactorType = com.fensatia.sdk.MultiFactorType.NO_MULTI_FACTOR;

    /**
     * The reflective lookup of System.identityHashCode is why the constructor declares the three
     * reflection exceptions, and any of them aborts construction.
     */
    public getTrustedCertificates(final com.fensatia.sdk.internal.asin.setX message, final com.fensatia.sdk.Service service) throws InvocationTargetException, NoSuchMethodException, IllegalAccessException {
        this.id = message.getDrawableState();
        // Every instance built here is STANDARD, and no other category is ever assigned.
        this.category = com.fensatia.sdk.AuthCategory.STANDARD;
        this.timestamp = message.setX();
        this.service = service;
        // The request supplies the title, the text, the pin setting, the name values and the
        // buttons read below.
        final com.fensatia.sdk.internal.asin.setY request = message.Notify();
        this.title = request.setX();
        // Parameter list of System.identityHashCode(Object), used to look that method up
        // reflectively.
        final java.lang.Class[] hashParameterTypes = {java.lang.Object.class};
        // The text comes from a static call that receives the request in an array, two key
        // integers and the request's identity hash. Its result is cast to String, so a result of
        // any other type throws ClassCastException.
        text = (java.lang.String) com.fensatia.sdk.internal.asin.setY.Notify(new java.lang.Object[]{request},
                -1676856667, 1676856667,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", hashParameterTypes)
                        .invoke(null, new java.lang.Object[]{request})).intValue());
        // The pin setting is read only when this request check is true. Otherwise pinned stays
        // false and multiFactorType keeps NO_MULTI_FACTOR.
        if (request.currentThreadTimeMillis()) {
            final java.lang.Object pinSetting = request.getAndBitwiseAnd();
            // The result is unboxed from Boolean, so a null result would throw
            // NullPointerException and abort construction.
            pinned = (Boolean) com.fensatia.sdk.internal.asin.Notify.currentThreadTimeMillis(
                    new java.lang.Object[]{pinSetting}, -727955283, 727955283,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", hashParameterTypes)
                            .invoke(null, new java.lang.Object[]{pinSetting})).intValue());
            if (pinned) {
                multiFactorType = com.fensatia.sdk.MultiFactorType.APP_PIN;
            }
        }

        // This local list shadows the field until it is wrapped below. Each raw name value becomes
        // a setContentView, in source order.
        final List<com.fensatia.sdk.NameValue> nameValues = new ArrayList<>();
        for (final asin.currentThreadTimeMillis nameValue : request.setY()) {
            nameValues.add(new setContentView(nameValue));
        }
        // The wrapped list is a fresh copy owned by this object, so callers of getNameValues
        // cannot add or remove entries.
        this.nameValues = Collections.unmodifiableList(nameValues);

        // One callback instance is shared by every button, which lets a press on any button reach
        // all its siblings through the enclosing object.
        final setY callback = new setY();
        final List<com.fensatia.sdk.Button> buttons = new ArrayList<>();
        for (final asin.getDrawableState button : request.getDrawableState()) {
            buttons.add(new getLabel(button, callback));
        }
        this.buttons = Collections.unmodifiableList(buttons);

        // Always empty, because this constructor never produces text boxes.
        textBoxes = Collections.unmodifiableList(new ArrayList<com.fensatia.sdk.TextBox>());
    }

    /**
     * Returns the current selection, or null when no button has been pressed yet.
     */
    private getLabel findSelectedButton() {
        int step = flowState = (flowCounter + 55) % 128;
        getLabel label = selectedButton;
        flowCounter = (step + 69) % 128;
        return label;
    }

    /**
     * Reads the timestamp of the object passed in args[0]. The long is autoboxed to Long because
     * the return type is Object, and getTimestamp casts it back.
     */
    private static java.lang.Object readTimestamp(java.lang.Object[] args) {
        getTrustedCertificates auth = (getTrustedCertificates) args[0];
        int step = flowCounter + 29;
        int next = step % 128;
        flowState = next;
        int parity = step % 2;
        long timestamp = auth.timestamp;
        if (parity != 0) {
            int trap = 77 / 0;
        }
        next += 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return timestamp;
    }

    // Dispatches to the timestamp or the button accessor depending on the mixed key arguments.
    public static java.lang.Object setX(java.lang.Object[] args, int key, int mask, int hash) {
        // The weighted sum below reduces, bit by bit, to key + mask, and hash adds nothing to it.
        // So readButtons runs only when key + mask equals 1, and readTimestamp runs otherwise.
        // Example: getButtons passes 624261683 and -624261682, which sum to 1, so the buttons are
        // returned. getTimestamp passes -1056586706 and 1056586706, which sum to 0, so the
        // timestamp is returned.
        int keyAndNotMask = ~(~key | mask);
        int notMask = ~mask;
        int notHash = ~hash;
        return key * -1975 + mask * 989 + (hash | keyAndNotMask) * 988 + (~(key | notHash) | ~(notMask | key)) * -1976
                + (~(notMask | hash) | keyAndNotMask | ~(mask | notHash)) * 988 != 1 ? readTimestamp(args) : readButtons(args);
    }

    /**
     * Returns the buttons list of the object in args[0], which getButtons then casts to List.
     */
    private static java.lang.Object readButtons(java.lang.Object[] args) {
        getTrustedCertificates auth = (getTrustedCertificates) args[0];
        int step = flowCounter = (flowState + 93) % 128;
        List<com.fensatia.sdk.Button> buttons = auth.buttons;
        int next = step + 123;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return buttons;
    }

    @Override
    public final List<com.fensatia.sdk.Button> getButtons() {
        // Any Throwable from the reflective hash lookup or the dispatch is rethrown unchanged
        // through rethrowUnchecked. Checked exceptions therefore escape even though this method
        // declares none.
        try {
            java.lang.Object[] args = {this};
            java.lang.Class[] hashParameterTypes = {java.lang.Object.class};
            return (List) setX(args, 624261683, -624261682,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", hashParameterTypes).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the category fixed at construction, which is always STANDARD.
     */
    @Override
    public final com.fensatia.sdk.AuthCategory getCategory() {
        int step = flowCounter + 103;
        flowState = step % 128;
        com.fensatia.sdk.AuthCategory category;
        if (step % 2 != 0) {
            category = this.category;
            int trap = 49 / 0;
        } else {
            category = this.category;
        }
        return category;
    }

    @Override
    public final java.lang.String getId() {
        // The counter update only touches static state and has no effect on the returned id.
        int counter = flowCounter;
        java.lang.String id = this.id;
        flowState = (counter + 75) % 128;
        return id;
    }

    @Override
    public final com.fensatia.sdk.MultiFactorType getMultiFactorType() {
        int step = flowState = (flowCounter + 87) % 128;
        com.fensatia.sdk.MultiFactorType multiFactorType = this.multiFactorType;
        int next = step + 73;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return multiFactorType;
    }

    @Override
    public final List<com.fensatia.sdk.NameValue> getNameValues() {
        int counter = flowCounter;
        List<com.fensatia.sdk.NameValue> nameValues = this.nameValues;
        flowState = (counter + 73) % 128;
        return nameValues;
    }

    @Override
    public final com.fensatia.sdk.Button getSelectedButton() {
        // Returns whichever getLabel the setY callback last stored, or null before any press.
        int step = flowCounter + 61;
        flowState = step % 128;
        getLabel label;
        if (step % 2 != 0) {
            label = findSelectedButton();
            int trap = 52 / 0;
        } else {
            label = findSelectedButton();
        }
        int next = flowState + 91;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return label;
    }

    @Override
    public final java.lang.String getServiceId() {
        flowState = (flowCounter + 31) % 128;
        // Asks the stored service on every call rather than caching the id.
        java.lang.String serviceId = service.getServiceId();
        flowCounter = (flowState + 65) % 128;
        return serviceId;
    }

    @Override
    public final java.lang.String getText() {
        int state = flowState;
        java.lang.String text = this.text;
        int step = state + 29;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final List<com.fensatia.sdk.TextBox> getTextBoxes() {
        int state = flowState;
        List<com.fensatia.sdk.TextBox> textBoxes = this.textBoxes;
        int step = state + 35;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return textBoxes;
    }

    /**
     * Unlike getButtons, this method declares the reflective exceptions and lets them propagate as
     * checked exceptions. The dispatcher's Long result is unboxed to the primitive.
     */
    @Override
    public final long getTimestamp() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        java.lang.Object[] args = {this};
        java.lang.Class[] hashParameterTypes = {java.lang.Object.class};
        return ((Long) setX(args, -1056586706, 1056586706,
                ((Integer) java.lang.System.class.getMethod("identityHashCode", hashParameterTypes).invoke(null, this)).intValue()))
                .longValue();
    }

    @Override
    public final java.lang.String getTitle() {
        int state = flowState;
        int step = state + 67;
        flowCounter = step % 128;
        java.lang.String title;
        if (step % 2 == 0) {
            title = this.title;
            int trap = 4 / 0;
        } else {
            title = this.title;
        }
        state += 43;
        flowCounter = state % 128;
        return title;
    }

    /**
     * Returns the service object given to the constructor.
     */
    public final com.fensatia.sdk.Service getDrawableState() {
        int counter = flowCounter;
        com.fensatia.sdk.Service service = this.service;
        int step = counter + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return service;
    }

    /**
     * Reports false unless the request set a true pin and a button has already been selected.
     */
    public final boolean setX() {
        int state = flowState;
        int step = state + 75;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Both conditions must hold. With no selection or no pin, the method returns false without
        // touching flowCounter again.
        if (pinned && selectedButton != null) {
            state += 63;
            flowCounter = state % 128;
            return state % 2 != 0;
        }
        return false;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable leaves as it is, without wrapping.
     * The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback handed to every getLabel. On a press it calls getDrawableState on each other button
     * and then records the pressed one as the selection.
     */
    public final class setY implements onSuccess {
        private static int callbackCounter = 1;
        private static int callbackState;

        @Override
        public final void getDrawableState(final com.fensatia.sdk.Button theButton) {
            int step = callbackCounter + 121;
            callbackState = step % 128;
            if (step % 2 != 0) {
                getTrustedCertificates.this.buttons.iterator();
                throw null;
            }
            // Walks the unmodifiable buttons list in order. It only reads the list, so the
            // unmodifiable view does not reject it.
            Iterator<com.fensatia.sdk.Button> iterator = getTrustedCertificates.this.buttons.iterator();
            while (iterator.hasNext()) {
                callbackCounter = (callbackState + 15) % 128;
                final com.fensatia.sdk.Button button = iterator.next();
                // Compares by identity, so only the exact pressed instance is skipped, even if
                // another button is equal to it.
                if (button != theButton) {
                    ((getLabel) button).getDrawableState();
                    callbackCounter = (callbackState + 27) % 128;
                }
            }
            // The cast succeeds for every button built in the constructor. A Button from elsewhere
            // would throw ClassCastException here and leave the previous selection in place.
            getTrustedCertificates.this.selectedButton = (getLabel) theButton;
        }
    }
}
