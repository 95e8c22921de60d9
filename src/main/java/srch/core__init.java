/*
 * Sets up the srch.core namespace when the class initializes. The first static block fills the
 * fields with vars, symbols and metadata. The second pushes namespace and loader bindings, runs
 * load and pops them. load enters the namespace and runs its setup objects. It then defines app as
 * a fresh atom holding nil and binds stop and -main to function objects, each var getting its
 * metadata before its root.
 */
package srch;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

// ========================================================================
// Class Header
// ========================================================================

public class core__init {
  // ========================================================================
  // Vars
  // ========================================================================

  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  public static Var appVar;
  public static AFn appMeta;
  /**
   * Refers to clojure.core/atom; load calls its raw root directly to build app's initial value.
   */
  public static Var atomVar;
  public static Var stopVar;
  public static AFn stopMeta;
  public static Var mainVar;
  public static AFn mainMeta;

  // ========================================================================
  // load()
  // ========================================================================

  public static void load() {
    try {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      new core$loading__6434__auto____3182().invoke();
      // srch.core never equals clojure.core, so the transaction always runs.
      if (!nsSymbol.equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction(new core$fn__3419());
      }
      Var app = appVar;
      app.setMeta((IPersistentMap)appMeta);
      // Calls atom with null, so app's root is an atom whose current value is nil, one mutable
      // reference shared by every reader of app.
      app.bindRoot(((IFn)atomVar.getRawRoot()).invoke(null));
      Var stop = stopVar;
      stop.setMeta((IPersistentMap)stopMeta);
      stop.bindRoot(new core$stop());
      Var main = mainVar;
      main.setMeta((IPersistentMap)mainMeta);
      main.bindRoot(new core$_main());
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
    nsSymbol = (AFn)Symbol.intern(null, "srch.core");
    clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    appVar = RT.var("srch.core", "app");
    // app holds a value rather than a function, so its metadata records only the source position
    // and no arglists.
    appMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/core.clj" });
    atomVar = RT.var("clojure.core", "atom");
    stopVar = RT.var("srch.core", "stop");
    // An arglists list holding one empty vector marks stop as taking no arguments.
    stopMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/core.clj" });
    mainVar = RT.var("srch.core", "-main");
    // The single form [& args] is variadic, so -main accepts any number of arguments, including
    // none.
    mainMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args")))), RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/core.clj" });
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so callers see the original throwable, checked or not.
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
    // Binds the current namespace and this class's loader on this thread only, for the duration of
    // load.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("srch.core__init").getClassLoader());
    try {
      load();
    }
    finally {
      // Runs even if load throws, so bindings never stay pushed on the initializing thread.
      Var.popThreadBindings();
    }
  }
}
