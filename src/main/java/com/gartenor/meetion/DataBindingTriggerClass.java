/*
 * Declares an empty public class with no fields or methods.
 */
package com.gartenor.meetion;

public class DataBindingTriggerClass {
}
