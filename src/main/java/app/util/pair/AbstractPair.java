/*
 * Defines a two-element pair that is also a Map.Entry, with getKey and getValue reading getFirst
 * and getSecond. equals and hashCode follow the Map.Entry contract, so a pair equals any entry
 * with equal key and value. Ordering is built with CompareBuilder from the first elements and then
 * the second elements.
 */
package app.util.pair;

import comparison.CompareBuilder;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public abstract class AbstractPair<L, R> implements Map.Entry<L, R>, Comparable<AbstractPair<L, R>>, Serializable {

    public static final AbstractPair<?, ?>[] EMPTY_ARRAY = new SimplePair[0];

    public abstract L getFirst();

    public abstract R getSecond();

    @Override
    public final L getKey() {
        return getFirst();
    }

    @Override
    public R getValue() {
        return getSecond();
    }

    @Override
    public int compareTo(AbstractPair<L, R> other) {
        return new CompareBuilder().appendObject(getFirst(), other.getFirst()).appendObject(getSecond(), other.getSecond()).getResult();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry<?, ?>) {
            final Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
            return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XOR of the key and value hashes matches the Map.Entry hashCode rule, so pairs and other
        // entries with equal contents hash alike.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return "(" + getFirst() + ',' + getSecond() + ')';
    }

    /**
     * Both accessors return null, so every SimplePair equals any entry whose key and value are
     * both null.
     */
    public static final class SimplePair<L, R> extends AbstractPair<L, R> {
        @Override
        public L getFirst() {
            return null;
        }

        @Override
        public R getSecond() {
            return null;
        }

        /**
         * Both elements are fixed, so the value can't be set.
         */
        @Override
        public R setValue(R value) {
            throw new UnsupportedOperationException();
        }
    }
}
