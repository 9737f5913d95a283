/*
 * Runs HJSLNotifier against an in-process HTTP server that echoes each request body back, so each
 * notify call returns exactly the form it posted; a second test checks the exception messages for
 * blank and oversized fields.
 */
package com.seldarex.hjslnotifier;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Set;
import org.junit.Test;

public class HJSLNotifierTest
{

	@Test
	public void postsEachTypeAndReturnsTheReply() throws Exception
	{
		// Port 0 lets the system choose a free port, which is read back when the URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange ->
		{
			// A length of 0 sends the echoed body chunked, since its size is not known in advance.
			exchange.sendResponseHeaders(200, 0);
			exchange.getRequestBody().transferTo(exchange.getResponseBody());
			exchange.close();
		});
		server.start();
		IHJSLNotifier notifier = new HJSLNotifier();
		notifier.setURL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
		// "al ice" arriving as "al+ice" and "a&b" as "a%26b" shows each field is URL-encoded on
		// its own.
		assertForm("type=user", "target=al+ice", notifier.notifyUser("al ice", "Hi", "a&b"));
		assertForm("type=ip", "target=10.0.0.1", notifier.notifyIP("10.0.0.1", "Hi", "a&b"));
		assertForm("type=mac", "target=aa%3Abb", notifier.notifyMAC("aa:bb", "Hi", "a&b"));
		server.stop(0);
	}

	private static void assertForm(String type, String target, String reply)
	{
		// Compared as sets, so the order of fields in the body does not matter.
		assertEquals(Set.of(type, target, "title=Hi", "content=a%26b"), Set.of(reply.split("&")));
	}

	@Test
	public void refusesBlankAndTooLongFields()
	{
		IHJSLNotifier notifier = new HJSLNotifier();
		assertEquals("Parameters must be filled!", assertThrows(Exception.class,
				() -> notifier.notifyUser(" ", "t", "c")).getMessage());
		assertEquals("The title is too long!", assertThrows(Exception.class,
				() -> notifier.notifyIP("x", "\u20ac".repeat(1366), "c")).getMessage());
		assertEquals("The content is too long!", assertThrows(Exception.class,
				() -> notifier.notifyMAC("x", "t", "c".repeat(8000))).getMessage());
	}

}
