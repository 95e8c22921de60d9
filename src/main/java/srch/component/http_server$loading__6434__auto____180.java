/*
 * Runs the namespace's setup with Compiler.LOADER bound to this class's class loader, so the
 * required namespaces load through that same loader. It then refers clojure.core and requires
 * component and clojure.data.json, whose functions create, start and wrap-handler call.
 */
package srch.component;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of srch.component.http-server's ns form: refers clojure.core and requires what the namespace calls.
public final class http_server$loading__6434__auto____180 extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");
  public static final Var requireVar = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
  public static final Symbol componentSymbol = Symbol.intern(null, "com.stuartsierra.component");
  public static final Symbol jsonSymbol = Symbol.intern(null, "clojure.data.json");

  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
      return ((IFn)requireVar.getRawRoot()).invoke(componentSymbol, jsonSymbol);
    }
    finally {
      // Popping in finally undoes the binding even when require throws, so the loader binding does
      // not outlive this call on the thread.
      Var.popThreadBindings();
    }
  }
}
