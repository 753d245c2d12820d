package com.obledor.android.core.model.network.objects.devicesManagement;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A credential sent with a device management request.
 */
public class Credential implements Serializable {
}
