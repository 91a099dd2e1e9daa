package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
		value = "dagger.internal.codegen.ComponentProcessor",
		comments = "https://dagger.dev"
)
@SuppressWarnings({
	"unchecked",
	"rawtypes",
	"KotlinInternal",
	"KotlinInternalInJava",
	"cast"
})
public final class DefaultClassContextRegistry_Factory implements Factory<DefaultClassContextRegistry> {
	@Override
	public DefaultClassContextRegistry get() {
		return newInstance();
	}

	public static DefaultClassContextRegistry_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static DefaultClassContextRegistry newInstance() {
		return new DefaultClassContextRegistry();
	}

	private static final class InstanceHolder {
		private static final DefaultClassContextRegistry_Factory INSTANCE = new DefaultClassContextRegistry_Factory();
	}
}
