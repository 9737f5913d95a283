// Stand-in for the notification server that HJSLNotifier posts to.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class NotifyServer
{

	public static void main(String[] args) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange ->
		{
			String notification = "";
			for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&"))
			{
				notification += URLDecoder.decode(field, "UTF-8") + "\n";
			}
			System.out.print(notification);
			byte[] reply = ("Delivered:\n" + notification).getBytes("UTF-8");
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
	}

}
