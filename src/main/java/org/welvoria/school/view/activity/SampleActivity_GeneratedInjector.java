/*
 * Declares one method, injectSampleActivity, which takes a SampleActivity and returns nothing.
 */
package org.welvoria.school.view.activity;

public interface SampleActivity_GeneratedInjector {
  void injectSampleActivity(SampleActivity sampleActivity);
}
