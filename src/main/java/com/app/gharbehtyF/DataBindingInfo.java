/*
 * Declares an empty class with no fields or methods.
 */
package com.app.gharbehtyF;

public class DataBindingInfo {
}
