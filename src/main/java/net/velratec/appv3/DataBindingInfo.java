/*
 * Declares an empty public class with no fields or methods.
 */
package net.velratec.appv3;

public class DataBindingInfo {
}
