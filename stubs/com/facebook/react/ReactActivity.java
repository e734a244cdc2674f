/*
 * Stand-in for React Native's ReactActivity. React Native runs the app's JavaScript on native
 * libraries built for Android devices, which can't load under Robolectric: this activity only
 * hands its start to the delegate and keeps the default back behaviour.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

  private final ReactActivityDelegate mDelegate;

  protected ReactActivity() {
    mDelegate = createReactActivityDelegate();
  }

  /** Returns the name of the main component registered from JavaScript. */
  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  public ReactActivityDelegate getReactActivityDelegate() {
    return mDelegate;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.onCreate(savedInstanceState);
  }

  @Override
  public void onBackPressed() {
    invokeDefaultOnBackPressed();
  }

  /** The Activity's own back, for an app that has nothing of its own to do with it. */
  public void invokeDefaultOnBackPressed() {
    super.onBackPressed();
  }
}
