package srch.component;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.IType;

// The HTTP server component: the handler function, its conf and, once started, the running JDK
// server. It carries metadata so that component/using can record its dependencies on it.
public final class HttpServer implements IType, IObj {
  public final Object handler_fn;
  public final Object conf;
  public final Object server;
  private final IPersistentMap __meta;

  public HttpServer(Object handler_fn, Object conf, Object server, IPersistentMap __meta) {
    this.handler_fn = handler_fn;
    this.conf = conf;
    this.server = server;
    this.__meta = __meta;
  }

  public IPersistentMap meta() {
    return __meta;
  }

  public IObj withMeta(IPersistentMap meta) {
    return new HttpServer(handler_fn, conf, server, meta);
  }
}
