/*
 * Pairs each snackbar outcome, success or failure, with a fixed integer: 0 and 1.
 */
package br.com.quameza.libraries.uilibrary.components.simplerequestinfosnackbar;

public enum SimpleRequestInfoSnackbarTypeEnum {
    SUCCESS(0),
    FAILED(1);
    private final int mValue;

    SimpleRequestInfoSnackbarTypeEnum(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }
}
