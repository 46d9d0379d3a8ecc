// Stand-in for App Inventor, the host program.
package com.google.appinventor.components.annotations;

public @interface DesignerComponent {
  int version();
  String description();
  com.google.appinventor.components.common.ComponentCategory category();
  boolean nonVisible();
  String iconName();
}
