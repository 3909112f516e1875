// Stand-in for AndroidAsync's AsyncHttpServerResponse, see RouteRegistry.
package webserver;

/**
 * Declares no methods, unlike AndroidAsync's response interface, which sends status, headers and
 * body.
 */
public interface HttpResponse {
}
