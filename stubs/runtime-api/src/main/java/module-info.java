// Stand-in for a module of the runtime that is not here; it holds just the scope that is used.
module com.e1c.g5rt.appengine.core.runtime.api {
	requires transitive javax.inject;
	exports com.e1c.g5rt.appengine.core.runtime.api;
}
