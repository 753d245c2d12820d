package za.co.melvono.africanbank.Objects;

import java.io.Serializable;

/**
 * Banking details block of a pre-compliance save for later. No caller reads its content.
 */
public class BankingDetails implements Serializable {
}
