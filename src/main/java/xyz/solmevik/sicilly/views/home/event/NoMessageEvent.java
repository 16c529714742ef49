/*
 * Declares an empty class with no state, so only its type carries meaning.
 */
package xyz.solmevik.sicilly.views.home.event;

public class NoMessageEvent {
}
