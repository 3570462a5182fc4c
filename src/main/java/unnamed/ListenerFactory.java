package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

/** Hands the same listener to every http call. */
public final class ListenerFactory implements EventListener.Factory
{
	public final EventListener listener;
	
	public ListenerFactory( EventListener listener ) { this.listener = listener; }
	
	/**
	 * The call is ignored, so this one listener receives events from every call.
	 */
	@Override public final EventListener create( final Call call )
		{ return listener; }
}
