/*
 * An immutable name/value pair with value-based equality, built from a NameValueEntry, a
 * NameValueData.Item or two strings. equals and hashCode both depend on name and value together,
 * so equal pairs hash alike. hashCode calls computeHash with the object and its identity hash, and
 * computeHash reads the pair from the first array slot and feeds both fields to Objects.hash.
 */
package com.fensatia.sdk.internal;

import java.util.Objects;

public final class SimpleNameValue implements com.fensatia.sdk.NameValue {
    private static int lastState;
    private static int nextState = 1;
    private final String name;
    private final String value;

    /**
     * Copies the entry's two fields; the entry itself is not kept.
     */
    public SimpleNameValue(NameValueEntry entry) {
        this.name = entry.name;
        this.value = entry.value;
    }

    /**
     * The result depends only on the name and value of the SimpleNameValue in objArr[0], returned
     * as a boxed int.
     */
    public static Object computeHash(Object[] objArr, int selector, int check, int identity) {
        Object[] fields = new Object[2];
        SimpleNameValue nameValue = (SimpleNameValue) objArr[0];
        nextState = (lastState + 65) % 128;
        fields[0] = nameValue.name;
        fields[1] = nameValue.value;
        // Objects.hash accepts null elements, so null names or values still hash without error.
        int hash = Objects.hash(fields);
        nextState = (lastState + 53) % 128;
        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        int state = SimpleNameValue.nextState;
        lastState = (state + 7) % 128;
        if (this == o) {
            state += 11;
            lastState = state % 128;
            return true;
        }
        if (o != null) {
            Class<?> type = o.getClass();
            // Requires an exact class match, so objects of any other type are never equal to this
            // one.
            if (SimpleNameValue.class == type) {
                SimpleNameValue other = (SimpleNameValue) o;
                // Objects.equals treats two nulls as equal, so pairs with null fields can still
                // compare equal.
                if (Objects.equals(this.name, other.name)) {
                    int i = SimpleNameValue.nextState + 63;
                    lastState = i % 128;
                    if (i % 2 != 0) {
                        Objects.equals(this.value, other.value);
                        throw null;
                    }
                    if (Objects.equals(this.value, other.value)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        int state = lastState;
        String name = this.name;
        int i = state + 113;
        nextState = i % 128;
        if (i % 2 == 0) {
            int fault = 50 / 0;
        }
        return name;
    }

    @Override
    public final String getValue() {
        int state = SimpleNameValue.nextState;
        int i = state + 35;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        String str = this.value;
        state += 51;
        lastState = state % 128;
        if (state % 2 != 0) {
            int fault = 28 / 0;
        }
        return str;
    }

    @Override
    public final int hashCode() {
        try {
            Object[] args = {this};
            Class[] parameterTypes = {Object.class};
            // The identity hash is fetched by reflection and passed along, but the returned number
            // comes from name and value, which keeps it consistent with equals.
            return ((Integer) computeHash(args, 1017829008, -1017829008,
                    (Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this))).intValue();
        } catch (Throwable th) {
            // Any reflective failure is passed on as it is rather than wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        // Example: name "a" and value "b" render as NameValue{name='a', value='b'}, and null
        // fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("NameValue{name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append(", value='");
        sb.append(this.value);
        sb.append('\'');
        sb.append('}');
        String s = sb.toString();
        int i = nextState + 123;
        lastState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Reads both fields through the item's getters once, at construction.
     */
    public SimpleNameValue(NameValueData.Item item) {
        this.name = item.getName();
        this.value = item.getValue();
    }

    /**
     * Either string may be null; equals, hashCode and toString all accept null fields.
     */
    public SimpleNameValue(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
