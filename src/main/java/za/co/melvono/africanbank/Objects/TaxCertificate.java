package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * The tax certificate sent back by the investment tax certificate call. No caller reads its content.
 */
public class TaxCertificate implements Serializable {
}
