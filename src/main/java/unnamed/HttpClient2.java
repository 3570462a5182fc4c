/*
 * Abstracts GET and POST requests that return HttpResponse2, using caller-given headers.
 */
package unnamed;

import java.util.Map;

public interface HttpClient2 {
  HttpResponse2 get(String url, Map<String, String> headers);

  HttpResponse2 post(String url, byte[] body, Map<String, String> headers);
}
