/*
 * Declares the status steps for a smart message session, each taking the session, a message string
 * and a session id. create, update and complete return a non-null SmartMessageStatus, and update
 * and complete also receive the prior status.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.smartmessage.SmartMessageStatus;
import org.jetbrains.annotations.NotNull;

public interface SmartMessageUpdater {
    
    @NotNull
    SmartMessageStatus update(@NotNull SmartMessageStatus status, @NotNull SmartMessageSession session, @NotNull java.lang.String message, @NotNull java.lang.String sessionId);
    
    @NotNull
    SmartMessageStatus create(@NotNull SmartMessageSession session, @NotNull java.lang.String message, @NotNull java.lang.String sessionId);
    
    @NotNull
    SmartMessageStatus complete(@NotNull SmartMessageStatus status, @NotNull SmartMessageSession session, @NotNull java.lang.String message, @NotNull java.lang.String sessionId);
    
    /**
     * The only step that returns no status.
     */
    void cancel(@NotNull SmartMessageSession session, @NotNull java.lang.String message, @NotNull java.lang.String sessionId);
}
