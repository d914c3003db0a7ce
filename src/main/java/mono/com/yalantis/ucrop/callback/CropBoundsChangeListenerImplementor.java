/*
 * Forwards each crop aspect-ratio change from the Java listener interface to a native method,
 * which the Mono runtime binds at class load to a managed implementation. The constructor attaches
 * the matching managed peer.
 */
package mono.com.yalantis.ucrop.callback;

public class CropBoundsChangeListenerImplementor
	extends java.lang.Object
	implements
		com.yalantis.ucrop.callback.CropBoundsChangeListener,
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry gives the native name, its JNI signature (here (F)V, one float and void), the
		// handler getter and the invoker type, and ends with a newline. The register call below
		// binds them once, before any instance exists.
		__md_methods = 
			"n_onCropAspectRatioChanged:(F)V:GetOnCropAspectRatioChanged_FHandler:Yalantis.UCropLib.Callback.ICropBoundsChangeListenerInvoker, uCrop\n" +
			"";
		mono.android.Runtime.register ("Yalantis.UCropLib.Callback.ICropBoundsChangeListenerImplementor, uCrop", CropBoundsChangeListenerImplementor.class, __md_methods);
	}


	public CropBoundsChangeListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, so a subclass does not create a second
		// managed peer here.
		if (getClass () == CropBoundsChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Yalantis.UCropLib.Callback.ICropBoundsChangeListenerImplementor, uCrop", "", this, new java.lang.Object[] {  });
	}


	public void onCropAspectRatioChanged (float p0)
	{
		n_onCropAspectRatioChanged (p0);
	}

	private native void n_onCropAspectRatioChanged (float p0);

	/**
	 * Created on first use and keeps every added object strongly reachable from this peer until
	 * the list is cleared.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
