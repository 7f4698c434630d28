/*
 * Declares one operation that injects dependencies into a given MainActivity.
 */
package org.welvoria.school.mvvm.ui.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
