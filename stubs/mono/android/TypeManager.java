// Stand-in for the Xamarin.Android runtime: activates the managed peer of a Java callable wrapper.
// The app registers its managed types in managedTypes; a peer is a Java object that implements the
// wrapper's listener interface, standing for the managed implementor.
package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public class TypeManager
{
	public static final Map<String, Supplier<Object>> managedTypes = new ConcurrentHashMap<> ();

	static final Map<Object, Object> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		Supplier<Object> type = managedTypes.get (typeName);
		if (type == null)
			throw new IllegalStateException ("No managed type is registered as " + typeName);
		peers.put (instance, type.get ());
	}
}
