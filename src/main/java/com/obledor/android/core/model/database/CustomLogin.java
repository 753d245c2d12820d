/*
 * Keeps one saved login (contract number, username and an optional profile image) in row 0 of the
 * "customLogin" table of the session's SQLCipher database. The write methods addNewUser,
 * setPicture and deleteUser read the helper's database field directly, after a loop that spins
 * until no other thread holds the database lock. The read methods go through getDatabase(), query
 * row 0 and return null when that row or column is empty. Images pass through BarcodeUtils as byte
 * arrays in both directions, and DataCacheData uses getUsername as a prefix for per-user cache
 * keys.
 */
package com.obledor.android.core.model.database;

import app.network.models.CacheDatabaseHelper;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;

import com.obledor.android.core.utils.BarcodeUtils;

import net.sqlcipher.database.SQLiteDatabase;

public class CustomLogin {

    private final static String TAG = "CustomLogin";

    public static void addNewUser(String value, String username, Bitmap picture, Integer id) {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        while (databaseHelper.database.isDbLockedByOtherThreads()) ;
        // This is reached only once isDbLockedByOtherThreads reports false, so the write does not
        // start while another thread holds the lock.
        SQLiteDatabase database = databaseHelper.database;

        ContentValues values = new ContentValues();
        // The stored login always lives in row 0
        values.put("id", 0);
        values.put("contractNumber", value);
        values.put("username", username);

        // With a null picture the imageProfile column is left out. Because the insert below
        // replaces the conflicting row as a whole, a previously stored image does not survive; it
        // takes the column's default instead.
        if (picture != null) {
            byte[] imageBytes = BarcodeUtils.encodeBitmapToByteArray(picture);
            values.put("imageProfile", imageBytes);
        }

        // CONFLICT_REPLACE deletes any row that clashes on a unique column and then inserts this
        // one. Calling addNewUser again therefore overwrites the login rather than adding a second
        // row.
        database.insertWithOnConflict("customLogin", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void deleteUser() {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        while (databaseHelper.database.isDbLockedByOtherThreads()) ;
        SQLiteDatabase database = databaseHelper.database;
        // Once row 0 is gone, every getter in this class returns null until addNewUser runs again.
        database.delete("customLogin", "id = 0", null);
    }

    /**
     * Reads the same contractNumber column of row 0 as getContractNumber.
     */
    public static String getValue() {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        SQLiteDatabase database = databaseHelper.getDatabase();

        String[] columns = {
                "contractNumber"
        };
        Cursor cursor =
                database.query(
                        "customLogin",
                        columns,
                        "id = 0",
                        null,
                        null,
                        null,
                        null);

        // moveToFirst is false when no login row exists. The cursor is closed on both paths before
        // returning.
        if (cursor.moveToFirst()) {
            String value = cursor.getString(0);
            cursor.close();

            return value;
        }

        cursor.close();
        return null;
    }

    public static String getContractNumber() {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();
        SQLiteDatabase database = databaseHelper.getDatabase();
        String[] columns = {
                "contractNumber"
        };
        Cursor cursor =
                database.query(
                        "customLogin",
                        columns,
                        "id = 0",
                        null,
                        null,
                        null,
                        null);

        if (cursor.moveToFirst()) {
            String value = cursor.getString(0);
            cursor.close();
            return value;
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * DataCacheData builds per-user keys from this value. With no stored login it returns null,
     * and concatenation then turns the key into "null_loyaltyCardsList".
     */
    public static String getUsername() {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        SQLiteDatabase database = databaseHelper.getDatabase();

        String[] columns = {
                "username"
        };
        Cursor cursor =
                database.query(
                        "customLogin",
                        columns,
                        "id = 0",
                        null,
                        null,
                        null,
                        null);

        if (cursor.moveToFirst()) {
            String value = cursor.getString(0);
            cursor.close();

            return value;
        } else {
            cursor.close();
            return null;
        }
    }

    public static Bitmap getPicture() {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        SQLiteDatabase database = databaseHelper.getDatabase();

        String[] columns = {
                "imageProfile"
        };
        Cursor cursor =
                database.query(
                        "customLogin",
                        columns,
                        "id = 0",
                        null,
                        null,
                        null,
                        null);

        if (cursor.moveToFirst()) {
            // A row can exist with no image (addNewUser called with a null picture), so a null
            // blob also yields null instead of being decoded.
            if (cursor.getBlob(0) != null) {
                Bitmap value = BarcodeUtils.decodeBitmapToByteArray(cursor.getBlob(0));
                cursor.close();

                return value;
            }
            cursor.close();
            return null;
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * Only updates the existing row 0. If addNewUser has not created it, the update matches no
     * rows and the picture is not stored.
     */
    public static void setPicture(Bitmap picture) {
        CacheDatabaseHelper databaseHelper = SessionInformation.getSingleton().getDatabaseHelper();

        while (databaseHelper.database.isDbLockedByOtherThreads()) ;
        SQLiteDatabase database = databaseHelper.database;

        ContentValues values = new ContentValues();
        byte[] imageBytes = BarcodeUtils.encodeBitmapToByteArray(picture);
        values.put("imageProfile", imageBytes);

        String whereClause = "id = 0";
        database.update("customLogin", values, whereClause, null);
    }
}
