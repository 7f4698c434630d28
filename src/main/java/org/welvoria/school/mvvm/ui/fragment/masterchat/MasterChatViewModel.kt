/*
 * Declares an empty class with no members, state or behaviour.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

class MasterChatViewModel
