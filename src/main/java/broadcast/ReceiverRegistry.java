/*
 * Keeps one broadcast receiver registered with a Context while the registry is enabled or has
 * listeners, and unregisters it once neither holds. Subclasses provide onReceive and push updates
 * out through notifyListeners. setEnabled, notifyListeners and isRegistered all lock on the
 * instance, and updateRegistration runs under that lock when setEnabled calls it.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import util.ContextUtils;
import util.RegistryOwner;

//####################################################################################################
/**
 * Keeps a single receiver registered while the registry is enabled or has listeners.
 */
public abstract class ReceiverRegistry
{
	/**
	 * This is a raw set; notifyListeners casts each element to Listener, so any other element type
	 * fails during notification.
	 */
	protected final Set listeners = new HashSet();
	private Receiver receiver = null;
	private final Context context;
	/**
	 * Together with an empty listener set, a false value here is what allows the receiver to be
	 * unregistered.
	 */
	private volatile boolean enabled = false;
	private final IntentFilter filter;
	public final RegistryOwner owner;

	//**************************************************************************************************

	protected ReceiverRegistry(RegistryOwner owner, IntentFilter filter, Context context)
	{
		this.owner = owner;
		this.filter = filter;
		this.context = ContextUtils.resolve(context);
	}

	//**************************************************************************************************

	protected abstract void onReceive(Context context, Intent intent);

	//**************************************************************************************************

	public final synchronized void setEnabled(boolean enabled)
	{
		// Registration is recomputed on every call, so setting the same value twice does not
		// register a second receiver.
		this.enabled = enabled;
		updateRegistration();
	}

	//**************************************************************************************************

	public final synchronized void notifyListeners(Object arg)
	{
		// Iterate over a copy so listeners may change the set while being notified.
		Iterator i = new HashSet(listeners).iterator();
		while(i.hasNext())
		{
			((Listener)i.next()).onUpdate(arg);
		}
	}

	//**************************************************************************************************

	public final boolean isRegistered()
	{
		synchronized(this)
		{
			return (receiver != null);
		}
	}

	//**************************************************************************************************

	private final void updateRegistration()
	{
		// A receiver is registered only when none exists, and unregistered only when one exists,
		// so registerReceiver and unregisterReceiver are never called twice in a row.
		boolean doRegister = ((enabled || !listeners.isEmpty()) && receiver == null);
		boolean doUnregister = (!enabled && listeners.isEmpty() && receiver != null);
		if(doRegister)
		{
			// A new Receiver object is made for each registration, and the field is cleared after
			// unregistering, which is what isRegistered reports.
			receiver = new Receiver(this, null);
			context.registerReceiver(receiver, filter);
		}
		if(doUnregister)
		{
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

}

//####################################################################################################
