package models;

/**
 * One language of the language picker: its own name, its English name, an optional flag and its
 * language code (as the locale wrapper stores it).
 */
public final class LanguageItem {
    public final String primaryText;
    public final String secondaryText;
    public final Integer flagResId;
    public final String code;

    public LanguageItem(String primaryText, String secondaryText, Integer flagResId, String code) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.flagResId = flagResId;
        this.code = code;
    }
}
