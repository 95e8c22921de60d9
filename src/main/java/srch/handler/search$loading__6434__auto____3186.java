/*
 * Runs srch.handler.search's setup with Compiler.LOADER bound to this class's loader, so required
 * namespaces load through it. It refers clojure.core, then requires clojure.data.json and
 * clojure.string, which make-response, find-it and store-it call.
 */
package srch.handler;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of srch.handler.search's ns form: refers clojure.core and requires what the namespace calls.
public final class search$loading__6434__auto____3186 extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");
  public static final Var requireVar = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
  public static final Symbol jsonSymbol = Symbol.intern(null, "clojure.data.json");
  public static final Symbol stringSymbol = Symbol.intern(null, "clojure.string");

  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
      return ((IFn)requireVar.getRawRoot()).invoke(jsonSymbol, stringSymbol);
    }
    finally {
      // Popping in finally undoes the binding even if a require fails.
      Var.popThreadBindings();
    }
  }
}
