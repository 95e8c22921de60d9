/*
 * Creates the srch.system namespace when the class initializes, giving its one var, create,
 * metadata and a function object as its root. __init0 runs first from the earlier static block and
 * fills the fields that load then uses. load switches into the namespace, runs its setup objects
 * and binds create. The namespace and loader bindings pushed before load are popped in a finally,
 * whether or not load succeeds.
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

public class system__init {
  // ========================================================================
  // Vars
  // ========================================================================

  public static Var inNsVar;
  public static AFn nsSymbol;
  public static AFn clojureCoreSymbol;
  public static Var createVar;
  public static AFn createMeta;

  // ========================================================================
  // load()
  // ========================================================================

  public static void load() {
    try {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      new system$loading__6434__auto____3184().invoke();
      if (!nsSymbol.equals(clojureCoreSymbol)) {
        // Runs inside an STM transaction; the guard is true here because srch.system is not
        // clojure.core.
        LockingTransaction.runInTransaction(new system$fn__3416());
      }
      Var create = createVar;
      // create already has its metadata by the time its root is set.
      create.setMeta((IPersistentMap)createMeta);
      create.bindRoot(new system$create());
    }
    catch (Throwable thrown) {
      // Checked exceptions pass through without wrapping, because T resolves to RuntimeException
      // at this call.
      throw rethrow(thrown);
    }
  }

  // ========================================================================
  // __init0()
  // ========================================================================

  public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null, "srch.system");
    clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    createVar = RT.var("srch.system", "create");
    createMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create())), RT.keyword(null, "line"), 6, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "srch/system.clj" });
  }

  // Rethrows any throwable without declaring checked exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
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
    // Pushes thread bindings for the current namespace and for the loader that defined this class.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("srch.system__init").getClassLoader());
    try {
      load();
    }
    finally {
      Var.popThreadBindings();
    }
  }
}
