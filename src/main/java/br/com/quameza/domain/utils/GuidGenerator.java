/*
 * Produces a random version 4 UUID as its canonical 36-character string.
 */
package br.com.quameza.domain.utils;

import java.util.UUID;

public class GuidGenerator {

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
