// Stand-in for the Xamarin.Android runtime: the interface through which it asks a Java callable
// wrapper to hold references for its garbage collector.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
