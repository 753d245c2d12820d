/*
 * Pairs a view check with its error message and uses an optional tag as its identity for equals
 * and hashCode.
 */
package za.co.melvono.africanbank.Objects;

import app.callbacks.ViewPredicate;

public class ValidationObject {
    ViewPredicate validation;
    String errorMassage;
    /**
     * The constructor leaves tag null, so until setTag runs an instance equals only itself, and
     * hashCode throws NullPointerException.
     */
    String tag;

    public ValidationObject(ViewPredicate validation, String errorMassage) {
        this.validation = validation;
        this.errorMassage = errorMassage;
    }

    /**
     * Because equality is by tag, list.remove(x) or contains(x) matches any entry whose tag equals
     * x's tag, whatever its check or message.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValidationObject obj = (ValidationObject) o;

        //If the 2 objects have the same tag return true
        if (tag != null) {
            return tag.equals(obj.tag);
        }
        return false;
    }

    public String getErrorMessage() {
        return errorMassage;
    }

    public String getTag() {
        return tag;
    }

    public ViewPredicate getValidation() {
        return validation;
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    public void setErrorMessage(String errorMassage) {
        this.errorMassage = errorMassage;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setValidation(ViewPredicate validation) {
        this.validation = validation;
    }
}
