/*
 * Pairs a username with one RecoverDataItem for the step that validates the user during password
 * recovery, passing channel, extended properties and, in the second constructor, custom headers to
 * BaseInput. Both fields can be changed through setters after construction.
 */
package com.obledor.android.core.model.input.passwordRecovery.recovery;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverDataItem;

import java.util.HashMap;
import java.util.List;

public class PasswordRecoveryValidateRecoverUserInput extends BaseInput {

    private String username;
    /**
     * Holds a single item rather than a list, and keeps the given reference, so later changes to
     * that object are seen here.
     */
    private RecoverDataItem recoverDataItem;

    public PasswordRecoveryValidateRecoverUserInput(Integer channelId, List<ExtendedPropertie> extendedProperties, String username, RecoverDataItem recoverDataItem) {
        super(channelId, extendedProperties);
        this.username = username;
        this.recoverDataItem = recoverDataItem;
    }

    /**
     * Handles the fields the same way as the first constructor; only the superclass call adds
     * customHeaders.
     */
    public PasswordRecoveryValidateRecoverUserInput(Integer channelId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customHeaders, String username, RecoverDataItem recoverDataItem) {
        super(channelId, extendedProperties, customHeaders);
        this.username = username;
        this.recoverDataItem = recoverDataItem;
    }

    public RecoverDataItem getRecoverDataItem() {
        return recoverDataItem;
    }

    public String getUsername() {
        return username;
    }

    public void setRecoverDataItem(RecoverDataItem recoverDataItem) {
        this.recoverDataItem = recoverDataItem;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Prints the username in quotes and the item through its own toString.
        return "PasswordRecoveryValidateRecoverUserInput{" +
                "username='" + username + '\'' +
                ", recoverDataItem=" + recoverDataItem +
                '}';
    }
}
