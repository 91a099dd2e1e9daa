package com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

/**
 * Counts nested enter/exit pairs so the outermost exit alone triggers the completion hook.
 */
public abstract class NestingGuard
{

	private int depth = 0;

	public final void enter()
	{
		// The hook runs before the count rises, so if it throws, the depth stays unchanged.
		this.onEnter();
		this.depth++;
	}

	public final void exit()
	{
		// uneven calls to enter/exit are possible on error paths
		// => do not throw, but just don't underflow
		if (this.depth == 0)
		{
			return;
		}

		if (--this.depth == 0)
		{
			try
			{
				this.onOutermostExit();
			}
			catch (Exception e)
			{
				// we are at the outermost exit and it failed => abort
				this.abort();
				// and exception is already on the way out
				throw e;
			}
		}
	}

	public final void abort()
	{
		this.onAbort();
	}

	protected void onEnter()
	{
	}

	protected void onOutermostExit()
	{
	}

	protected void onAbort()
	{
	}

}
