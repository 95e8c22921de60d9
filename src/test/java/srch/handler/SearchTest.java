/*
 * Calls srch.handler.search/handler directly, with no server, using maps shaped like the ones
 * wrap-handler builds. It checks validation, replacement by id, case-insensitive search and the
 * 404 on delete. The store is shared with every other test in the JVM and test order is not fixed,
 * so each test uses its own ids and words and asserts only on those.
 */
package srch.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Map;

// The search handler's rules, called as the HTTP server calls it. Ids and words are this class's
// own, since the end-to-end test shares the store.
class SearchTest {
  static IFn handler;

  @BeforeAll
  static void load() {
    Clojure.var("clojure.core", "require").invoke(Clojure.read("srch.handler.search"));
    // The Var itself is kept, and invoking it calls its current root.
    handler = Clojure.var("srch.handler.search", "handler");
  }

  // Sends body to uri and answers the response's status and JSON body, as "status body".
  static String call(String uri, Object... body) {
    // RT.map over the key/value pairs builds :body. No pairs give an empty map, so call("/find")
    // sends a body without :query.
    Map<?, ?> response = (Map<?, ?>)handler.invoke(RT.map(RT.keyword(null, "uri"), uri, RT.keyword(null, "body"), RT.map(body)));
    // Status is a Long and :body is already JSON text, giving results such as "400 {...}".
    return response.get(RT.keyword(null, "status")) + " " + response.get(RT.keyword(null, "body"));
  }

  static Object[] document(String id, String title, String content) {
    return new Object[] { RT.keyword(null, "id"), id, RT.keyword(null, "title"), title, RT.keyword(null, "content"), content };
  }

  @Test
  void storeRefusesBlankTitleOrContent() {
    assertTrue(call("/store", document("h-blank", " ", "quince")).startsWith("400 "));
    assertTrue(call("/store", RT.keyword(null, "title"), "quince").startsWith("400 "));
    // Both stores were refused, so no quince document exists and the search finds nothing.
    assertTrue(call("/find", RT.keyword(null, "query"), "quince").endsWith("{\"results\":[]}"));
  }

  @Test
  void storeReplacesTheDocumentWithTheSameId() {
    assertTrue(call("/store", document("h-same", "lychee", "first")).startsWith("201 "));
    call("/store", document("h-same", "durian", "second"));
    // The second store replaced the first under the same id, so lychee no longer matches anything.
    assertEquals("200 {\"results\":[]}", call("/find", RT.keyword(null, "query"), "lychee"));
    assertTrue(call("/find", RT.keyword(null, "query"), "durian").contains("\"id\":\"h-same\""));
  }

  @Test
  void findIgnoresCaseInTitleOrContent() {
    call("/store", document("h-title", "Kumquat tart", "dessert"));
    call("/store", document("h-content", "dessert", "with KUMQUAT jam"));
    call("/store", document("h-other", "plain", "bread"));
    // The mixed-case query must still match the upper-case content and the capitalized title.
    String found = call("/find", RT.keyword(null, "query"), "kumQuat");
    assertTrue(found.startsWith("200 ") && found.contains("h-title") && found.contains("h-content"));
    assertFalse(found.contains("h-other"));
  }

  @Test
  void findRefusesBlankQuery() {
    assertTrue(call("/find", RT.keyword(null, "query"), "  ").startsWith("400 "));
    // With no :query at all, the value read is null, which counts as blank.
    assertTrue(call("/find").startsWith("400 "));
  }

  @Test
  void deleteAnswers404ForUnknownId() {
    // No other test stores h-missing, so the id is never present.
    assertTrue(call("/delete", RT.keyword(null, "id"), "h-missing").startsWith("404 "));
  }
}
