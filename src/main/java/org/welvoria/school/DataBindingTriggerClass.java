/*
 * An empty public class with no fields, methods or declared constructors.
 */
package org.welvoria.school;

public class DataBindingTriggerClass { }
