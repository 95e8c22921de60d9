/*
 * Runs the program on port 8080, stores two documents, then finds and deletes one. It also posts
 * to an unknown path, then stops the program and checks that the port is closed. The test needs
 * port 8080 free, and it shares the search store with SearchTest.
 */
package srch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import org.junit.jupiter.api.Test;

import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

// End to end: starts the program as java srch.core does and talks to it over HTTP.
class CoreTest {
  static final HttpClient client = HttpClient.newHttpClient();

  static HttpResponse<String> post(String path, String json) throws Exception {
    return client.send(HttpRequest.newBuilder(URI.create("http://localhost:8080" + path))
        .POST(HttpRequest.BodyPublishers.ofString(json)).build(), HttpResponse.BodyHandlers.ofString());
  }

  @Test
  void storesFindsAndDeletesOverHttpThenStops() throws Exception {
    core.main(new String[0]);
    try {
      HttpResponse<String> stored = post("/store", "{\"id\":\"e-1\",\"title\":\"Orchard\",\"content\":\"ripe persimmon\"}");
      assertEquals(201, stored.statusCode());
      assertEquals("application/json", stored.headers().firstValue("Content-Type").orElse(""));
      assertEquals(201, post("/store", "{\"id\":\"e-2\",\"title\":\"Field\",\"content\":\"green barley\"}").statusCode());
      String found = post("/find", "{\"query\":\"persimmon\"}").body();
      // Only e-1 contains "persimmon", so e-2 must not appear in the results.
      assertTrue(found.contains("\"id\":\"e-1\"") && !found.contains("e-2"));
      HttpResponse<String> deleted = post("/delete", "{\"id\":\"e-1\"}");
      assertEquals(200, deleted.statusCode());
      assertTrue(deleted.body().contains("ripe persimmon"));
      // Empty results after the delete rely on no other test storing "persimmon".
      assertEquals("{\"results\":[]}", post("/find", "{\"query\":\"persimmon\"}").body());
      // The empty body reads as nil, and the unknown path gets default-response.
      assertEquals("{\"message\":\"hi\"}", post("/elsewhere", "").body());
    }
    finally {
      // Stopping in finally frees the port even when an assertion fails, so a later run can bind
      // it.
      Clojure.var("srch.core", "stop").invoke();
    }
    // A refused connection shows that the listener is closed.
    assertThrows(ConnectException.class, () -> new Socket("localhost", 8080).close());
  }
}
