package com.obledor.android.core;

public final class AppResources {
	private AppResources() {}

	public static final class bool {
		private bool() {}

		/**
		 * Both flags read the same platform boolean, so when it is true onCreate picks
		 * DEVICE_SW_720, never DEVICE_SW_600.
		 */
		public static final int isSw600 = android.R.bool.config_showNavigationBar;
		public static final int isSw720 = android.R.bool.config_showNavigationBar;
	}
}
