/*
 * Maps one string to another. Implementations may throw reflection-related exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

interface StringTransform {
    String transform(String input) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
