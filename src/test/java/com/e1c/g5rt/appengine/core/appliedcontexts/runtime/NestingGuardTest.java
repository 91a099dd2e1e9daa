/*
 * Tests NestingGuard through an anonymous subclass whose hooks record each call in the shared
 * calls buffer. The hooks throw whichever failure field a test has set. The tests check three
 * cases: only the outermost exit runs the hook; a failing exit hook is followed by onAbort and
 * rethrown; and a failing onEnter does not change the depth.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class NestingGuardTest
{

	private final StringBuilder calls = new StringBuilder();

	/**
	 * When set, onEnter throws this, so the failed enter can be checked for not counting toward
	 * the depth.
	 */
	private RuntimeException enterFailure;

	private RuntimeException exitFailure;

	private final NestingGuard guard = new NestingGuard()
	{
		@Override
		protected void onEnter()
		{
			if (NestingGuardTest.this.enterFailure != null)
			{
				throw NestingGuardTest.this.enterFailure;
			}
		}

		@Override
		protected void onOutermostExit()
		{
			// The call is recorded before the throw, so a failing hook still shows in calls.
			NestingGuardTest.this.calls.append("exit;");
			if (NestingGuardTest.this.exitFailure != null)
			{
				throw NestingGuardTest.this.exitFailure;
			}
		}

		@Override
		protected void onAbort()
		{
			NestingGuardTest.this.calls.append("abort;");
		}
	};

	@Test
	void onlyTheOutermostExitRunsTheHook()
	{
		this.guard.enter();
		this.guard.enter();
		this.guard.exit();
		assertEquals("", this.calls.toString());
		this.guard.exit();
		assertEquals("exit;", this.calls.toString());
		// nothing entered
		this.guard.exit();
		// An exit with no matching enter must not run the hook again.
		assertEquals("exit;", this.calls.toString());
	}

	@Test
	void aFailingHookAbortsAndItsExceptionGoesOn()
	{
		this.exitFailure = new IllegalStateException();
		this.guard.enter();

		assertSame(this.exitFailure, assertThrows(IllegalStateException.class, this.guard::exit));
		// The hook runs first, then onAbort, and the caller gets the very same exception instance.
		assertEquals("exit;abort;", this.calls.toString());
	}

	@Test
	void aFailingOnEnterLeavesTheDepth()
	{
		this.enterFailure = new IllegalStateException();
		assertThrows(IllegalStateException.class, this.guard::enter);
		this.enterFailure = null;
		// If the failed enter had counted, this exit would not be the outermost one and calls
		// would stay empty.
		this.guard.enter();
		this.guard.exit();

		assertEquals("exit;", this.calls.toString());
	}

}
