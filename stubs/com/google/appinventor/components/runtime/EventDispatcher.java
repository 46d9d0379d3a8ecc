// Stand-in for App Inventor, the host program.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
  /** Hands the event to the component's screen. */
  public static void dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object... args) {
    component.form.dispatchEvent(component, eventName, args);
  }
}
