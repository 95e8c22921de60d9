/*
 * Looks up body's :id in the store atom's current map. When nothing is stored there, it answers
 * 404 through make-response. Otherwise it removes the entry with swap! and dissoc and answers 200
 * with the removed document.
 */
package srch.handler;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Removes the stored document with body's :id and answers with it, or 404 when there is none.
public final class search$delete_it extends AFunction {
  public static final Var makeResponseVar = RT.var("srch.handler.search", "make-response");
  public static final Var storeVar = RT.var("srch.handler.search", "store");
  public static final Var swapVar = RT.var("clojure.core", "swap!");
  public static final Var dissocVar = RT.var("clojure.core", "dissoc");
  public static final Keyword idKeyword = RT.keyword(null, "id");
  public static final Keyword bodyKeyword = RT.keyword(null, "body");
  public static final Keyword statusKeyword = RT.keyword(null, "status");
  public static final Keyword messageKeyword = RT.keyword(null, "message");

  public Object invoke(Object body) {
    // A body without :id gives a null id, which finds nothing, so that request also ends in 404.
    Object id = RT.get(body, idKeyword);
    Object document = RT.get(((IDeref)storeVar.getRawRoot()).deref(), id);
    if (document == null) {
      return ((IFn)makeResponseVar.getRawRoot()).invoke(RT.map(statusKeyword, 404L,
          bodyKeyword, RT.map(messageKeyword, "no document with that id")));
    }
    ((IFn)swapVar.getRawRoot()).invoke(storeVar.getRawRoot(), dissocVar.getRawRoot(), id);
    // The document returned is the one read before the swap!, so deleting e-1 answers with its
    // title and content.
    return ((IFn)makeResponseVar.getRawRoot()).invoke(RT.map(statusKeyword, 200L, bodyKeyword, document));
  }
}
