package app.encoding;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Field information defined by a field name and, optionally, a set of properties given as annotations.
 */
public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * Keeps the given map as is, so later changes to it show through. Builder.build passes an
     * unmodifiable copy.
     */
    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a new {@link Builder} with the given name. */
    public static Builder builder(String name) {
        return new Builder(name);
    }

    /**
     * Creates a {@link FieldDescriptor} with the given name and no additional properties (e.g.
     * annotations).
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    /** Returns the field name. */
    public String getName() {
        return name;
    }

    /**
     * Returns a property of the given annotation type.
     */
    public <T extends Annotation> T getAnnotation(Class<T> annotation) {
        // Properties are keyed by annotationType(). A type that was never added returns null.
        return (T) properties.get(annotation);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        // Two descriptors are equal only if both the name and the properties match.
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares.
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        // Lists only the property values; the annotation types are left out.
        return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
    }

    /** Builder for {@link FieldDescriptor}. */
    public static final class Builder {

        public final String name;
        public Map<Class<?>, Object> properties = null;

        public Builder(String name) {
            this.name = name;
        }

        /** Builds a {@link FieldDescriptor}. */
        public FieldDescriptor build() {
            // The copy means later withProperty calls on this builder leave already built
            // descriptors unchanged.
            return new FieldDescriptor(
                    name, properties == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<Class<?>, Object>(properties)));
        }

        /** Adds a property described by an {@link Annotation}. */
        public <T extends Annotation> Builder withProperty(T property) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            // A second annotation of the same type replaces the first.
            properties.put(property.annotationType(), property);
            return this;
        }
    }
}
