package srch.handler;

import clojure.lang.AFunction;

import java.util.UUID;

// A new random UUID, as a string, for documents stored without an id.
public final class search$uuid extends AFunction {
  public Object invoke() {
    return UUID.randomUUID().toString();
  }
}
