package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * The Hdim block of a FraudNet device. No caller reads its content.
 */
public class Hdim implements Serializable {
}
