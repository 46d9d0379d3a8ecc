// Stand-in for App Inventor, the host program.
package com.google.appinventor.components.runtime;

/** The screen: an app's event blocks run in its dispatchEvent. */
public abstract class Form implements ComponentContainer {
  @Override
  public Form $form() {
    return this;
  }

  public abstract void dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object... args);
}
