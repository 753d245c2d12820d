/*
 * Pairs any value with a label. toString returns the label, so widgets that render items by
 * toString show the text while the caller keeps the value.
 */
package za.co.melvono.africanbank.Objects;

public class SpinnerDictionary {
    /**
     * Both fields have package access, so other classes in this package can read or change them
     * without the accessors.
     */
    Object object;
    String displayValue;

    public SpinnerDictionary(Object object, String displayValue) {
        this.object = object;
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Object getObject() {
        return object;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString(){
        // Returns null when no label was set; string concatenation then prints "null".
        return getDisplayValue();
    }
}
