package srch.component;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// A new, unstarted HttpServer for handler-fn and conf, depending on the given system keys.
public final class http_server$create extends AFunction {
  public static final Var usingVar = RT.var("com.stuartsierra.component", "using");

  public Object invoke(Object handlerFn, Object dependencies, Object conf) {
    return ((IFn)usingVar.getRawRoot()).invoke(new HttpServer(handlerFn, conf, null, null), dependencies);
  }
}
