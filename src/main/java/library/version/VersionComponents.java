/*
 * Builds component registrations that each add one name/version Dependency to the container's set
 * of Dependency values. create registers a fixed version. createWithContext registers a factory
 * that reads the version from the required Context when the container builds the set.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

/** Defines component definitions for dependency and version declaration. */
public class VersionComponents {

    /**
     * A single-method interface, so a lambda can supply the version lookup.
     */
    public interface VersionExtractor<T> {

        /**
         * Returns the library's version from the given {@code context}.
         */
        String extract(T context);
    }

    public static Component<?> create(String name, String version) {
        return Component.intoSet(Dependency.create(name, version), Dependency.class);
    }

    public static Component<?> createWithContext(String name, VersionExtractor<Context> extractor) {
        return Component.intoSetBuilder(Dependency.class)
                .add(com.google.firebase.components.Dependency.required(Context.class))
                .factory((ComponentContainer c) -> createFromContext(name, extractor, c))
                .build();
    }

    /**
     * Fetches the Context from the container and hands it to extractor; the raw VersionExtractor
     * type lets it take the Context without a cast.
     */
    public static Dependency createFromContext(
            String name, VersionExtractor extractor, ComponentContainer c) {
        return Dependency.create(name, extractor.extract(c.get(Context.class)));
    }
}
