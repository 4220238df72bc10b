package br.com.quameza.libraries.uilibrary.components.severitylevelindicatorview;

import androidx.annotation.ColorRes;

import br.com.quameza.libraries.uilibrary.R;

/**
 * Severity of a disapproved inspection, from 1 (very light) to 5 (grave). The values are
 * consecutive, so callers step through the scale with value + 1 / value - 1.
 */
public enum SeverityLevelEnum {
    VERY_LIGHT(1, R.color.severity_level_very_light),
    LIGHT(2, R.color.severity_level_light),
    NORMAL(3, R.color.severity_level_normal),
    SERIOUS(4, R.color.severity_level_serious),
    GRAVE(5, R.color.severity_level_grave);

    private final int mValue;
    @ColorRes
    private final int mColor;

    SeverityLevelEnum(int value, @ColorRes int color) {
        this.mValue = value;
        this.mColor = color;
    }

    public int getValue() {
        return this.mValue;
    }

    @ColorRes
    public int getColor() {
        return this.mColor;
    }

    /**
     * Returns the level with the given value, or null for null or a value outside 1..5.
     */
    public static SeverityLevelEnum getEnum(Integer value) {
        if (value == null) {
            return null;
        }
        for (SeverityLevelEnum severityLevelEnum : values()) {
            if (severityLevelEnum.mValue == value) {
                return severityLevelEnum;
            }
        }
        return null;
    }
}
