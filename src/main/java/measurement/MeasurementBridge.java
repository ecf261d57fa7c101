/*
 * Wraps a v2_2 instance and forwards each call to one delegate method, passing the arguments
 * through unchanged and returning the delegate's result as is. The only state is the delegate,
 * which the constructor takes, so behaviour and any threading rules come entirely from it.
 * setUserProperty is the one method that adds an argument of its own.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.v2_2;

import java.util.List;
import java.util.Map;

import events.EventListener;

//####################################################################################################

public class MeasurementBridge
{
	/**
	 * Set once in the constructor, and every method calls into it.
	 */
	private final v2_2 delegate;

	//**************************************************************************************************

	public MeasurementBridge(v2_2 delegate)
	{
		this.delegate = delegate;
	}

	//**************************************************************************************************

	public void logEvent(String origin, String name, Bundle params)
	{
		// The origin, name and Bundle are forwarded as they are, in the same order.
		delegate.E(origin, name, params);
	}

	//**************************************************************************************************

	public List<Bundle> getConditionalUserProperties(String origin, String propertyPrefix)
	{
		// The delegate's list is returned directly, without being wrapped.
		return delegate.y(origin, propertyPrefix);
	}

	//**************************************************************************************************

	public int getMaxUserProperties(String origin)
	{
		return delegate.n(origin);
	}

	//**************************************************************************************************

	public Map<String, Object> getUserProperties(String origin, String propertyPrefix, boolean includeInternal)
	{
		// The includeInternal flag is passed through unchanged, and the delegate's map is returned
		// directly.
		return delegate.z(origin, propertyPrefix, includeInternal);
	}

	//**************************************************************************************************

	public void clearConditionalUserProperty(String origin, String name, Bundle params)
	{
		delegate.G(origin, name, params);
	}

	//**************************************************************************************************

	public void registerEventCallback(final EventCallback eventCallback)
	{
		// The callback object itself is handed over, so the delegate holds a reference to the
		// caller's object.
		delegate.b(eventCallback);
	}

	//**************************************************************************************************

	public void setConditionalUserProperty(Bundle params)
	{
		delegate.c(params);
	}

	//**************************************************************************************************

	/**
	 * Sets the value of a user property.
	 *
	 * @param origin Origin of the property.
	 * @param name Key of the property.
	 * @param value Property value.
	 */
	public void setUserProperty(String origin, String name, Object value)
	{
		// The fourth argument is always true; callers of this method cannot choose any other
		// value.
		delegate.f(origin, name, value, true);
	}

	//**************************************************************************************************

	public final void setMeasurementEnabled(boolean enabled)
	{
		// This method is final, so subclasses cannot change how the enabled flag reaches the
		// delegate.
		delegate.e(enabled);
	}

	//**************************************************************************************************

	public interface EventCallback extends EventListener
	{
	}
}

//####################################################################################################
