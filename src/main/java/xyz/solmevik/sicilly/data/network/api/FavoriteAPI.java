package xyz.solmevik.sicilly.data.network.api;

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this service.
 */
public interface FavoriteAPI {
}
