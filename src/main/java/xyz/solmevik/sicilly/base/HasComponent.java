/*
 * Lets a type expose a component of whatever type C it is parameterized with.
 */
package xyz.solmevik.sicilly.base;

public interface HasComponent<C> {

  C getComponent();
}
