// Plays the host's part: registers a managed peer for each wrapper's managed type with the runtime
// stand-in (stubs/), builds each wrapper with new and calls it as uCrop does. Each peer prints what
// it receives.
import android.graphics.RectF;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.util.RotationGestureDetector;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;
import mono.android.TypeManager;
import mono.com.yalantis.ucrop.callback.*;
import mono.com.yalantis.ucrop.util.*;
import mono.com.yalantis.ucrop.view.*;
import mono.com.yalantis.ucrop.view.widget.*;

public class Host
{
	/**
	 * All five managed types are registered first. TypeManager.Activate throws
	 * IllegalStateException for a name missing from managedTypes, and it looks names up by exact
	 * string, so each key must match character for character.
	 */
	public static void main (String[] args)
	{
		// Each supplier builds a fresh listener for each activation, and the cast gives the lambda
		// its target interface. The boolean returned here comes back through Runtime.call, which
		// returns the result of invoking the peer's method.
		TypeManager.managedTypes.put ("Yalantis.UCropLib.Utils.RotationGestureDetector+IOnRotationGestureListenerImplementor, uCrop", () -> (RotationGestureDetector.OnRotationGestureListener) detector -> {
			System.out.println ("onRotation (detector at " + detector.getAngle () + " degrees) answers true");
			return true;
		});
		TypeManager.managedTypes.put ("Yalantis.UCropLib.Callback.ICropBoundsChangeListenerImplementor, uCrop", () -> (CropBoundsChangeListener) ratio -> System.out.println ("onCropAspectRatioChanged (" + ratio + ")"));
		TypeManager.managedTypes.put ("Yalantis.UCropLib.Callback.IOverlayViewChangeListenerImplementor, uCrop", () -> (OverlayViewChangeListener) rect -> System.out.println ("onCropRectUpdated (" + rect + ")"));
		// The interface has four methods, so a lambda cannot implement it and an anonymous class
		// serves as the peer.
		TypeManager.managedTypes.put ("Yalantis.UCropLib.Views.TransformImageView+ITransformImageListenerImplementor, uCrop", () -> new TransformImageView.TransformImageListener ()
		{
			public void onLoadComplete ()
			{
				System.out.println ("onLoadComplete ()");
			}
			public void onLoadFailure (Exception e)
			{
				System.out.println ("onLoadFailure (" + e + ")");
			}
			public void onRotate (float angle)
			{
				System.out.println ("onRotate (" + angle + ")");
			}
			public void onScale (float scale)
			{
				System.out.println ("onScale (" + scale + ")");
			}
		});
		// This interface has three methods, so again an anonymous class is used rather than a
		// lambda.
		TypeManager.managedTypes.put ("Yalantis.UCropLib.Views.Widgets.HorizontalProgressWheelView+IScrollingListenerImplementor, uCrop", () -> new HorizontalProgressWheelView.ScrollingListener ()
		{
			public void onScrollStart ()
			{
				System.out.println ("onScrollStart ()");
			}
			public void onScroll (float delta, float total)
			{
				System.out.println ("onScroll (" + delta + ", " + total + ")");
			}
			public void onScrollEnd ()
			{
				System.out.println ("onScrollEnd ()");
			}
		});

		// The same wrapper is handed to the detector and then called with it, so the peer prints
		// that detector's getAngle() value.
		RotationGestureDetector_OnRotationGestureListenerImplementor rotation = new RotationGestureDetector_OnRotationGestureListenerImplementor ();
		// Prints true, the value the peer's onRotation returned and Runtime.call handed back.
		System.out.println ("onRotation returned " + rotation.onRotation (new RotationGestureDetector (rotation)));
		new CropBoundsChangeListenerImplementor ().onCropAspectRatioChanged (1.5f);
		new OverlayViewChangeListenerImplementor ().onCropRectUpdated (new RectF (10, 20, 630, 460));
		TransformImageView_TransformImageListenerImplementor transform = new TransformImageView_TransformImageListenerImplementor ();
		transform.onLoadComplete ();
		// Runtime.call passes the exception object through as it is, so the peer prints its
		// toString: the class name followed by the message.
		transform.onLoadFailure (new Exception ("bitmap too large"));
		transform.onRotate (90f);
		transform.onScale (2.5f);
		HorizontalProgressWheelView_ScrollingListenerImplementor wheel = new HorizontalProgressWheelView_ScrollingListenerImplementor ();
		wheel.onScrollStart ();
		// The delta 12.5 and the total 42 arrive in that order as the two float arguments.
		wheel.onScroll (12.5f, 42f);
		wheel.onScrollEnd ();
	}
}
