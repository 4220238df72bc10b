/*
 * Construction site lifecycle states, each bound to a fixed integer code from 0 to 2 that getValue
 * returns.
 */
package br.com.quameza.domain.enums.constructionsite;

public enum ConstructionSiteStatusEnum {
    PROGRESS(0),
    FINISH(1),
    REMOVED(2);

    private final int mValue;

    ConstructionSiteStatusEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
