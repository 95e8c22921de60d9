/*
 * Passes component/stop to swap! on the app atom. The stopped system, whose http server now holds
 * a null server, replaces the running one in app.
 */
package srch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Stops the system held in app, freeing its port.
public final class core$stop extends AFunction {
  public static final Var swapVar = RT.var("clojure.core", "swap!");
  public static final Var appVar = RT.var("srch.core", "app");
  public static final Var componentStopVar = RT.var("com.stuartsierra.component", "stop");

  public Object invoke() {
    return ((IFn)swapVar.getRawRoot()).invoke(appVar.getRawRoot(), componentStopVar.getRawRoot());
  }
}
