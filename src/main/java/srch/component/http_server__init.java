/*
 * Registers the srch.component.http-server namespace when the class initializes. The first static
 * block fills the fields with vars, symbols and metadata maps, and the second runs load. Static
 * blocks run in textual order, so every field is set before load reads it. load switches into the
 * namespace and runs its setup objects, then gives wrap-handler and create their metadata and root
 * function objects. Thread bindings pushed before load are popped in a finally, so the namespace
 * switch does not outlast initialization, even when load throws.
 */
package srch.component;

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

public class http_server__init {
  // ========================================================================
  // Vars
  // ========================================================================

  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  /**
   * RT.var finds or creates the namespace and interns the var, so the var exists here before it
   * has any root value.
   */
  public static Var wrapHandlerVar;
  public static AFn wrapHandlerMeta;
  public static Var createVar;
  public static AFn createMeta;

  // ========================================================================
  // load()
  // ========================================================================

  public static void load() {
    try {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      new http_server$loading__6434__auto____180().invoke();
      // Both symbols are fixed, and srch.component.http-server never equals clojure.core, so the
      // transaction below always runs.
      if (!nsSymbol.equals(clojureCoreSymbol)) {
        LockingTransaction.runInTransaction(new http_server$fn__3152());
      }
      Var wrapHandler = wrapHandlerVar;
      wrapHandler.setMeta((IPersistentMap)wrapHandlerMeta);
      // The metadata is already on the var when its root function is set, and the next function
      // object runs only after wrap-handler is bound.
      wrapHandler.bindRoot(new http_server$wrap_handler());
      new http_server$fn__3156().invoke();
      Var create = createVar;
      create.setMeta((IPersistentMap)createMeta);
      create.bindRoot(new http_server$create());
    }
    catch (Throwable thrown) {
      // T is inferred as RuntimeException at this call, so checked exceptions leave load
      // unwrapped. The throw keyword only satisfies flow analysis, because rethrow never returns.
      throw rethrow(thrown);
    }
  }

  // ========================================================================
  // __init0()
  // ========================================================================

  public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null, "srch.component.http-server");
    clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    wrapHandlerVar = RT.var("srch.component.http-server", "wrap-handler");
    wrapHandlerMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "handler-fn")))), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/component/http_server.clj" });
    createVar = RT.var("srch.component.http-server", "create");
    createMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "handler-fn"), Symbol.intern(null, "dependencies"), Symbol.intern(null, "conf")))), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/component/http_server.clj" });
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the same throwable object is thrown unchanged.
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
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("srch.component.http_server__init").getClassLoader());
    try {
      load();
    }
    finally {
      // Pops the frame pushed above, restoring the caller's namespace and loader bindings whatever
      // load did.
      Var.popThreadBindings();
    }
  }
}
