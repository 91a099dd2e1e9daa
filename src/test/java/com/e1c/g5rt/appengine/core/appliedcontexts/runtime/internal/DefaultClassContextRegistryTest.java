/*
 * Tests DefaultClassContextRegistry's lookup rules. Entries are keyed by exact class, and the most
 * recently registered context of that class wins. Removing an older entry out of order keeps the
 * latest one. Registering an open context twice throws, and unregistering an unknown one is
 * ignored.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ClassContextRegistry;

import org.junit.jupiter.api.Test;

class DefaultClassContextRegistryTest
{

	static class Context implements AutoCloseable
	{
		@Override
		public void close()
		{
		}
	}

	static class SubContext extends Context
	{
	}

	private final ClassContextRegistry registry = new DefaultClassContextRegistry();

	@Test
	void latestOfTheExactClassWinsLookup()
	{
		Context first = new Context();
		Context second = new Context();
		Context third = new Context();
		SubContext sub = new SubContext();
		this.registry.register(first);
		// This is registered between Context instances yet is never returned for Context.class,
		// since lookup matches the exact class only.
		this.registry.register(sub);
		this.registry.register(second);
		this.registry.register(third);

		assertSame(third, this.registry.lookup(Context.class));
		this.registry.unregister(third);
		assertSame(second, this.registry.lookup(Context.class));
		// out of order
		this.registry.unregister(first);
		// Removing the oldest entry leaves second as the latest.
		assertSame(second, this.registry.lookup(Context.class));
		this.registry.unregister(second);
		// With every Context removed, lookup returns null and hasContext reports false.
		assertNull(this.registry.lookup(Context.class));
		assertFalse(this.registry.hasContext(Context.class));
		// a subclass keeps its own entry
		assertSame(sub, this.registry.lookup(SubContext.class));
	}

	@Test
	void rejectsAnOpenContextTwiceAndIgnoresAnUnknownOne()
	{
		Context context = new Context();
		// Unregistering before any register must be a no-op.
		this.registry.unregister(context);
		this.registry.register(context);

		// The context is still registered, so a second register throws.
		assertThrows(IllegalStateException.class, () -> this.registry.register(context));
		// A fresh instance was never registered, so removing it leaves the existing entry in
		// place.
		this.registry.unregister(new Context());
		assertSame(context, this.registry.lookup(Context.class));
	}

}
