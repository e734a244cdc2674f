/*
 * Stand-in for React Native autolinking's generated PackageList: this project links no
 * JavaScript packages, so the list is empty.
 */
package com.facebook.react;

import android.app.Application;
import java.util.ArrayList;

public class PackageList {

  public PackageList(Application application) {}

  public ArrayList<Object> getPackages() {
    return new ArrayList<>();
  }
}
