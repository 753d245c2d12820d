package com.obledor.android.core.model.network.objects.onBoarding;

import java.io.Serializable;

/**
 * The customer data of an onboarding customer check. No caller reads its content.
 */
public class CustomerData implements Serializable {
}
