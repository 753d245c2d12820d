/*
 * Resolves zone ids for the single UTC zone only.
 */
package zone;

import org.joda.time.DateTimeZone;

import java.util.Collections;
import java.util.Set;

/** A ZoneIdProvider implementation that only knows the UTC zone. */
public final class UtcZoneIdProvider
    implements ZoneIdProvider
{
    /**
     * Immutable one-element set returned as is by availableIds.
     */
    public static final Set<String> supportedIds = Collections.singleton( "UTC" );

    @Override public DateTimeZone zoneFor( String zoneId )
    {
        // Matching ignores case, so utc also resolves; any other id, including null, yields null.
        if ( "UTC".equalsIgnoreCase( zoneId ) )
        {
            return DateTimeZone.UTC;
        }

        return null;
    }

    @Override public Set<String> availableIds()
    {
        return supportedIds;
    }
}
