/*
 * Sets the notifier URL from the first argument and prints the reply to notifying a user with the
 * next three arguments.
 */
import com.seldarex.hjslnotifier.HJSLNotifier;
import com.seldarex.hjslnotifier.IHJSLNotifier;

public class Example
{

	public static void main(String[] args) throws Exception
	{
		IHJSLNotifier notifier = new HJSLNotifier();
		notifier.setURL(args[0]);
		System.out.println(notifier.notifyUser(args[1], args[2], args[3]));
	}

}
