/*
 * Refuses a body whose :title or :content is blank with a 400. Otherwise it picks an id, adds :id
 * and :created to the body, and stores the result in the store atom under that id with swap! and
 * assoc. The stored document is answered with 201 through make-response. Any other keys in the
 * body are kept as they are.
 */
package srch.handler;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Stores body under its id (a new uuid when it has none), with :created, replacing any document
// with that id. Title and content must not be blank.
public final class search$store_it extends AFunction {
  public static final Var blankVar = RT.var("clojure.string", "blank?");
  public static final Var makeResponseVar = RT.var("srch.handler.search", "make-response");
  public static final Var uuidVar = RT.var("srch.handler.search", "uuid");
  public static final Var nowVar = RT.var("srch.handler.search", "now");
  public static final Var storeVar = RT.var("srch.handler.search", "store");
  public static final Var swapVar = RT.var("clojure.core", "swap!");
  public static final Var assocVar = RT.var("clojure.core", "assoc");
  public static final Keyword idKeyword = RT.keyword(null, "id");
  public static final Keyword titleKeyword = RT.keyword(null, "title");
  public static final Keyword contentKeyword = RT.keyword(null, "content");
  public static final Keyword createdKeyword = RT.keyword(null, "created");
  public static final Keyword bodyKeyword = RT.keyword(null, "body");
  public static final Keyword statusKeyword = RT.keyword(null, "status");
  public static final Keyword messageKeyword = RT.keyword(null, "message");

  public Object invoke(Object body) {
    IFn blank = (IFn)blankVar.getRawRoot();
    // A missing key reads as null, which blank? counts as blank, so a body with a title but no
    // content is refused.
    if (RT.booleanCast(blank.invoke(RT.get(body, titleKeyword))) || RT.booleanCast(blank.invoke(RT.get(body, contentKeyword)))) {
      return ((IFn)makeResponseVar.getRawRoot()).invoke(RT.map(statusKeyword, 400L,
          bodyKeyword, RT.map(messageKeyword, "title and content must not be blank")));
    }
    Object id = RT.get(body, idKeyword);
    if (id == null) {
      // Only a null id is replaced. An id the client sent is kept, so storing again with it
      // replaces the earlier document.
      id = ((IFn)uuidVar.getRawRoot()).invoke();
    }
    // :created is set on every store, replacing any :created the body carried.
    Object document = RT.assoc(RT.assoc(body, idKeyword, id), createdKeyword, ((IFn)nowVar.getRawRoot()).invoke());
    ((IFn)swapVar.getRawRoot()).invoke(storeVar.getRawRoot(), assocVar.getRawRoot(), id, document);
    return ((IFn)makeResponseVar.getRawRoot()).invoke(RT.map(statusKeyword, 201L, bodyKeyword, document));
  }
}
