/*
 * Construction site kinds with integer codes, plus getEnum to turn a stored code back into its
 * constant.
 */
package br.com.quameza.domain.enums.constructionsite;

public enum ConstructionSiteTypeEnum {
    STANDARD(0),
    MULTISITE(1);

    private final int mValue;

    ConstructionSiteTypeEnum(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Reverses getValue, but any code other than 0 or 1 yields null, so callers must null-check
     * the result.
     */
    public static ConstructionSiteTypeEnum getEnum(int value) {
       switch (value) {
           case 0: return STANDARD;
           case 1: return MULTISITE;
           default: return null;
       }
    }
}
