/*
 * Holds a fixed name and an integer version as public static constants.
 */
package br.com.quameza.infrastructure.local;

public class AppDatabase {

    public static final String NAME = "Quameza";

    public static final int VERSION = 41;

}
