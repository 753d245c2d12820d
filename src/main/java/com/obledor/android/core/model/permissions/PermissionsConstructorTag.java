package com.obledor.android.core.model.permissions;

/**
 * Has no members; its only role is as a type.
 */
public final class PermissionsConstructorTag {
    // Marker type that distinguishes a ValidatePermissions constructor
}
