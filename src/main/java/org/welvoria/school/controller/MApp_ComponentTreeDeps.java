/*
 * A package-private empty class with no fields, methods or declared constructors.
 */
package org.welvoria.school.controller;

class MApp_ComponentTreeDeps {
}
