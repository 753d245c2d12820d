package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * One bank-detail indicator of an application; sent inside IndicatorsBankDetails and SaveIndicators. No caller reads its content.
 */
public class IndicatorBankDetail implements Serializable {
}
