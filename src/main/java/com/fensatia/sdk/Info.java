package com.fensatia.sdk;

/**
 * Provides access to general information on the SDK.
 */
public interface Info {
	/**
	 * @return the version of package
	 */
	String getVersion();

	/**
	 * Provides an indication of the privilege of the operating system
	 * <p>
	 *     This is used to indicate any jailbreaking or root on the operating system
	 */
	OsPrivilege getOsPrivilege();

	/**
	 * ROOT means rooting or jailbreaking was detected. DEFAULT means it was not.
	 */
	enum OsPrivilege {
		/**
		 * Default privilege of the operating system
		 */
		DEFAULT,
		/**
		 * Jailbreak or root was detected on the operating system
		 */
		ROOT
	}
}
