/*
 * Declares the one method Hilt calls to inject dependencies into an MChatEntryFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat;

public interface MChatEntryFragment_GeneratedInjector {
  void injectMChatEntryFragment(MChatEntryFragment mChatEntryFragment);
}
