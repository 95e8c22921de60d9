/*
 * Builds a system map with one component under :http-server: an unstarted server with the handler
 * function, no dependencies and {:port 8080}. The handler is read from its var when create runs,
 * so this system does not see a later redefinition of handler.
 */
package srch;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// The system: one HTTP server on port 8080 serving the search handler.
public final class system$create extends AFunction {
  public static final Var systemMapVar = RT.var("com.stuartsierra.component", "system-map");
  public static final Var createVar = RT.var("srch.component.http-server", "create");
  public static final Var handlerVar = RT.var("srch.handler.search", "handler");
  public static final Keyword httpServerKeyword = RT.keyword(null, "http-server");
  public static final Keyword portKeyword = RT.keyword(null, "port");

  public Object invoke() {
    return ((IFn)systemMapVar.getRawRoot()).invoke(httpServerKeyword,
        ((IFn)createVar.getRawRoot()).invoke(handlerVar.getRawRoot(), PersistentVector.EMPTY, RT.map(portKeyword, 8080L)));
  }
}
