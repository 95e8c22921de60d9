/*
 * Records srch.handler.search as loaded by commuting conj over the *loaded-libs* ref with this
 * namespace's symbol. Because the collection is a set, repeating this leaves one entry.
 */
package srch.handler;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Adds srch.handler.search to *loaded-libs*, so a later require does not load it again.
public final class search$fn__3386 extends AFunction {
  public static final Var commuteVar = RT.var("clojure.core", "commute");
  public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
  public static final Var conjVar = RT.var("clojure.core", "conj");
  public static final Symbol nsSymbol = Symbol.intern(null, "srch.handler.search");

  public Object invoke() {
    return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
  }
}
