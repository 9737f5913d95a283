/*
 * Form-encodes a map as UTF-8 name=value pairs joined by ampersands, posts it to the given URL,
 * and returns the whole reply body decoded as UTF-8.
 */
package com.seldarex.utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringJoiner;

public class HttpUtils
{

	public static String postsHttpUrl(String url, Map<String, String> params) throws Exception
	{
		StringJoiner body = new StringJoiner("&");
		for (Map.Entry<String, String> param : params.entrySet())
		{
			// Key and value are encoded separately, so a key "a b" with value "x&y" becomes
			// "a+b=x%26y" and cannot split the pair.
			body.add(URLEncoder.encode(param.getKey(), "UTF-8") + "=" + URLEncoder.encode(param.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		// Required before getOutputStream; writing a body this way makes HttpURLConnection send a
		// POST.
		connection.setDoOutput(true);
		connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
		// Reading the reply completes the request; an HTTP error status makes getInputStream throw
		// instead of returning the error body.
		return new String(connection.getInputStream().readAllBytes(), "UTF-8");
	}

}
