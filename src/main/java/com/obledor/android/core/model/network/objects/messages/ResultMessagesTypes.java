package com.obledor.android.core.model.network.objects.messages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The message types a customer can write to the bank about.
 */
public class ResultMessagesTypes implements Serializable {
}
