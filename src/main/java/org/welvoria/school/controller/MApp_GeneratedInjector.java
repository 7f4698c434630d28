/*
 * An interface whose only method, injectMApp, receives an MApp and returns nothing.
 */
package org.welvoria.school.controller;

public interface MApp_GeneratedInjector {
    public void injectMApp(MApp mApp);
}
