/*
 * Stores SmartMessageStatus records under a three-part key made of account details, a stakeholder
 * id and a nonce, with load, save and remove all using that key.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SmartMessageStore {
    /**
     * Callers must handle null when no status is stored for the key.
     */
    @Nullable
    SmartMessageStatus load(@NotNull AccountDetails accountDetails, @NotNull java.lang.String stakeholderId, @NotNull java.lang.String nonce);
    void save(@NotNull SmartMessageStatus smartMessageStatus, @NotNull AccountDetails accountDetails, @NotNull java.lang.String stakeholderId, @NotNull java.lang.String nonce);
    void remove(@NotNull AccountDetails accountDetails, @NotNull java.lang.String stakeholderId, @NotNull java.lang.String nonce);
    /**
     * find also takes a status, and its result can be null as well.
     */
    @Nullable
    SmartMessageStatus find(@NotNull SmartMessageStatus smartMessageStatus, @NotNull AccountDetails accountDetails, @NotNull java.lang.String stakeholderId, @NotNull java.lang.String nonce);
}
