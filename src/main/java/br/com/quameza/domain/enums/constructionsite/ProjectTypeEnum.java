/*
 * Project categories, each tied to an integer code from 0 to 2 through getValue.
 */
package br.com.quameza.domain.enums.constructionsite;

public enum ProjectTypeEnum {
    COMMERCIAL(0),
    RESIDENTIAL(1),
    PUBLIC(2);

    private final int mValue;

    ProjectTypeEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
