/*
 * Exposes selected Android resource IDs from the generated R class as constants, grouped in nested
 * holder classes by resource type (bool, color, string), so code refers to them through
 * AppResources. Each value is copied from R when the class is initialised.
 */
package com.obledor.android.core;

public final class AppResources {
	/**
	 * The private constructor keeps the outer holder, like each nested one, from being
	 * instantiated.
	 */
	private AppResources() {}

	public static final class bool {
		private bool() {}

		/**
		 * True on screens at least 600dp (isSw600) or 720dp (isSw720) wide; onCreate checks the
		 * 720 flag first.
		 */
		public static final int isSw600 = R.bool.isSw600;
		public static final int isSw720 = R.bool.isSw720;
	}

	public static final class color {
		private color() {}

		/**
		 * The three balance colours are looked up by the sign of a balance: below, at or above
		 * zero.
		 */
		public static final int negative_balance = R.color.negative_balance;
		public static final int neutral_balance = R.color.neutral_balance;
		public static final int positive_balance = R.color.positive_balance;
	}

	public static final class string {
		private string() {}

		public static final int error_generic_server_error_message = R.string.error_generic_server_error_message;
		public static final int error_invalid_presenter_input = R.string.error_invalid_presenter_input;
		public static final int error_necessary_configs_missing = R.string.error_necessary_configs_missing;
		public static final int fingerprint_description = R.string.fingerprint_description;
		public static final int fingerprint_hint = R.string.fingerprint_hint;
	}
}
