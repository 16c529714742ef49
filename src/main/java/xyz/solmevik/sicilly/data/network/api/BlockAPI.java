/*
 * Interface with no methods, so it declares no network requests.
 */
package xyz.solmevik.sicilly.data.network.api;

public interface BlockAPI {
}
