/*
 * Holds the app's C2DM permission name as a constant string.
 */
package com.norvefen.police.myefrt.pstr;

public final class Manifest {

	/**
	 * Permissions.
	 */
	public static final class permission {

		/**
		 * Permission for C2DM.
		 */
		public static final String C2D_MESSAGE = "com.norvefen.police.myefrt.pstr.permission.C2D_MESSAGE";
	}

}
