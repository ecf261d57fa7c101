/*
 * Registers each instance in a static map keyed by its IRunnable.getCPtr pointer, holding a strong
 * reference until delete() removes the entry and then releases the base object.
 */
package com.galneno.speech;

import java.util.HashMap;

public class JavaRunnable extends IRunnable
{
    protected static HashMap<Long, Object> _cache = new HashMap<Long, Object>();

    public JavaRunnable()
    {
        super("JavaRunnable");

        synchronized (_cache)
        {
            _cache.put(IRunnable.getCPtr(this), this);
        }
    }

    @Override
    public synchronized void delete()
    {
        synchronized (_cache)
        {
            long ptr = IRunnable.getCPtr(this);
            if (_cache.containsKey(ptr))
                _cache.remove(ptr);
        }

        super.delete();
    }

}
