/*
 * Checks that each uCrop listener wrapper passes its calls, arguments and return value to the peer
 * that TypeManager activated for it, and that it holds references until they are cleared. Before
 * each test, every one of the five managed type names is mapped to a supplier that logs the name
 * in activated and returns a new Peer. Peer implements all five listener interfaces and appends
 * each method name and its arguments to calls. The tests then build wrappers, call them, and
 * compare calls or activated with a flat expected list. Both lists and rotationAnswer are static
 * and shared, so registerManagedTypes resets the lists before each test.
 */
package mono.com.yalantis.ucrop;

import static org.junit.Assert.*;

import android.graphics.RectF;
import com.yalantis.ucrop.callback.*;
import com.yalantis.ucrop.util.RotationGestureDetector;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.TypeManager;
import mono.com.yalantis.ucrop.callback.*;
import mono.com.yalantis.ucrop.util.*;
import mono.com.yalantis.ucrop.view.*;
import mono.com.yalantis.ucrop.view.widget.*;
import org.junit.Before;
import org.junit.Test;

public class WrappersTest
{
	/**
	 * Keys are matched by exact string in TypeManager.managedTypes. The activation test compares
	 * activated with these constants in the order the wrappers are built.
	 */
	static final String ROTATION = "Yalantis.UCropLib.Utils.RotationGestureDetector+IOnRotationGestureListenerImplementor, uCrop";
	static final String CROP_BOUNDS = "Yalantis.UCropLib.Callback.ICropBoundsChangeListenerImplementor, uCrop";
	static final String OVERLAY = "Yalantis.UCropLib.Callback.IOverlayViewChangeListenerImplementor, uCrop";
	static final String TRANSFORM = "Yalantis.UCropLib.Views.TransformImageView+ITransformImageListenerImplementor, uCrop";
	static final String SCROLLING = "Yalantis.UCropLib.Views.Widgets.HorizontalProgressWheelView+IScrollingListenerImplementor, uCrop";

	/**
	 * Supplier calls append here in activation order, and each appends its own type name.
	 */
	static final List<String> activated = new ArrayList<> ();
	/**
	 * Method names and arguments are stored flat, one after another. For example, two onRotation
	 * calls give four entries: name, detector, name, detector.
	 */
	static final List<Object> calls = new ArrayList<> ();
	/**
	 * Peer.onRotation reads this at each call, so changing it between calls changes the value the
	 * wrapper returns.
	 */
	static boolean rotationAnswer;

	// The managed peer: records each call with its arguments.
	static class Peer implements RotationGestureDetector.OnRotationGestureListener, CropBoundsChangeListener,
		OverlayViewChangeListener, TransformImageView.TransformImageListener, HorizontalProgressWheelView.ScrollingListener
	{
		/**
		 * Arrays.asList keeps null entries. So onLoadFailure(null) records the two entries
		 * "onLoadFailure" and null.
		 */
		void record (Object... call)
		{
			calls.addAll (Arrays.asList (call));
		}
		public boolean onRotation (RotationGestureDetector detector)
		{
			record ("onRotation", detector);
			return rotationAnswer;
		}
		public void onCropAspectRatioChanged (float ratio)
		{
			record ("onCropAspectRatioChanged", ratio);
		}
		public void onCropRectUpdated (RectF rect)
		{
			record ("onCropRectUpdated", rect);
		}
		public void onLoadComplete ()
		{
			record ("onLoadComplete");
		}
		public void onLoadFailure (Exception e)
		{
			record ("onLoadFailure", e);
		}
		public void onRotate (float angle)
		{
			record ("onRotate", angle);
		}
		public void onScale (float scale)
		{
			record ("onScale", scale);
		}
		public void onScrollStart ()
		{
			record ("onScrollStart");
		}
		public void onScroll (float delta, float total)
		{
			record ("onScroll", delta, total);
		}
		public void onScrollEnd ()
		{
			record ("onScrollEnd");
		}
	}

	@Before
	public void registerManagedTypes ()
	{
		// Each lambda captures its own loop value of type. A put replaces the previous test's
		// supplier for the same key.
		for (String type : new String[] { ROTATION, CROP_BOUNDS, OVERLAY, TRANSFORM, SCROLLING })
			TypeManager.managedTypes.put (type, () -> { activated.add (type); return new Peer (); });
		// put does not call the supplier, so clearing after registration still leaves both lists
		// empty when the test begins.
		activated.clear ();
		calls.clear ();
	}

	@Test
	public void rotationReachesPeerAndItsAnswerComesBack ()
	{
		RotationGestureDetector_OnRotationGestureListenerImplementor wrapper = new RotationGestureDetector_OnRotationGestureListenerImplementor ();
		RotationGestureDetector detector = new RotationGestureDetector (wrapper);
		// The peer returns rotationAnswer as it stands at each call, so the first call must give
		// true and the second false.
		rotationAnswer = true;
		assertTrue (wrapper.onRotation (detector));
		rotationAnswer = false;
		assertFalse (wrapper.onRotation (detector));
		// The detector passed in is the same object the peer receives.
		assertEquals (Arrays.asList ("onRotation", detector, "onRotation", detector), calls);
	}

	@Test
	public void cropAspectRatioReachesPeer ()
	{
		new CropBoundsChangeListenerImplementor ().onCropAspectRatioChanged (1.5f);
		// 1.5f is boxed to a Float, which equals the Float that Peer recorded.
		assertEquals (Arrays.asList ("onCropAspectRatioChanged", 1.5f), calls);
	}

	@Test
	public void cropRectReachesPeer ()
	{
		RectF rect = new RectF (10, 20, 630, 460);
		new OverlayViewChangeListenerImplementor ().onCropRectUpdated (rect);
		assertEquals ("onCropRectUpdated", calls.get (0));
		// assertSame requires the very RectF object, not an equal copy.
		assertSame (rect, calls.get (1));
	}

	@Test
	public void transformCallsReachPeer ()
	{
		Exception failure = new Exception ();
		TransformImageView_TransformImageListenerImplementor wrapper = new TransformImageView_TransformImageListenerImplementor ();
		wrapper.onLoadComplete ();
		wrapper.onLoadFailure (failure);
		wrapper.onRotate (90f);
		wrapper.onScale (2.5f);
		// A null exception must reach the peer as null and be recorded as a null entry.
		wrapper.onLoadFailure (null);
		assertEquals (Arrays.asList ("onLoadComplete", "onLoadFailure", failure, "onRotate", 90f, "onScale", 2.5f, "onLoadFailure", null), calls);
	}

	@Test
	public void scrollCallsReachPeer ()
	{
		HorizontalProgressWheelView_ScrollingListenerImplementor wrapper = new HorizontalProgressWheelView_ScrollingListenerImplementor ();
		wrapper.onScrollStart ();
		// A negative total passes through unchanged, after the delta.
		wrapper.onScroll (12.5f, -3f);
		wrapper.onScrollEnd ();
		assertEquals (Arrays.asList ("onScrollStart", "onScroll", 12.5f, -3f, "onScrollEnd"), calls);
	}

	@Test
	public void eachWrapperActivatesPeerOfItsManagedTypeAndASubclassNone ()
	{
		new RotationGestureDetector_OnRotationGestureListenerImplementor ();
		new CropBoundsChangeListenerImplementor ();
		new OverlayViewChangeListenerImplementor ();
		new TransformImageView_TransformImageListenerImplementor ();
		new HorizontalProgressWheelView_ScrollingListenerImplementor ();
		// This anonymous subclass must not add OVERLAY a second time, so the expected list holds
		// exactly five names in the order they were built.
		new OverlayViewChangeListenerImplementor () { };
		assertEquals (Arrays.asList (ROTATION, CROP_BOUNDS, OVERLAY, TRANSFORM, SCROLLING), activated);
	}

	@Test
	public void referencesAreHeldUntilCleared ()
	{
		CropBoundsChangeListenerImplementor wrapper = new CropBoundsChangeListenerImplementor ();
		// The test expects clearing a wrapper that holds nothing to succeed before any reference
		// is added.
		wrapper.monodroidClearReferences ();
		// addReference creates the object in its own frame, so after it returns only the wrapper
		// holds the object strongly.
		WeakReference<Object> held = addReference (wrapper);
		System.gc ();
		// While the wrapper holds the object, a collection must not clear the weak reference.
		assertNotNull (held.get ());
		wrapper.monodroidClearReferences ();
		// System.gc is only a request, so it runs up to ten rounds and stops early once the object
		// is gone.
		for (int i = 0; i < 10 && held.get () != null; i++)
			System.gc ();
		assertNull (held.get ());
	}

	/**
	 * Adds a new Object to the wrapper and returns only a weak reference to it, so the caller
	 * keeps no strong one.
	 */
	static WeakReference<Object> addReference (mono.android.IGCUserPeer wrapper)
	{
		Object obj = new Object ();
		wrapper.monodroidAddReference (obj);
		return new WeakReference<> (obj);
	}
}
