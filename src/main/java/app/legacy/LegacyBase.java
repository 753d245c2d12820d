/*
 * Deprecated subclass of SupportBase that declares no members of its own.
 */
package app.legacy;

import support.SupportBase;

@Deprecated
public class LegacyBase extends SupportBase {
}
