// Stand-in for the runtime API's scope, whose module is not here.
package com.e1c.g5rt.appengine.core.runtime.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per runtime component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeScope
{
}
