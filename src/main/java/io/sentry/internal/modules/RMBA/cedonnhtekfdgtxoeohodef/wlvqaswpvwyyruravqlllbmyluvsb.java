/*
 * Holds three public compile-time integer constants; the class has no methods or state.
 */
package io.sentry.internal.modules.RMBA.cedonnhtekfdgtxoeohodef;

public final class wlvqaswpvwyyruravqlllbmyluvsb {
  public static final int JBZPJOMPOB = -2089706874;
  public static final int ZNNMRZQWCI = 539386799;
  public static final int FAIALCEPOV = 945101087;
}
