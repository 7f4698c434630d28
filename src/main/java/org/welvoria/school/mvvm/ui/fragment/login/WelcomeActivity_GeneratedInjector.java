/*
 * Declares the one method Hilt calls to inject dependencies into a WelcomeActivity.
 */
package org.welvoria.school.mvvm.ui.fragment.login;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
