// Stand-in for App Inventor, the host program.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent {
  protected final Form form;

  protected AndroidNonvisibleComponent(Form form) {
    this.form = form;
  }
}
