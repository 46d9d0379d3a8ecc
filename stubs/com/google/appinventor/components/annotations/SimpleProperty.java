// Stand-in for App Inventor, the host program.
package com.google.appinventor.components.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SimpleProperty {
  PropertyCategory category();
  boolean userVisible();
}
