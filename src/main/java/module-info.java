/**
 * Exports the registry API to every module, but exports the internal implementation package only
 * to one named module.
 */
module com.e1c.g5rt.appengine.core.appliedcontexts.runtime {
	requires annotations;
	requires com.google.common;
	requires streamsupport_all;
	requires dagger;
	requires javax.inject;
	requires com.e1c.annotations;
	requires com.e1c.g5i18n;
	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.utils.common;
	requires com.e1c.g5rt.appengine.core.runtime.api;
	requires java.compiler;
	exports com.e1c.g5rt.appengine.core.appliedcontexts.runtime;
	exports com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal to application.runtime.server;
	// Opens the API package for reflection by the i18n module.
	opens com.e1c.g5rt.appengine.core.appliedcontexts.runtime to com.e1c.g5i18n;
}
