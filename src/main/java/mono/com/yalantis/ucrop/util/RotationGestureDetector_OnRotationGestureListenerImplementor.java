/*
 * Bridges rotation-gesture callbacks to a managed handler through a native method registered at
 * class load. The boolean the handler returns goes back to the gesture detector unchanged. The
 * reference list is the only state kept on the Java side.
 */
package mono.com.yalantis.ucrop.util;

public class RotationGestureDetector_OnRotationGestureListenerImplementor
	extends java.lang.Object
	implements
		com.yalantis.ucrop.util.RotationGestureDetector.OnRotationGestureListener,
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The signature takes the detector and returns Z (boolean). The invoker name marks the
		// nested type with '/', while the name passed to register uses '+'.
		__md_methods = 
			"n_onRotation:(Lcom/yalantis/ucrop/util/RotationGestureDetector;)Z:GetOnRotation_Lcom_yalantis_ucrop_util_RotationGestureDetector_Handler:Yalantis.UCropLib.Utils.RotationGestureDetector/IOnRotationGestureListenerInvoker, uCrop\n" +
			"";
		mono.android.Runtime.register ("Yalantis.UCropLib.Utils.RotationGestureDetector+IOnRotationGestureListenerImplementor, uCrop", RotationGestureDetector_OnRotationGestureListenerImplementor.class, __md_methods);
	}


	public RotationGestureDetector_OnRotationGestureListenerImplementor ()
	{
		super ();
		// The managed peer is created only when the object is exactly this class, not a subclass,
		// and it uses the default constructor with no arguments.
		if (getClass () == RotationGestureDetector_OnRotationGestureListenerImplementor.class)
			mono.android.TypeManager.Activate ("Yalantis.UCropLib.Utils.RotationGestureDetector+IOnRotationGestureListenerImplementor, uCrop", "", this, new java.lang.Object[] {  });
	}


	public boolean onRotation (com.yalantis.ucrop.util.RotationGestureDetector p0)
	{
		// Whatever the native handler returns is passed straight back as this listener's answer.
		return n_onRotation (p0);
	}

	private native boolean n_onRotation (com.yalantis.ucrop.util.RotationGestureDetector p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Each call appends, so adding the same object twice stores it twice until the list is
		// cleared.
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
