/*
 * Second TypeToken for ArrayList<String>, the same type as StringListTypeToken.
 */
package com.obledor.android.core.model.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeTokenCopy extends TypeToken<ArrayList<String>> {
}
