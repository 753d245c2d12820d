package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An account the signed-in user can use.
 */
public class LoginAccount implements Serializable {
}
