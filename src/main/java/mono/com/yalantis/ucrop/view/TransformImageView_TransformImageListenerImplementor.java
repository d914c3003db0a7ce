/*
 * Passes image-load and transform events to a managed listener. The four callbacks are load
 * completion, load failure carrying the exception, and the rotate and scale float values. Each
 * public method calls exactly one native counterpart, and all four are registered together when
 * the class initialises. The constructor attaches the managed peer.
 */
package mono.com.yalantis.ucrop.view;

public class TransformImageView_TransformImageListenerImplementor
	extends java.lang.Object
	implements
		com.yalantis.ucrop.view.TransformImageView.TransformImageListener,
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The signatures are ()V for completion, (Ljava/lang/Exception;)V for failure and (F)V for
		// each float callback. Each must match its native declaration below.
		__md_methods = 
			"n_onLoadComplete:()V:GetOnLoadCompleteHandler:Yalantis.UCropLib.Views.TransformImageView/ITransformImageListenerInvoker, uCrop\n" +
			"n_onLoadFailure:(Ljava/lang/Exception;)V:GetOnLoadFailure_Ljava_lang_Exception_Handler:Yalantis.UCropLib.Views.TransformImageView/ITransformImageListenerInvoker, uCrop\n" +
			"n_onRotate:(F)V:GetOnRotate_FHandler:Yalantis.UCropLib.Views.TransformImageView/ITransformImageListenerInvoker, uCrop\n" +
			"n_onScale:(F)V:GetOnScale_FHandler:Yalantis.UCropLib.Views.TransformImageView/ITransformImageListenerInvoker, uCrop\n" +
			"";
		mono.android.Runtime.register ("Yalantis.UCropLib.Views.TransformImageView+ITransformImageListenerImplementor, uCrop", TransformImageView_TransformImageListenerImplementor.class, __md_methods);
	}


	public TransformImageView_TransformImageListenerImplementor ()
	{
		super ();
		// Only this exact class activates a managed peer here, using the default constructor.
		if (getClass () == TransformImageView_TransformImageListenerImplementor.class)
			mono.android.TypeManager.Activate ("Yalantis.UCropLib.Views.TransformImageView+ITransformImageListenerImplementor, uCrop", "", this, new java.lang.Object[] {  });
	}


	public void onLoadComplete ()
	{
		n_onLoadComplete ();
	}

	private native void n_onLoadComplete ();


	public void onLoadFailure (java.lang.Exception p0)
	{
		// The exception object is forwarded as is, and this method neither logs nor rethrows it.
		n_onLoadFailure (p0);
	}

	private native void n_onLoadFailure (java.lang.Exception p0);


	public void onRotate (float p0)
	{
		// The rotation value reaches native code unchanged.
		n_onRotate (p0);
	}

	private native void n_onRotate (float p0);


	public void onScale (float p0)
	{
		// The scale value reaches native code unchanged.
		n_onScale (p0);
	}

	private native void n_onScale (float p0);

	private java.util.ArrayList refList;
	/**
	 * Lazily created list that keeps added objects reachable from this peer until they are
	 * cleared.
	 */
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
