/*
 * Gives partials comparison, equality and hashing built only on size(), h(i), v() and Q(i), where
 * Q comes from the subclass's getField. compareTo throws when the field types differ at any index,
 * while equals just returns false. hashCode folds each value and field type in index order, then
 * adds v()'s hash.
 */
package app.datetime.base;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadablePartial;

import util.EqualityUtils;

public abstract class AbstractPartial implements ReadablePartial, Comparable<ReadablePartial> {

    public int compareTo(ReadablePartial partial) {
        if (this == partial) {
            return 0;
        }

        int size = this.size();
        if (size != partial.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }

        // Field types are compared by reference across every index before any value is looked at,
        // so a mismatch throws even if an earlier value differs.
        for (int i = 0, isize = size(); i < isize; i++) {
            if (Q(i) != partial.Q(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }

        // The first differing value decides: [2020, 5] against [2020, 7] returns -1 at index 1.
        for (int i = 0, isize = size(); i < isize; i++) {
            if (this.h(i) > partial.h(i)) {
                return 1;

            } else if (this.h(i) < partial.h(i)) {
                return -1;

            }
        }
        return 0;
    }

    @Override
    public int hashCode() {
        int hash = 157;
        int size = size();
        for (int i = 0; i < size; i++) {
            hash = ((hash * 23) + this.h(i)) * 23 + Q(i).hashCode();
        }
        hash += v().hashCode();
        return hash;
    }

    public abstract DateTimeField getField(int index, Chronology chrono);

    @Override
    public boolean equals(Object partialObj) {
        if (this == partialObj) {
            return true;
        }

        if (!(partialObj instanceof ReadablePartial)) {
            return false;
        }

        ReadablePartial other = (ReadablePartial) partialObj;
        if (this.size() != other.size()) {
            return false;
        }

        for (int i = 0, isize = this.size(); i < isize; i++) {
            if (this.h(i) != other.h(i) || Q(i) != other.Q(i)) {
                return false;
            }
        }
        // All values and field types match at this point, so v() alone settles the result.
        return EqualityUtils.areEqual(v(), other.v());
    }

    @Override
    public DateTimeFieldType Q(int index) {
        return getField(index, v()).s();
    }
}
