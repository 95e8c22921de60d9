/*
 * Registers start and stop for HttpServer through clojure.core/extend, passing a map from :start
 * and :stop to functions. start binds a JDK server to conf's :port, mounts the wrapped handler at
 * the root context, and returns a copy that holds the running server. stop halts that server and
 * returns a copy with server set to null. Both copies keep the component's metadata, so the
 * dependencies that component/using recorded survive a start or stop.
 */
package srch.component;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.InetSocketAddress;

// Extends component/Lifecycle to HttpServer: start serves handler-fn on (:port conf), stop
// stops the server at once.
public final class http_server$fn__3156 extends AFunction {
  public static final Var extendVar = RT.var("clojure.core", "extend");
  public static final Var lifecycleVar = RT.var("com.stuartsierra.component", "Lifecycle");
  public static final Var wrapHandlerVar = RT.var("srch.component.http-server", "wrap-handler");
  public static final Keyword startKeyword = RT.keyword(null, "start");
  public static final Keyword stopKeyword = RT.keyword(null, "stop");
  public static final Keyword portKeyword = RT.keyword(null, "port");

  public Object invoke() {
    return ((IFn)extendVar.getRawRoot()).invoke(HttpServer.class, lifecycleVar.getRawRoot(), RT.mapUniqueKeys(
        startKeyword, new AFunction() {
          public Object invoke(Object component) {
            HttpServer c = (HttpServer)component;
            com.sun.net.httpserver.HttpServer server;
            try {
              // Binds all local addresses on (:port conf); for example, 8080L from system/create
              // becomes 8080. A backlog of 0 lets the JDK pick its default.
              server = com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(((Number)RT.get(c.conf, portKeyword)).intValue()), 0);
            }
            catch (IOException e) {
              // A bind failure, such as a port already in use, is an IOException that is rethrown
              // unchecked.
              throw Util.sneakyThrow(e);
            }
            // Context "/" matches every request path, so routing by path is left to handler-fn.
            // wrap-handler runs once here, not once per request.
            server.createContext("/", (HttpHandler)((IFn)wrapHandlerVar.getRawRoot()).invoke(c.handler_fn));
            server.start();
            return new HttpServer(c.handler_fn, c.conf, server, c.meta());
          }
        },
        stopKeyword, new AFunction() {
          public Object invoke(Object component) {
            HttpServer c = (HttpServer)component;
            ((com.sun.net.httpserver.HttpServer)c.server).stop(0);
            return new HttpServer(c.handler_fn, c.conf, null, c.meta());
          }
        }));
  }
}
