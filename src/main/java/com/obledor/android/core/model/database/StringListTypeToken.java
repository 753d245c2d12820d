/*
 * Gson type token that keeps ArrayList<String> for reading string lists.
 */
package com.obledor.android.core.model.database;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
