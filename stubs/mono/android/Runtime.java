// Stand-in for the Xamarin.Android runtime: binds the native methods of a Java callable wrapper
// through JNI (monostub.c), and hands each call to the wrapper's managed peer.
package mono.android;

import java.lang.reflect.InvocationTargetException;

public class Runtime
{
	private static final StackWalker stack = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static {
		System.loadLibrary ("monostub");
	}

	public static void register (String managedType, Class nativeClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			if (line.isEmpty ())
				break;
			String[] method = line.split (":");
			bind (nativeClass, method [0], method [1]);
		}
	}

	private static native void bind (Class nativeClass, String name, String signature);

	// Called by every bound native method: the caller's frame, the native method, names the
	// listener method that the peer receives.
	static Object call (Object instance, Object[] args) throws Throwable
	{
		StackWalker.StackFrame frame = stack.walk (frames -> frames.skip (1).findFirst ()).get ();
		Object peer = TypeManager.peers.get (instance);
		for (Class<?> type : frame.getDeclaringClass ().getInterfaces ()) {
			if (!type.isInstance (peer))
				continue;
			try {
				return type.getMethod (frame.getMethodName ().substring (2), frame.getMethodType ().parameterArray ()).invoke (peer, args);
			} catch (InvocationTargetException e) {
				throw e.getCause ();
			}
		}
		throw new IllegalStateException ("No managed peer is activated for " + instance);
	}
}
