// Stand-in for App Inventor, the host program.
package com.google.appinventor.components.annotations;

public enum PropertyCategory { CREDENTIALS }
