/*
 * Declares an empty class with no fields or methods.
 */
package br.com.quameza.quameza;

public class DataBindingInfo {
}
