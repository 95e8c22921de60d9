package srch;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// Starts the system and keeps it in app. The server's own thread keeps the program running.
public final class core$_main extends RestFn {
  public static final Var resetVar = RT.var("clojure.core", "reset!");
  public static final Var appVar = RT.var("srch.core", "app");
  public static final Var startVar = RT.var("com.stuartsierra.component", "start");
  public static final Var createVar = RT.var("srch.system", "create");

  public int getRequiredArity() {
    return 0;
  }

  public Object doInvoke(Object args) {
    return ((IFn)resetVar.getRawRoot()).invoke(appVar.getRawRoot(),
        ((IFn)startVar.getRawRoot()).invoke(((IFn)createVar.getRawRoot()).invoke()));
  }
}
