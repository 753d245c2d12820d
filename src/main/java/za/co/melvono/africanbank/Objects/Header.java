package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * One request header of a FraudNet device block. No caller reads its content.
 */
public class Header implements Serializable {
}
