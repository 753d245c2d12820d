/*
 * Gives Gson the full ArrayList<Cookie> type at runtime.
 */
package com.obledor.android.core.model.network;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import okhttp3.Cookie;

/**
 * Subclassing keeps the type argument that erasure would otherwise drop.
 */
public final class CookieListType extends TypeToken<ArrayList<Cookie>> {
}
