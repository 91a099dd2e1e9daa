/*
 * Registers and unregisters closeable contexts, and looks one up by key.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

public interface ContextRegistry<TContext extends AutoCloseable, TKey>
{

	void register(TContext context);

	void unregister(TContext context);

	<T extends TContext> T lookup(TKey key);

}
