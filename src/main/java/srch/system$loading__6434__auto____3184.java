/*
 * Runs srch.system's setup with Compiler.LOADER bound to this class's loader, so required
 * namespaces load through it. It refers clojure.core, then requires component,
 * srch.component.http-server and srch.handler.search, whose system-map, create and handler are
 * looked up by create.
 */
package srch;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of srch.system's ns form: refers clojure.core and requires what the namespace calls.
public final class system$loading__6434__auto____3184 extends AFunction {
  public static final Var referVar = RT.var("clojure.core", "refer");
  public static final Var requireVar = RT.var("clojure.core", "require");
  public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
  public static final Symbol componentSymbol = Symbol.intern(null, "com.stuartsierra.component");
  public static final Symbol httpServerSymbol = Symbol.intern(null, "srch.component.http-server");
  public static final Symbol searchSymbol = Symbol.intern(null, "srch.handler.search");

  public Object invoke() {
    Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
    try {
      ((IFn)referVar.getRawRoot()).invoke(clojureCoreSymbol);
      return ((IFn)requireVar.getRawRoot()).invoke(componentSymbol, httpServerSymbol, searchSymbol);
    }
    finally {
      // Popping in finally undoes the binding even if a require fails.
      Var.popThreadBindings();
    }
  }
}
