package com.zaldarel.applause_sounds;

public final class Manifest {
	/**
	 * Permission to use Cloud to Device Messaging
	 */
	public static final class permission {
		/**
		 * Prefixed with this app's package so the permission name is app-specific.
		 */
		public static final String C2D_MESSAGE = "com.zaldarel.applause_sounds.permission.C2D_MESSAGE";
	}
}
