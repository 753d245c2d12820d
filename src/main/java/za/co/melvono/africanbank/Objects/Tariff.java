package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * The tariff of a prepaid electricity debit. No caller reads its content.
 */
public class Tariff implements Serializable {
}
