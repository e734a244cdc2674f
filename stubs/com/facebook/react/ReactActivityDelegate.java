/*
 * Stand-in for React Native's ReactActivityDelegate (see ReactActivity.java): it loads no
 * JavaScript, and keeps the name of the component it loaded.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {

  private final String mMainComponentName;
  private String mLoadedComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mMainComponentName = mainComponentName;
  }

  public void onCreate(Bundle savedInstanceState) {
    mLoadedComponentName = mMainComponentName;
  }

  /** Returns the component that onCreate loaded, or null before it ran. */
  public String getLoadedComponentName() {
    return mLoadedComponentName;
  }
}
