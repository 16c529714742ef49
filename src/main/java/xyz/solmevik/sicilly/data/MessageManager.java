package xyz.solmevik.sicilly.data;

import javax.inject.Inject;

import xyz.solmevik.sicilly.data.network.api.MessageAPI;

/**
 * Holds the direct message service for whoever injects it.
 */
public class MessageManager {

  /**
   * Field injection: null until a component injects this instance.
   */
  @Inject
  MessageAPI mMessageService;
}
