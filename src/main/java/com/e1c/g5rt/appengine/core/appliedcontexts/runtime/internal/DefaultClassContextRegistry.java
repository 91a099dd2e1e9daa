/*
 * Keys each context by its exact runtime class, so lookup returns the newest context of that class
 * that is still registered.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ClassContextRegistry;

import javax.inject.Inject;

public final class DefaultClassContextRegistry extends KeyedContextRegistry<AutoCloseable, Class<?>> implements ClassContextRegistry
{

	@Inject
	public DefaultClassContextRegistry()
	{
	}

	@Override
	protected boolean isClosed(AutoCloseable context)
	{
		// Never reporting closed means register never rejects a context as already closed.
		return false;
	}

	protected Class<?> classOf(AutoCloseable context)
	{
		// A supertype or interface key therefore finds nothing.
		return context.getClass();
	}

	@Override
	protected Class<?> keyOf(AutoCloseable context)
	{
		return this.classOf(context);
	}

}
