/*
 * Records srch.component.http-server as loaded. It commutes conj over the *loaded-libs* ref with
 * this namespace's symbol. The collection is a set, so running this again leaves a single entry.
 */
package srch.component;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Adds srch.component.http-server to *loaded-libs*, so a later require does not load it again.
public final class http_server$fn__3152 extends AFunction {
  public static final Var commuteVar = RT.var("clojure.core", "commute");
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  public static final Var conjVar = RT.var("clojure.core", "conj");
  public static final Symbol nsSymbol = Symbol.intern(null, "srch.component.http-server");

  public Object invoke() {
    // get() yields the ref that *loaded-libs* holds, and commute updates that ref in place.
    return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
  }
}
