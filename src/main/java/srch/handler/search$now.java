package srch.handler;

import clojure.lang.AFunction;

import java.time.Instant;

// The current instant as an ISO-8601 string, for a document's :created.
public final class search$now extends AFunction {
  public Object invoke() {
    return Instant.now().toString();
  }
}
