package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ContextRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KeyedContextRegistry<TContext extends AutoCloseable, TKey> implements ContextRegistry<TContext, TKey>
{

	// NOT thread safe
	private class ContextStack
	{

		private final List<TContext> contexts = new ArrayList<>(4);

		public void push(TContext context)
		{
			// by default do not allow contexts to be opened twice (and more)
			if (this.contexts.size() != 0)
			{
				// A null context is rejected only when the stack is non-empty; the first push
				// accepts it.
				this.checkNotOpen(context);
			}

			this.contexts.add(context);
		}

		private void checkNotOpen(TContext context)
		{
			if (context == null)
			{
				throw new IllegalArgumentException();
			}

			for (AutoCloseable existing : this.contexts)
			{
				// Identity comparison: an equal but distinct instance may be pushed again.
				if (existing == context)
				{
					throw new IllegalStateException("Context " + context + " is opened twice");
				}
			}
		}

		public void remove(TContext context)
		{
			// Removes the first equal element, not necessarily the top, so out-of-order
			// unregistering is tolerated.
			this.contexts.remove(context);
			// we don't care whether it is actually removed or not
		}

		public TContext peek()
		{
			if (this.contexts.size() == 0)
			{
				return null;
			}
			return this.contexts.get(this.contexts.size() - 1);
		}

		public int size()
		{
			return this.contexts.size();
		}

	}

	/**
	 * Not synchronized; callers must confine a registry to one thread.
	 */
	private final Map<TKey, ContextStack> stacksByKey = new HashMap<>();

	@Override
	public void register(TContext context)
	{
		if (this.isClosed(context))
		{
			// that is invalid by default
			// but subclass may wish to skip this
			throw new IllegalArgumentException("Context is already closed");
		}

		TKey key = this.keyOf(context);
		ContextStack stack = this.stacksByKey.get(key);
		if (stack == null)
		{
			stack = new ContextStack();
			this.stacksByKey.put(key, stack);
		}

		stack.push(context);
	}

	@Override
	public void unregister(TContext context)
	{
		TKey key = this.keyOf(context);
		ContextStack stack = this.stacksByKey.get(key);
		if (stack == null)
		{
			// no context of this key is registered (e.g. unregistered twice)
			return;
		}

		stack.remove(context);

		if (stack.size() == 0)
		{
			// Empty stacks are dropped so lookup returns null and the map does not grow with stale
			// keys.
			this.stacksByKey.remove(key);
		}
	}

	@Override
	public <T extends TContext> T lookup(TKey key)
	{
		ContextStack stack = this.stacksByKey.get(key);
		if (stack == null)
		{
			return null;
		}
		// Unchecked cast; a wrong T surfaces as ClassCastException at the caller.
		return (T) stack.peek();
	}

	protected abstract boolean isClosed(TContext context);

	protected abstract TKey keyOf(TContext context);

}
