/*
 * Treats null, empty and whitespace-only strings alike as blank.
 */
package com.seldarex.utils;

public class StringUtils
{

	public static boolean isBlank(String s)
	{
		return s == null || s.isBlank();
	}

}
