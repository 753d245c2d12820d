/*
 * Deprecated subclass of SupportHelper that declares no members of its own.
 */
package app.legacy;

import helpers.SupportHelper;

@Deprecated
public class LegacyHelper extends SupportHelper {
}
