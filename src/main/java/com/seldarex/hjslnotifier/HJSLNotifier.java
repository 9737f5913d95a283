/*
 * Sends a titled message to one target named by username, IP or MAC: each notify method validates
 * and packs the inputs via getParams, tags the map with a type, and passes it with the stored URL
 * to HttpUtils.postsHttpUrl, returning its result. The url field stays null until setURL is
 * called.
 */
package com.seldarex.hjslnotifier;

import com.seldarex.utils.HttpUtils;
import com.seldarex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class HJSLNotifier implements IHJSLNotifier
{

	private String url;


	@Override
	public void setURL(String url)
	{
		this.url = url;
	}

	@Override
	public String getURL()
	{
		return url;
	}

	@Override
	public String notifyUser(String username, String title, String content) throws Exception
	{
		Map<String, String> params = getParams(username, title, content);
		// The type entry tells which kind of identifier the shared target entry holds.
		params.put("type", "user");
		return HttpUtils.postsHttpUrl(getURL(), params);
	}

	@Override
	public String notifyIP(String ip, String title, String content) throws Exception
	{
		Map<String, String> params = getParams(ip, title, content);
		params.put("type", "ip");
		return HttpUtils.postsHttpUrl(getURL(), params);
	}

	@Override
	public String notifyMAC(String mac, String title, String content) throws Exception
	{
		Map<String, String> params = getParams(mac, title, content);
		params.put("type", "mac");
		return HttpUtils.postsHttpUrl(getURL(), params);
	}

	private Map<String, String> getParams(String target, String title, String content)
			throws Exception
	{
		if (StringUtils.isBlank(target) || StringUtils.isBlank(title) || StringUtils.isBlank(content))
		{
			throw new Exception("Parameters must be filled!");
		}
		// Limits count UTF-8 bytes, not characters, and are exclusive: a 4096-byte title fails,
		// while 1365 three-byte characters (4095 bytes) pass.
		if (title.getBytes("UTF-8").length >= 4096)
		{
			throw new Exception("The title is too long!");
		}
		if (content.getBytes("UTF-8").length >= 8000)
		{
			throw new Exception("The content is too long!");
		}
		Map<String, String> params = new HashMap<>();
		params.put("target", target);
		params.put("title", title);
		params.put("content", content);
		return params;
	}

}
