/*
 * Contract for finding account details from part of a card number; results must be non-null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface AccountDetailsLookup {
	@NotNull
	public AccountDetails lookup(@NotNull String partialCardNumber);
	
}
