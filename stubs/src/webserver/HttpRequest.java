// Stand-in for AndroidAsync's AsyncHttpServerRequest, see RouteRegistry.
package webserver;

/**
 * Declares no methods, unlike AndroidAsync's request interface, which exposes headers, path and
 * body.
 */
public interface HttpRequest {
}
