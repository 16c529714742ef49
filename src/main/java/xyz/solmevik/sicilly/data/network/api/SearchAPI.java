/*
 * Interface with no methods; no search requests are declared here.
 */
package xyz.solmevik.sicilly.data.network.api;

public interface SearchAPI {
}
