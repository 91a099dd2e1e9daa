/*
 * Builds a Dagger component that installs ContextModule and uses its registry. It registers two
 * Request contexts and one Session, then prints what each class looks up to before and after
 * removing the latest Request. It then runs a NestingGuard through two enters and two exits, so
 * "inner exit" prints before the hook's "outermost exit".
 */
package com.e1c.g5rt.appengine.example;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ClassContextRegistry;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.NestingGuard;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.component.ContextModule;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import dagger.Component;

/**
 * Does the server runtime's part: a runtime component installs ContextModule and its registry is used.
 */
public class Example
{

	@RuntimeScope
	@Component(modules = ContextModule.class)
	interface RuntimeComponent
	{
		ClassContextRegistry registry();
	}

	/**
	 * The empty close only makes the record an AutoCloseable context. Request and Session are
	 * separate classes, so each keeps its own entry.
	 */
	record Request(String name) implements AutoCloseable
	{
		@Override
		public void close()
		{
		}
	}

	record Session(String name) implements AutoCloseable
	{
		@Override
		public void close()
		{
		}
	}

	public static void main(String[] args)
	{
		ClassContextRegistry registry = DaggerExample_RuntimeComponent.create().registry();
		Request latest = new Request("latest");
		registry.register(new Request("earlier"));
		// This is registered after "earlier", so lookup(Request.class) returns it until it is
		// unregistered.
		registry.register(latest);
		registry.register(new Session("session"));
		print(registry);
		// After this, lookup(Request.class) falls back to the "earlier" Request still registered.
		registry.unregister(latest);
		print(registry);

		NestingGuard guard = new NestingGuard()
		{
			@Override
			protected void onOutermostExit()
			{
				System.out.println("outermost exit");
			}
		};
		guard.enter();
		// The second enter nests, so the exit that follows does not reach the outermost level.
		guard.enter();
		guard.exit();
		System.out.println("inner exit");
		guard.exit();
	}

	private static void print(ClassContextRegistry registry)
	{
		System.out.println(registry.lookup(Request.class) + " " + registry.lookup(Session.class)
			+ ", hasContext(Request): " + registry.hasContext(Request.class));
	}

}
