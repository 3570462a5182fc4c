// Stand-in for the response type of an unattributed SDK's network client interface that the first
// commit's piece HttpClient2 returns. A plain declaration only; nothing in the app runs it.
package unnamed;

public class HttpResponse2 {
}
