/*
 * Validates :query, lower-cases it once, then scans a snapshot of all documents in the store. It
 * keeps those whose lower-cased title or content includes the query. Matches go back as {:results
 * [...]} with status 200 through make-response, in the store map's iteration order. A blank query
 * gets 400 instead.
 */
package srch.handler;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Map;

// Finds every stored document whose title or content contains body's :query, ignoring case.
public final class search$find_it extends AFunction {
  public static final Var blankVar = RT.var("clojure.string", "blank?");
  public static final Var lowerCaseVar = RT.var("clojure.string", "lower-case");
  public static final Var includesVar = RT.var("clojure.string", "includes?");
  public static final Var makeResponseVar = RT.var("srch.handler.search", "make-response");
  public static final Var storeVar = RT.var("srch.handler.search", "store");
  public static final Keyword queryKeyword = RT.keyword(null, "query");
  public static final Keyword titleKeyword = RT.keyword(null, "title");
  public static final Keyword contentKeyword = RT.keyword(null, "content");
  public static final Keyword resultsKeyword = RT.keyword(null, "results");
  public static final Keyword bodyKeyword = RT.keyword(null, "body");
  public static final Keyword statusKeyword = RT.keyword(null, "status");
  public static final Keyword messageKeyword = RT.keyword(null, "message");

  public Object invoke(Object body) {
    Object query = RT.get(body, queryKeyword);
    // blank? is true for null, empty and whitespace-only strings, so a missing :query is refused
    // here as well.
    if (RT.booleanCast(((IFn)blankVar.getRawRoot()).invoke(query))) {
      return ((IFn)makeResponseVar.getRawRoot()).invoke(RT.map(statusKeyword, 400L,
          bodyKeyword, RT.map(messageKeyword, "query must not be blank")));
    }
    IFn lowerCase = (IFn)lowerCaseVar.getRawRoot();
    IFn includes = (IFn)includesVar.getRawRoot();
    // Lower-casing both sides makes the match case-insensitive. For example, "kumQuat" becomes
    // "kumquat", which both "Kumquat tart" and "with KUMQUAT jam" contain once lower-cased.
    Object needle = lowerCase.invoke(query);
    ArrayList<Object> results = new ArrayList<>();
    // The store is dereferenced once, giving one persistent map to scan even if other requests
    // change the store meanwhile.
    for (Object document : ((Map)((IDeref)storeVar.getRawRoot()).deref()).values()) {
      // Content is checked only when the title does not match.
      if (RT.booleanCast(includes.invoke(lowerCase.invoke(RT.get(document, titleKeyword)), needle))
          || RT.booleanCast(includes.invoke(lowerCase.invoke(RT.get(document, contentKeyword)), needle))) {
        results.add(document);
      }
    }
    // With no match, the vector is empty and serializes as {"results":[]}.
    return ((IFn)makeResponseVar.getRawRoot()).invoke(RT.map(statusKeyword, 200L,
        bodyKeyword, RT.map(resultsKeyword, PersistentVector.create(results))));
  }
}
