/*
 * Checks that ContextModule under RuntimeScope gives one registry per component. Repeated calls on
 * a component return the same instance, which keeps what was registered, and a new component gets
 * a different instance.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.component;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ClassContextRegistry;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import dagger.Component;

import org.junit.jupiter.api.Test;

class ContextModuleTest
{

	@RuntimeScope
	@Component(modules = ContextModule.class)
	interface RuntimeComponent
	{
		ClassContextRegistry registry();
	}

	@Test
	void eachComponentSharesOneRegistry()
	{
		RuntimeComponent component = DaggerContextModuleTest_RuntimeComponent.create();
		ClassContextRegistry registry = component.registry();
		// A lambda gives an AutoCloseable whose runtime class serves as the lookup key.
		AutoCloseable context = () -> {};
		registry.register(context);

		assertSame(registry, component.registry());
		assertSame(context, component.registry().lookup(context.getClass()));
		// A second component must not share the first one's registry.
		assertNotSame(registry, DaggerContextModuleTest_RuntimeComponent.create().registry());
	}

}
