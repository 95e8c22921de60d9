/*
 * Routes main and four Object methods to functions held in srch.core vars, which are loaded when
 * the class initializes. Each method looks up its var and calls the function if the var is bound
 * and non-nil; otherwise it uses Object's behaviour, or throws for main.
 */
package srch;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

// Forwards each method to the matching function in the srch.core namespace, if it is bound.
public class core {
  public static void main(String[] args) {
    Var var = mainVar;
    // An unbound var and one bound to nil both lead to the fallback branch.
    Object fn = var.isBound() ? var.get() : null;
    if (fn != null) {
      ((IFn) fn).applyTo(RT.seq(args));
    } else {
      throw new UnsupportedOperationException("srch.core/-main not defined");
    }
  }

  public boolean equals(Object other) {
    Var var = equalsVar;
    Object fn = var.isBound() ? var.get() : null;
    return fn != null ? (Boolean) ((IFn) fn).invoke(this, other) : super.equals(other);
  }

  public String toString() {
    Var var = toStringVar;
    Object fn = var.isBound() ? var.get() : null;
    return fn != null ? (String) ((IFn) fn).invoke(this) : super.toString();
  }

  public int hashCode() {
    Var var = hashCodeVar;
    Object fn = var.isBound() ? var.get() : null;
    // Any Number result is narrowed with intValue, so a long hash keeps only its low 32 bits.
    return fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode();
  }

  public Object clone() throws CloneNotSupportedException {
    Var var = cloneVar;
    Object fn = var.isBound() ? var.get() : null;
    return fn != null ? ((IFn) fn).invoke(this) : super.clone();
  }

  private static final Var mainVar = Var.internPrivate("srch.core", "-main");
  private static final Var equalsVar = Var.internPrivate("srch.core", "-equals");
  private static final Var toStringVar = Var.internPrivate("srch.core", "-toString");
  private static final Var hashCodeVar = Var.internPrivate("srch.core", "-hashCode");
  private static final Var cloneVar = Var.internPrivate("srch.core", "-clone");

  static {
    try {
      // Runs after the vars above are interned; any failure aborts class initialization.
      Util.loadWithClass("/srch/core", core.class);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The cast is erased, so the original checked throwable propagates unwrapped.
    throw (T) t;
  }
}
