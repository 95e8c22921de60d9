/*
 * Keeps :status as given, sets Content-Type to application/json, and serializes :body with
 * write-str. For example, {:status 404 :body {:message "x"}} gets the body text {"message":"x"}.
 * The header name and value are strings, which wrap-handler expects.
 */
package srch.handler;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Turns {:body :status} into a response map whose :body is the JSON text of :body.
public final class search$make_response extends AFunction {
  public static final Var writeStrVar = RT.var("clojure.data.json", "write-str");
  public static final Keyword bodyKeyword = RT.keyword(null, "body");
  public static final Keyword statusKeyword = RT.keyword(null, "status");
  public static final Keyword headersKeyword = RT.keyword(null, "headers");

  public Object invoke(Object response) {
    return RT.map(statusKeyword, RT.get(response, statusKeyword),
        headersKeyword, RT.map("Content-Type", "application/json"),
        bodyKeyword, ((IFn)writeStrVar.getRawRoot()).invoke(RT.get(response, bodyKeyword)));
  }
}
