/*
 * Adds no members, so subclasses get exactly ResponseHelper's behavior through this type.
 */
package compat;

import support.ResponseHelper;

public class SdkBase extends ResponseHelper {
}
