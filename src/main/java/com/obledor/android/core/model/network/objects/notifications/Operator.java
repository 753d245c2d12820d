package com.obledor.android.core.model.network.objects.notifications;

import java.io.Serializable;

/**
 * An operator of an alert type. No caller reads its content.
 */
public class Operator implements Serializable {
}
