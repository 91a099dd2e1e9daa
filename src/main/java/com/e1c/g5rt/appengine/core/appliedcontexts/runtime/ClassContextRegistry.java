package com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

/**
 * Keys are classes; one context per exact runtime class is current at a time.
 */
public interface ClassContextRegistry extends ContextRegistry<AutoCloseable, Class<?>>
{

	/**
	 * Returns whether a context is registered for the given class.
	 */
	default boolean hasContext(Class<?> key)
	{
		return this.lookup(key) != null;
	}

}
