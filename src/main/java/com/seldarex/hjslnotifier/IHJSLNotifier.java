/*
 * Contract for a notifier bound to one URL that sends a title and content to a user, IP or MAC
 * target and returns a String.
 */
package com.seldarex.hjslnotifier;

public interface IHJSLNotifier
{

	void setURL(String url);

	String getURL();

	String notifyUser(String username, String title, String content) throws Exception;

	String notifyIP(String ip, String title, String content) throws Exception;

	String notifyMAC(String mac, String title, String content) throws Exception;

}
