/*
 * Person kinds whose integer codes start at 1 rather than 0, so code 0 matches no constant.
 */
package br.com.quameza.domain.enums.person;

public enum PersonTypeEnum {
    PHYSICAL_PERSON(1),
    LEGAL_PERSON(2);

    private final int mValue;

    PersonTypeEnum(int status) {
        mValue = status;
    }

    public int getValue() {
        return mValue;
    }
}
