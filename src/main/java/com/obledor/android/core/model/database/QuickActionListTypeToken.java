/*
 * Subclassing TypeToken keeps the generic type ArrayList<QuickAction>, so Gson can build that list
 * from JSON.
 */
package com.obledor.android.core.model.database;

import com.obledor.android.core.model.network.objects.quickActions.QuickAction;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class QuickActionListTypeToken extends TypeToken<ArrayList<QuickAction>> {
}
