package library.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

import java.util.Iterator;
import java.util.Set;

/**
 * A component that responds to {@link VersionProvider} requests with a string describing library
 * version(s).
 */
public class LibraryVersionComponent implements VersionProvider {

    public final String name;
    public final VersionRegistry dependencies;

    /**
     * Creates a new {@link LibraryVersionComponent} that reports the provided {@linkplain
     * Dependency dependencies'} versions, followed by the versions held by {@code dependencies}.
     * Versions are reported in a space-separated list, with each dependency represented by
     * 'name/version'.
     */
    public LibraryVersionComponent(Set<Dependency> versions, VersionRegistry dependencies) {
        this.name = joinVersions(versions);
        this.dependencies = dependencies;
    }

    /** Returns a {@link Component} for {@link LibraryVersionComponent}. */
    public static Component<VersionProvider> component() {
        return Component.builder(VersionProvider.class)
                .add(com.google.firebase.components.Dependency.setOf(Dependency.class))
                .factory(LibraryVersionComponent::create)
                .build();
    }

    public static VersionProvider create(ComponentContainer container) {
        Set<Dependency> libraryVersions = container.setOf(Dependency.class);
        // The registry is stored, not its contents. getVersion reads its versions again on every
        // call.
        VersionRegistry dependencies = VersionRegistry.getInstance();
        return new LibraryVersionComponent(libraryVersions, dependencies);
    }

    @Override
    public String getVersion() {
        // With no registered versions, only the joined set is returned, so no trailing space is
        // added.
        if (dependencies.getVersions().isEmpty()) {
            return name;
        }

        // One space joins the two lists. For example, "a/1 b/2" and "c/3" give "a/1 b/2 c/3".
        return name + " " + joinVersions(dependencies.getVersions());
    }

    public static String joinVersions(Set<Dependency> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<Dependency> iterator = versions.iterator();
        while (iterator.hasNext()) {
            Dependency dependency = iterator.next();
            builder.append(dependency.getName()).append('/').append(dependency.getVersion());
            // The separator goes only between entries, so an empty set yields "" and there is
            // never a leading or trailing space. Order follows the set's iteration order.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
