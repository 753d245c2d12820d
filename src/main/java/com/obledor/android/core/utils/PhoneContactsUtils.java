/*
 * Reads and writes the device's contacts through the ContactsContract provider. doInBackground,
 * run as an AsyncTask, queries contacts that have a phone number and turns each of their numbers
 * into a PhoneContact. onPostExecute then hands that list to the listener passed to execute.
 * addContactToDevice is a separate static path that inserts one contact with a mobile number, and
 * a name when given, in a single batch on the calling thread.
 */
package com.obledor.android.core.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.logger.LoggerPresenter;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsListInterface;

import java.util.ArrayList;

public class PhoneContactsUtils extends AsyncTask<SocialBankingContactsListInterface, Void, ArrayList> {

    /**
     * Columns read from each contact row. doInBackground looks them up by name, so removing one
     * here breaks the matching cursor read.
     */
    public static final String[] contactProjection = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
    };

    /**
     * Set in doInBackground from the first execute argument and read in onPostExecute; no result
     * is delivered while it stays null.
     */
    public SocialBankingContactsListInterface listener;

    /**
     * Builds a batch whose first operation creates a raw contact and whose later rows point back
     * to it, then applies the batch and reports the outcome through the listener.
     */
    public static void addContactToDevice(AddNewContactListener contactListener, PhoneContact data) {
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();

        // Null account type and name create the raw contact without a sync account.
        operationList.add(ContentProviderOperation.newInsert(
                        ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        //------------------------------------------------------ Names
        if (data.getName() != null) {
            // Back reference 0 fills RAW_CONTACT_ID with the id produced by operation 0, the raw
            // contact insert above, because that id is unknown until the batch runs.
            operationList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                            0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            data.getName()).build());
        }
        //------------------------------------------------------ Mobile Number
        operationList.add(ContentProviderOperation.
                newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(
                        ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                        0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,
                        data.getNumber())
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());

        // The batch always holds the raw contact and the phone row, plus the name row when a name
        // is given. applyBatch runs them in list order, so each back reference resolves against
        // the earlier insert.
        try {
            CoreApplicationClass.getInstance().getContext().getContentResolver().
                    applyBatch(
                            ContactsContract.AUTHORITY,
                            operationList);
            // onSuccess runs only after applyBatch returns. Either caught exception leads to
            // onError instead, while other runtime exceptions propagate to the caller.
            contactListener.onSuccess();
        } catch (OperationApplicationException | RemoteException e) {
            LogUtils.e(LoggerPresenter.LoggerType.ERROR.getLoggerTypeDesc(), e.getMessage(), e);
            contactListener.onError();
        }
    }

    @Override
    public final ArrayList doInBackground(SocialBankingContactsListInterface... listeners) {
        ArrayList<PhoneContact> contactsList = new ArrayList<>();
        try {
            // execute may be called with no listener; the list is still built, but onPostExecute
            // then delivers nothing.
            if (listeners != null && listeners.length > 0) {
                listener = listeners[0];
            }

            // Sorts by display name, ignoring case. The filter drops contacts whose display name
            // contains '@'.
            String sortOrder = String.format("%1$s COLLATE NOCASE", ContactsContract.Contacts.DISPLAY_NAME);
            String WHERE = ContactsContract.Contacts.DISPLAY_NAME + " NOT LIKE '%@%'";
            ContentResolver contentResolver = CoreApplicationClass.getInstance().getContext().getContentResolver();
            Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                    contactProjection,
                    WHERE,
                    null,
                    sortOrder);

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String photo = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI));

                    // Contacts whose HAS_PHONE_NUMBER is 0 skip the per-contact phone query
                    // entirely.
                    int hasNumber = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

                    if (hasNumber > 0) {
                        // One query per contact, filtered by its id through a bound selection
                        // argument.
                        Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{id},
                                null);
                        if (phones != null) {
                            try {
                                // A contact with several numbers yields one PhoneContact per
                                // non-empty number, all sharing id, name and photo; for example,
                                // two numbers give two entries.
                                while (phones.moveToNext()) {
                                    String number = phones.getString(
                                            phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    if (!TextUtils.isEmpty(number)) {
                                        PhoneContact data = new PhoneContact(id, number, name, photo);
                                        contactsList.add(data);
                                    }
                                }
                            } finally {
                                // Closing in finally releases the phone cursor even if reading a
                                // row throws.
                                phones.close();
                            }
                        }
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }
            // An empty list means the query ran but found no contact with a usable number, while
            // null means an exception was thrown.
            return contactsList;
        } catch (Exception e) {
            // ignored, null is returned
        }
        return null;
    }

    @Override
    public final void onPostExecute(ArrayList result) {
        if (listener != null) {
            // Runs on the main thread and turns a null result into an empty list, so the listener
            // never receives null.
            listener.onGetContactsFinished(result != null ? result : new ArrayList<>());
        }
    }

    /**
     * Callback for addContactToDevice, invoked on the thread that called it: onSuccess after the
     * batch applies, and onError after a caught batch failure.
     */
    public interface AddNewContactListener {
        void onError();

        void onSuccess();
    }
}
