package br.com.quameza.quameza.login.domain.enums;

/**
 * Why a login failed. LoginFragment maps each value to its error message.
 */
public enum LoginErrorEnum {
    AUTHORIZATION,
    SYNCHRONIZATION,
    NOT_INTERNET_CONNECTION
}
