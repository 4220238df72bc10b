package br.com.quameza.domain.enums.constructionsite;

/**
 * Problems identified may come from these ways.
 */
public enum ProblemsIdentifiedEnum {
    SERVICE_INSPECTION_FORM_FILLED(0),
    OCCURRENCE(1);

    private final int mValue;

    ProblemsIdentifiedEnum(int status) {
        mValue = status;
    }

    /**
     * Returns the fixed int code of this source, 0 or 1.
     */
    public int getValue() {
        return mValue;
    }
}
