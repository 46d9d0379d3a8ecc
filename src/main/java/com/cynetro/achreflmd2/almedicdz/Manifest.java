/*
 * Declares a permission name as a string constant inside a nested holder class.
 */
package com.cynetro.achreflmd2.almedicdz;

public final class Manifest {
  public static final class permission {
    public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.cynetro.achreflmd2.almedicdz.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
  }
}
