/*
 * Relays crop-rectangle updates from the overlay listener interface to a native method bound at
 * class load to a managed implementation. The constructor attaches the managed peer, and the
 * reference list keeps Java objects reachable on its behalf.
 */
package mono.com.yalantis.ucrop.callback;

public class OverlayViewChangeListenerImplementor
	extends java.lang.Object
	implements
		com.yalantis.ucrop.callback.OverlayViewChangeListener,
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// A single entry, taking a RectF and returning void. Its name and signature must match the
		// native declaration below for the runtime to bind it.
		__md_methods = 
			"n_onCropRectUpdated:(Landroid/graphics/RectF;)V:GetOnCropRectUpdated_Landroid_graphics_RectF_Handler:Yalantis.UCropLib.Callback.IOverlayViewChangeListenerInvoker, uCrop\n" +
			"";
		mono.android.Runtime.register ("Yalantis.UCropLib.Callback.IOverlayViewChangeListenerImplementor, uCrop", OverlayViewChangeListenerImplementor.class, __md_methods);
	}


	public OverlayViewChangeListenerImplementor ()
	{
		super ();
		// The empty signature and empty argument array select the managed default constructor. A
		// subclass skips this call.
		if (getClass () == OverlayViewChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Yalantis.UCropLib.Callback.IOverlayViewChangeListenerImplementor, uCrop", "", this, new java.lang.Object[] {  });
	}


	public void onCropRectUpdated (android.graphics.RectF p0)
	{
		// The same RectF reference is handed to the native side, with no checks or changes here.
		n_onCropRectUpdated (p0);
	}

	private native void n_onCropRectUpdated (android.graphics.RectF p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated, and does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
