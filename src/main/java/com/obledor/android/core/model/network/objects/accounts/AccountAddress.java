package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An address held on an account.
 */
public class AccountAddress implements Serializable {
}
