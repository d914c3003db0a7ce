/*
 * Sends scroll-wheel events from the Java listener interface to managed code. A gesture arrives as
 * scroll start, then scroll calls with two float values, then scroll end, and each is forwarded
 * one to one to a native method registered at class load. The only Java-side state is the
 * reference list that keeps peer-linked objects reachable.
 */
package mono.com.yalantis.ucrop.view.widget;

public class HorizontalProgressWheelView_ScrollingListenerImplementor
	extends java.lang.Object
	implements
		com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener,
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// There are three entries, and onScroll's signature (FF)V carries both floats in their
		// declared order.
		__md_methods = 
			"n_onScroll:(FF)V:GetOnScroll_FFHandler:Yalantis.UCropLib.Views.Widgets.HorizontalProgressWheelView/IScrollingListenerInvoker, uCrop\n" +
			"n_onScrollEnd:()V:GetOnScrollEndHandler:Yalantis.UCropLib.Views.Widgets.HorizontalProgressWheelView/IScrollingListenerInvoker, uCrop\n" +
			"n_onScrollStart:()V:GetOnScrollStartHandler:Yalantis.UCropLib.Views.Widgets.HorizontalProgressWheelView/IScrollingListenerInvoker, uCrop\n" +
			"";
		mono.android.Runtime.register ("Yalantis.UCropLib.Views.Widgets.HorizontalProgressWheelView+IScrollingListenerImplementor, uCrop", HorizontalProgressWheelView_ScrollingListenerImplementor.class, __md_methods);
	}


	public HorizontalProgressWheelView_ScrollingListenerImplementor ()
	{
		super ();
		// The managed peer is activated only for this exact class, not for subclasses, with no
		// constructor arguments.
		if (getClass () == HorizontalProgressWheelView_ScrollingListenerImplementor.class)
			mono.android.TypeManager.Activate ("Yalantis.UCropLib.Views.Widgets.HorizontalProgressWheelView+IScrollingListenerImplementor, uCrop", "", this, new java.lang.Object[] {  });
	}


	public void onScroll (float p0, float p1)
	{
		// Both floats are forwarded in the same order, p0 then p1, with no transformation.
		n_onScroll (p0, p1);
	}

	private native void n_onScroll (float p0, float p1);


	public void onScrollEnd ()
	{
		// Only forwards the end event and keeps no scroll state here.
		n_onScrollEnd ();
	}

	private native void n_onScrollEnd ();


	public void onScrollStart ()
	{
		// Only forwards the start event, and nothing on the Java side resets between gestures.
		n_onScrollStart ();
	}

	private native void n_onScrollStart ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on the first add, so the clear method must tolerate a null list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Removes the entries but keeps the list object for later adds.
		if (refList != null)
			refList.clear ();
	}
}
