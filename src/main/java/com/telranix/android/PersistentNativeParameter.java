/*
 * Base for parameters that cache values in the shared PersistentStorage. Subclasses read with
 * readFromStorage and write with writeToStorage; a successful put sets needsCommit, so a collector
 * can issue one commit afterwards. The class also offers a check for the READ_PHONE_STATE
 * permission.
 */
package com.telranix.android;

import android.content.Context;
import android.content.pm.PackageManager;

abstract class PersistentNativeParameter implements NativeParameter {
    protected final Context context;
    protected final PersistentStorage storage;
    /**
     * Only ever changes from false to true, so once one put succeeds this object reports a pending
     * commit for the rest of its life.
     */
    private boolean needsCommit = false;

    public PersistentNativeParameter(Context context, PersistentStorage storage) {
        this.context = context;
        this.storage = storage;
    }

    public boolean needsCommit() {
        return this.needsCommit;
    }

    public String readFromStorage(String key) {
        return this.storage.canPersist() ? this.storage.get(key) : null;
    }

    public boolean readPhonePermissionGranted() {
        return (context.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
    }

    public void writeToStorage(String key, String value) {
        // put returns false for a null or empty key or value, so such writes leave needsCommit
        // unchanged.
        if (this.storage.canPersist() && this.storage.put(key, value)) {
            this.needsCommit = true;
        }
    }
}
