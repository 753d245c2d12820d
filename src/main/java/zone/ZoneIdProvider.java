package zone;

import org.joda.time.DateTimeZone;

import java.util.Set;

/** The contract for getting a ZoneId definition. */
public interface ZoneIdProvider {
    /**
     * Gives the definition for the specified zone Id.
     *
     * @param zoneId
     *            zoneId whose definition is requested.
     * @return the timezone definition for that specified ID; {@code null} is
     *         returned if the requested zoneId is not supported by this
     *         provider.
     */
    DateTimeZone zoneFor(String zoneId);

    /**
     * Answers back the zone IDs supported by this provider.
     *
     * @return the set of supported zone IDs.
     */
    Set<String> availableIds();
}
