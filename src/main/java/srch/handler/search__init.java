/*
 * Defines the srch.handler.search namespace at class initialization, binding nine vars in a fixed
 * order: make-response, default-response, store, the private helpers uuid and now, then store-it,
 * find-it, delete-it and handler. Most roots are new function objects. default-response and store
 * instead get values computed during load: a response built by calling make-response, and an atom
 * around an empty map. __init0 fills the fields in the first static block before the second block
 * runs load. The namespace and loader bindings pushed around load are popped in a finally.
 */
package srch.handler;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// ========================================================================
// Class Header
// ========================================================================

public class search__init {
  // ========================================================================
  // Vars
  // ========================================================================

  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  public static Var makeResponseVar;
  public static AFn makeResponseMeta;
  public static Var defaultResponseVar;
  public static AFn defaultResponseMeta;
  /**
   * This is the argument map passed to make-response during load; it is not itself the value of
   * default-response.
   */
  public static AFn defaultResponseValue;
  public static Var storeVar;
  public static AFn storeMeta;
  /**
   * Refers to clojure.core/atom, whose raw root is called once to create store.
   */
  public static Var atomVar;
  public static Var uuidVar;
  public static AFn uuidMeta;
  public static Var nowVar;
  public static AFn nowMeta;
  public static Var storeItVar;
  public static AFn storeItMeta;
  public static Var findItVar;
  public static AFn findItMeta;
  public static Var deleteItVar;
  public static AFn deleteItMeta;
  public static Var handlerVar;
  public static AFn handlerMeta;

  // ========================================================================
  // load()
  // ========================================================================

  public static void load() {
    try {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      new search$loading__6434__auto____3186().invoke();
      // The namespace symbol differs from clojure.core, so this always executes.
      if (!nsSymbol.equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction(new search$fn__3386());
      }
      Var makeResponse = makeResponseVar;
      makeResponse.setMeta((IPersistentMap)makeResponseMeta);
      // make-response must have its root before default-response is computed below, because that
      // step reads the root directly.
      makeResponse.bindRoot(new search$make_response());
      Var defaultResponse = defaultResponseVar;
      defaultResponse.setMeta((IPersistentMap)defaultResponseMeta);
      // Worked case: make-response's root is called with {:body {:message "hi"}, :status 200}, and
      // whatever it returns becomes default-response's fixed root, computed once per load. Had
      // make-response still been unbound, getRawRoot would return the unbound placeholder and the
      // call would throw.
      defaultResponse.bindRoot(((IFn)makeResponseVar.getRawRoot()).invoke(defaultResponseValue));
      Var store = storeVar;
      store.setMeta((IPersistentMap)storeMeta);
      // store's root is an atom whose initial value is the empty array map, one reference shared
      // by every reader of the var.
      store.bindRoot(((IFn)atomVar.getRawRoot()).invoke(PersistentArrayMap.EMPTY));
      Var uuid = uuidVar;
      uuid.setMeta((IPersistentMap)uuidMeta);
      uuid.bindRoot(new search$uuid());
      Var now = nowVar;
      now.setMeta((IPersistentMap)nowMeta);
      now.bindRoot(new search$now());
      Var storeIt = storeItVar;
      storeIt.setMeta((IPersistentMap)storeItMeta);
      storeIt.bindRoot(new search$store_it());
      Var findIt = findItVar;
      findIt.setMeta((IPersistentMap)findItMeta);
      findIt.bindRoot(new search$find_it());
      Var deleteIt = deleteItVar;
      deleteIt.setMeta((IPersistentMap)deleteItMeta);
      deleteIt.bindRoot(new search$delete_it());
      Var handler = handlerVar;
      handler.setMeta((IPersistentMap)handlerMeta);
      handler.bindRoot(new search$handler());
    }
    catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // ========================================================================
  // __init0()
  // ========================================================================

  public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null, "srch.handler.search");
    clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    makeResponseVar = RT.var("srch.handler.search", "make-response");
    // The arglists [{:keys [body status]}] describes one map argument destructured into body and
    // status.
    makeResponseMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "status")) })))), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    defaultResponseVar = RT.var("srch.handler.search", "default-response");
    defaultResponseMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    // The status is a long, Clojure's default integer type, and the body is a nested map with the
    // single key :message.
    defaultResponseValue = (AFn)RT.map(new Object[] { RT.keyword(null, "body"), RT.map(RT.keyword(null, "message"), "hi"), RT.keyword(null, "status"), 200L });
    storeVar = RT.var("srch.handler.search", "store");
    storeMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    atomVar = RT.var("clojure.core", "atom");
    uuidVar = RT.var("srch.handler.search", "uuid");
    // :private true keeps uuid from being referred from other namespaces, and the empty arglists
    // vector means it takes no arguments.
    uuidMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    nowVar = RT.var("srch.handler.search", "now");
    // now has the same private, zero-argument shape as uuid.
    nowMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 25, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    storeItVar = RT.var("srch.handler.search", "store-it");
    // Takes one map argument: :keys pulls id, title and content out of it, while :as keeps the
    // whole map bound to body.
    storeItMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(RT.map(new Object[] { RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "id"), Symbol.intern(null, "title"), Symbol.intern(null, "content")), RT.keyword(null, "as"), Symbol.intern(null, "body") })))), RT.keyword(null, "line"), 28, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    findItVar = RT.var("srch.handler.search", "find-it");
    // find-it and delete-it below both take a single argument named body that is not destructured.
    findItMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))), RT.keyword(null, "line"), 45, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    deleteItVar = RT.var("srch.handler.search", "delete-it");
    deleteItMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "body")))), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
    handlerVar = RT.var("srch.handler.search", "handler");
    // handler takes one argument, req, and is the last var bound in load.
    handlerMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "req")))), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/handler/search.clj" });
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Nothing is returned: the erased cast rethrows the caller's throwable as it is.
    throw (T) thrown;
  }

  // ========================================================================
  // Initializer
  // ========================================================================

  static {
    __init0();
  }

  // ========================================================================
  // Main Class Initializer
  // ========================================================================

  static {
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("srch.handler.search__init").getClassLoader());
    try {
      // Reaching here requires __init0 to have finished, which the earlier static block
      // guarantees.
      load();
    }
    finally {
      // Always pops the bindings pushed just before, even on failure, so the initializing thread's
      // namespace is restored.
      Var.popThreadBindings();
    }
  }
}
