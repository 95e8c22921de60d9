/*
 * Builds a JDK HttpHandler around a Clojure handler function. For each exchange, the request body
 * is parsed as JSON and the path and parsed body go to the function as a map. The returned map's
 * headers, status and UTF-8 body are then written back, in that order.
 */
package srch.component;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import com.sun.net.httpserver.HttpHandler;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Adapts handler-fn to the JDK server: each exchange becomes {:uri :body}, the body read as JSON
// with keyword keys, and the response map's :status, :headers and :body are sent back.
public final class http_server$wrap_handler extends AFunction {
  public static final Var readVar = RT.var("clojure.data.json", "read");
  public static final Var keywordVar = RT.var("clojure.core", "keyword");
  public static final Keyword keyFnKeyword = RT.keyword(null, "key-fn");
  public static final Keyword eofErrorKeyword = RT.keyword(null, "eof-error?");
  public static final Keyword uriKeyword = RT.keyword(null, "uri");
  public static final Keyword bodyKeyword = RT.keyword(null, "body");
  public static final Keyword statusKeyword = RT.keyword(null, "status");
  public static final Keyword headersKeyword = RT.keyword(null, "headers");

  public Object invoke(Object handlerFn) {
    return (HttpHandler) exchange -> {
      // :key-fn keyword turns JSON object keys into keywords, so {"id":"e-1"} becomes {:id "e-1"}.
      // With :eof-error? false, an empty body reads as nil instead of throwing.
      Object body = ((IFn)readVar.getRawRoot()).invoke(
          new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8),
          keyFnKeyword, keywordVar.getRawRoot(), eofErrorKeyword, Boolean.FALSE);
      // Only the path goes into :uri, so a query string never affects routing.
      Object response = ((IFn)handlerFn).invoke(RT.map(uriKeyword, exchange.getRequestURI().getPath(), bodyKeyword, body));
      for (Map.Entry<?, ?> entry : ((Map<?, ?>)RT.get(response, headersKeyword)).entrySet()) {
        // Headers must be set before sendResponseHeaders, which sends them.
        exchange.getResponseHeaders().set((String)entry.getKey(), (String)entry.getValue());
      }
      byte[] bytes = ((String)RT.get(response, bodyKeyword)).getBytes(StandardCharsets.UTF_8);
      // The length passed is the UTF-8 byte count rather than the string length, so non-ASCII text
      // is sized correctly.
      exchange.sendResponseHeaders(((Number)RT.get(response, statusKeyword)).intValue(), bytes.length);
      // Closing the response stream finishes the exchange.
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    };
  }
}
