/*
 * Persists arbitrary objects in a key/value "cache" table. storeObject turns an object into JSON
 * with the shared Gson, wraps that string in Java serialization, and replaces the row for the key
 * along with a timestamp; getObjectFromKey reverses this for a requested Type. The typed accessors
 * choose fixed keys, some prefixed with the saved username from CustomLogin so that each login
 * keeps separate data, and they turn misses and exceptions into empty collections or null. Blobs
 * that are not JSON are read as plain Java-serialized objects and rewritten in JSON form.
 * toObservable and storeObjectAsync wrap the same calls for RxJava.
 */
package com.obledor.android.core.model.database;

import app.network.models.CacheDatabaseHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import android.content.ContentValues;
import android.database.Cursor;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.model.network.objects.globalization.CultureSettings;
import com.obledor.android.core.model.network.objects.globalization.CurrencySpec;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCard;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCardCategory;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.utils.JSONUtils;
import com.obledor.android.core.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import net.sqlcipher.database.SQLiteDatabase;

public class DataCacheData {
    private static final String TAG = "DataCacheData";

    /**
     * When false (the default), createInstanceOfType returns null, so a missing cache entry reads
     * as null unless an accessor substitutes an empty collection.
     */
    public static boolean reflectionFallbackEnabled = false;

    /**
     * Returns the first entry whose get_default() is true. It returns null when the list is null,
     * no entry is flagged, or any exception occurs.
     */
    public static CultureSettings getDefaultCultureSettings() {
        try {
            ArrayList<CultureSettings> settingsList = DataCacheData.getCultureSettings();
            if (settingsList == null) return null;
            for (CultureSettings cultureSettings : settingsList) {
                if (cultureSettings.get_default()) {
                    return cultureSettings;
                }
            }
        } catch (Exception e) {}
        return null;
    }

    public static CultureSettings getCultureSettingsByIsoCode(String isoCode) {
        try {
            ArrayList<CultureSettings> settingsList = DataCacheData.getCultureSettings();
            if (settingsList == null) return null;
            for (CultureSettings cultureSettings : settingsList) {
                // The comparison ignores case, so the argument "EN-us" matches a stored "en-US". A
                // null ISO code in an entry throws, is swallowed, and falls through to the default
                // culture.
                if (cultureSettings.getiSOCode().equalsIgnoreCase(isoCode)) {
                    return cultureSettings;
                }
            }
        } catch (Exception ex) {}
        // A miss returns the default culture, which can itself be null.
        return DataCacheData.getDefaultCultureSettings();
    }

    /**
     * Loads the whole map (empty if none is stored), sets one entry and writes the whole map back.
     * The result is always true, since storeObject never returns anything else.
     */
    public static Boolean setAccountDashboardVisibility(String id, Boolean visible) {
        HashMap<String, Boolean> accountsVisibility = getAccountDashboardVisibility();
        accountsVisibility.put(id, visible);
        return storeObject("AccountsDashboardVisibility", accountsVisibility);
    }

    public static HashMap<String, Boolean> getAccountDashboardVisibility() {
        try {
            HashMap<String, Boolean> object = (HashMap<String, Boolean>) getObjectFromKey("AccountsDashboardVisibility", (new TypeToken<HashMap<String, Boolean>>() {
            }).getType());
            return (object != null) ? object : new HashMap<>();
        } catch (Exception ex) {
            return new HashMap<>();
        }
    }

    /**
     * A missing entry returns an empty list, but an exception returns null. The two culture
     * lookups above check for that null.
     */
    public static ArrayList<CultureSettings> getCultureSettings() {
        try {
            ArrayList<CultureSettings> object = (ArrayList<CultureSettings>) getObjectFromKey("CultureSettings", (new TypeToken<ArrayList<CultureSettings>>() {
            }).getType());
            return (object != null) ? object : new ArrayList<>();
        } catch (Exception ex) {
            return null;
        }
    }

    public static HashMap<String, CurrencySpec> getCurrencySettings() {
        try {
            HashMap<String, CurrencySpec> object = (HashMap<String, CurrencySpec>) getObjectFromKey("CurrencySettings", (new TypeToken<HashMap<String, CurrencySpec>>() {
            }).getType());
            return object != null ? object : new HashMap<>();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Overwrites the entry with an empty map instead of deleting the row, so later reads decode
     * "{}" rather than taking the missing-entry path.
     */
    public static Boolean clearAccountDashboardVisibility() {
        HashMap<String, Boolean> accountsVisibility = new HashMap<>();
        return storeObject("AccountsDashboardVisibility", accountsVisibility);
    }

    /**
     * A null list is stored as an empty one, so later reads give an empty list. For username
     * "alice" the key is "alice_loyaltyCardCategoriesList".
     */
    public static Boolean storeLoyaltyCardCategories(ArrayList<LoyaltyCardCategory> loyaltyCardCategories) {
        String usernamePrefix = CustomLogin.getUsername();
        if (loyaltyCardCategories == null) {
            return storeObject(usernamePrefix + "_loyaltyCardCategoriesList", new ArrayList<>());
        } else {
            return storeObject(usernamePrefix + "_loyaltyCardCategoriesList", loyaltyCardCategories);
        }
    }

    /**
     * Unlike getLoyaltyCards, there is no empty-list substitute here. With the reflection fallback
     * off, a missing entry returns null.
     */
    public static ArrayList<LoyaltyCardCategory> getLoyaltyCardCategories() {
        try {
            String usernamePrefix = CustomLogin.getUsername();
            return (ArrayList<LoyaltyCardCategory>) getObjectFromKey(usernamePrefix + "_loyaltyCardCategoriesList", (new TypeToken<ArrayList<LoyaltyCardCategory>>() {
            }).getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList<LoyaltyCard> getLoyaltyCards() {
        try {
            String usernamePrefix = CustomLogin.getUsername();
            ArrayList<LoyaltyCard> object = (ArrayList<LoyaltyCard>) getObjectFromKey(usernamePrefix + "_loyaltyCardsList", (new TypeToken<ArrayList<LoyaltyCard>>() {
            }).getType());
            return (object != null) ? object : new ArrayList<>();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * This key has no username prefix, so the endpoints are shared by every login on the device.
     */
    public static HashMap<String, String> getServiceCustomEndpoints() {
        try {
            return (HashMap<String, String>) getObjectFromKey("serviceCustomEndpointsHashMap", (new TypeToken<HashMap<String, String>>() {
            }).getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static ArrayList<PhoneContact> getRecentPhoneContacts() {
        try {
            String usernamePrefix = CustomLogin.getUsername();
            ArrayList<PhoneContact> object = (ArrayList<PhoneContact>) getObjectFromKey(usernamePrefix + "_recentPhoneContactsList", (new TypeToken<ArrayList<PhoneContact>>() {
            }).getType());
            return (object != null) ? object : new ArrayList<>();
        } catch (Exception e) {
            return null;
        }
    }

    public static HashMap<CredentialType, BiometricSettingsItem> getBiometricSettingsItemMap() {
        try {
            return (HashMap<CredentialType, BiometricSettingsItem>) getObjectFromKey("dataCacheBiometricSettingsItemMap", (new TypeToken<HashMap<CredentialType, BiometricSettingsItem>>() {
            }).getType());
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * A null map is stored as an empty map, so the entry exists and later reads decode to an empty
     * map rather than null.
     */
    public static void setBiometricSettingsItemMap(HashMap map) {
        if (map == null) {
            storeObject("dataCacheBiometricSettingsItemMap", new HashMap<CredentialType, BiometricSettingsItem>());
        } else {
            storeObject("dataCacheBiometricSettingsItemMap", map);
        }
    }

    public static boolean storeObject(String key, Object object) {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        while (databaseHelper.database.isDbLockedByOtherThreads()) ;
        SQLiteDatabase database = databaseHelper.database;

        ContentValues values = new ContentValues();
        values.put("key", key);
        String jsonObject = JSONUtils.gsonConstructor().toJson(object);
        byte[] serializedObject = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutput out = null;
        try {
            // The JSON text is written as a serialized Java String, so the blob holds
            // serialization framing around the JSON. getObjectFromKey reads it with
            // ObjectInputStream for this reason.
            out = new ObjectOutputStream(bos);
            out.writeObject(jsonObject);
            serializedObject = bos.toByteArray();
        } catch (IOException e) {
            // the object is stored without data
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ex) {
                LogUtils.e(TAG, ex.getMessage());
            }
            try {
                bos.close();
            } catch (IOException ex) {
                LogUtils.e(TAG, ex.getMessage());
            }
        }

        // If serialization failed, this is null and the row is stored with no data.
        // getObjectFromKey then treats that row as a miss.
        values.put("object", serializedObject);
        values.put("timestamp", System.currentTimeMillis());
        // One row per key. Rewriting a key replaces its data and refreshes its timestamp.
        database.insertWithOnConflict("cache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return true;
    }

    /**
     * Observable.create is lazy, so nothing is written until the returned Observable is
     * subscribed. The work then runs on the io scheduler.
     */
    public static Observable<Boolean> storeObjectAsync(String key, Object object) {
        return toObservable(new StoreObjectCallable(key, object)).subscribeOn(Schedulers.io());
    }

    public static <T> T getObjectFromKey(String key, Type type) {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        SQLiteDatabase database = databaseHelper.getDatabase();

        String[] columns = {
                "object"
        };
        // The key is passed as a bound argument, so quotes or other SQL characters in it need no
        // escaping.
        Cursor cursor =
                database.query(
                        "cache",
                        columns,
                        "key = ?",
                        new String[]{key},
                        null,
                        null,
                        null);

        String deserializedObject;
        Object object = null;

        if (cursor.moveToFirst()) {
            if (cursor.getBlob(0) != null) {
                byte[] data = cursor.getBlob(0);
                deserializedObject = null;
                ByteArrayInputStream bis = new ByteArrayInputStream(data);
                ObjectInput in = null;
                try {
                    in = new ObjectInputStream(bis);
                    // String.valueOf turns a stored Java null into the text "null". storeObject
                    // also produces "null" when given a null object, because Gson serializes null
                    // that way.
                    deserializedObject = String.valueOf(in.readObject());
                } catch (IOException | ClassNotFoundException e) {
                    // unreadable data falls back to a new instance below
                } finally {
                    try {
                        bis.close();
                    } catch (IOException ex) {
                        LogUtils.e(TAG, ex.getMessage());
                    }
                    try {
                        if (in != null) {
                            in.close();
                        }
                    } catch (IOException ex) {
                        LogUtils.e(TAG, ex.getMessage());
                    }
                }

                // The text "null" is handled like an empty blob and falls back to
                // createInstanceOfType, rather than being handed to Gson.
                if (deserializedObject != null && !deserializedObject.equals("null")) {
                    Gson gson = JSONUtils.gsonConstructor();
                    try {
                        // The unchecked cast to T happens at the caller. That is why each typed
                        // accessor wraps this call in try/catch.
                        object = gson.fromJson(deserializedObject, type);
                    } catch (Exception e) {
                        // If the JSON does not match the type, the blob is read as a plain
                        // serialized object and written back through storeObject, migrating it to
                        // the JSON form; JSON text of another shape gives a new instance instead.
                        object = deserializeObject(cursor.getBlob(0));
                        if (object instanceof String) {
                            object = createInstanceOfType(type);
                        } else {
                            storeObject(key, object);
                        }
                    } finally {
                        // The cursor is closed here on the JSON path and again at the end of the
                        // method.
                        cursor.close();
                    }
                } else {
                    object = createInstanceOfType(type);
                }

            } else {
                object = createInstanceOfType(type);
            }

        } else {
            // No row for the key: a new instance when the reflection fallback is enabled,
            // otherwise null.
            object = createInstanceOfType(type);
        }

        cursor.close();
        return (T) object;
    }

    /**
     * Builds a default object for a cache miss by reflection, but only when
     * reflectionFallbackEnabled is true; otherwise it returns null straight away.
     */
    public static <T> T createInstanceOfType(Type type) {
        if (reflectionFallbackEnabled) {
            try {
                String typeName = null;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P && type instanceof ParameterizedType) {
                    typeName = ((ParameterizedType) type).getRawType().getTypeName();
                } else if (type instanceof ParameterizedType) {
                    // Before API 28 the raw type's toString() is stripped of its prefix, so "class
                    // java.util.ArrayList" becomes "java.util.ArrayList".
                    typeName = ((ParameterizedType) type).getRawType().toString().replace("class ", "");
                } else {
                    typeName = ((Class) type).getName();
                }
                Class<?> objectClass = Class.forName(typeName);
                // Takes the first declared constructor that is not varargs and invokes it with no
                // arguments.
                for (Constructor constructor : objectClass.getDeclaredConstructors()) {
                    if (!constructor.isVarArgs()) {
                        constructor.setAccessible(true);
                        Object instance = null;
                        instance = constructor.newInstance();
                        // Restores the accessibility flag after construction so that it is not
                        // left set.
                        constructor.setAccessible(false);
                        return (T) instance;
                    }
                }
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException |
                    ClassNotFoundException e) {}
        }
        // Reached when the fallback is off, when a listed reflection exception is caught, or when
        // only varargs constructors exist.
        return null;
    }

    @Deprecated
    public static Object getObjectFromKey(String key) {
        // With Object.class, Gson decodes JSON objects and arrays into its generic map and list
        // types rather than model classes.
        return getObjectFromKey(key, Object.class);
    }

    /**
     * Defers the lookup until call() runs. It is meant to be passed to toObservable so the read
     * happens on subscription.
     */
    public static Callable<Object> deferObjectFromKey(String key, Type type) {
        return () -> getObjectFromKey(key, type);
    }

    /**
     * Cast a Callable to an Observable.
     *
     * @param func the Callable you want to cast
     * @param <T>  the return type
     * @return the Callable as an Observable
     */
    public static <T> Observable<T> toObservable(final Callable<T> func) {
        // Emits one value and completes. If the Callable throws, the error is only logged, and the
        // subscriber receives neither onError nor onComplete.
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(func.call());
                subscriber.onComplete();
            } catch (Exception e) {
                LogUtils.e(TAG, "Error reading from the database", e);
            }
        });
    }

    @Deprecated
    public static Object deserializeObject(byte[] data) {
        // Reads the bytes as one Java-serialized object. getObjectFromKey uses it for blobs whose
        // contents are not JSON of the requested type. Any read failure returns null.
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ObjectInput in = null;
        try {
            in = new ObjectInputStream(bis);
            return in.readObject();
        } catch (IOException | ClassNotFoundException ex) {
            // unreadable data yields null
        } finally {
            try {
                bis.close();
            } catch (IOException ex) {
                LogUtils.e(TAG, ex.getMessage());
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
                LogUtils.e(TAG, ex.getMessage());
            }
        }
        return null;
    }

}
