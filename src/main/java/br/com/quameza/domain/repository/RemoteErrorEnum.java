/*
 * Numeric error codes from 1 to 7 that can be matched against RemoteErrorResponse.getErrorCode
 * through getErrorCode.
 */
package br.com.quameza.domain.repository;

public enum RemoteErrorEnum {
    PLANNING_NOT_FOUND(1),
    SERVICE_INSPECTION_FORM_NOT_FOUND(2),
    VERIFIED_METHOD_NOT_FOUND(3),
    INSPECTION_DATA_ALREADY_EXIST(4),
    INSPECTION_DATA_NOT_FOUND(5),
    SIFF_NOT_FINISHED(6),
    INVALID_GUID(7);

    private final int mErrorCode;

    RemoteErrorEnum(int errorCode) {
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
