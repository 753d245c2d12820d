package com.obledor.android.core.model.network.objects.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reason a card can be cancelled for.
 */
public class CardReason implements Serializable {
}
