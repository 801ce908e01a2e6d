/*
 * Supplies the value that HeaderInterceptor sends in the Namespace request header.
 */
package app.network;

public interface NamespaceProvider {

    String getNamespace();

}
