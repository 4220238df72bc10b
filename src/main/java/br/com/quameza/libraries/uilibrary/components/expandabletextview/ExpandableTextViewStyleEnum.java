package br.com.quameza.libraries.uilibrary.components.expandabletextview;

/**
 * HIDDEN shows the text cut to a few lines with the "see more" arrow; EXPANDABLE shows it whole
 * with the "see less" arrow.
 */
public enum ExpandableTextViewStyleEnum {
    HIDDEN,
    EXPANDABLE
}
