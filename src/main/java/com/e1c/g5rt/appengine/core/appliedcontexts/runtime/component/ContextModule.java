/*
 * Dagger module that binds the class-keyed registry interface to its default implementation.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.component;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ClassContextRegistry;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal.DefaultClassContextRegistry;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;

import dagger.Binds;
import dagger.Module;

@Module
public interface ContextModule
{

	/**
	 * The scope gives each runtime-scoped component one shared registry instance.
	 */
	@Binds
	@RuntimeScope
	ClassContextRegistry bindRegistry(DefaultClassContextRegistry registry);

}
