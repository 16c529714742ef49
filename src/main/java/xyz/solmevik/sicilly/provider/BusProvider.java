package xyz.solmevik.sicilly.provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The one event bus of the app.
 */
public class BusProvider {

  /**
   * Every poster and subscriber must use this instance, or they never see each other's events.
   */
  private static final EventBus BUS = new EventBus();

  public static EventBus getBus() {
    return BUS;
  }
}
