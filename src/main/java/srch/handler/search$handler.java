/*
 * Takes the request map built by wrap-handler and dispatches on exact string equality of :uri,
 * passing only :body on. Each of the three routes returns the called function's result, a response
 * map from make-response.
 */
package srch.handler;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Routes a request on its :uri to store-it, find-it or delete-it with its :body; any other uri
// gets default-response.
public final class search$handler extends AFunction {
  public static final Var storeItVar = RT.var("srch.handler.search", "store-it");
  public static final Var findItVar = RT.var("srch.handler.search", "find-it");
  public static final Var deleteItVar = RT.var("srch.handler.search", "delete-it");
  public static final Var defaultResponseVar = RT.var("srch.handler.search", "default-response");
  public static final Keyword uriKeyword = RT.keyword(null, "uri");
  public static final Keyword bodyKeyword = RT.keyword(null, "body");

  public Object invoke(Object req) {
    Object uri = RT.get(req, uriKeyword);
    Object body = RT.get(req, bodyKeyword);
    if ("/store".equals(uri)) {
      return ((IFn)storeItVar.getRawRoot()).invoke(body);
    }
    if ("/find".equals(uri)) {
      return ((IFn)findItVar.getRawRoot()).invoke(body);
    }
    if ("/delete".equals(uri)) {
      return ((IFn)deleteItVar.getRawRoot()).invoke(body);
    }
    // Any other path, and a missing :uri, gets the value of default-response returned as it is,
    // without calling it.
    return defaultResponseVar.getRawRoot();
  }
}
