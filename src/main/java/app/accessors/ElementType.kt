package app.accessors

/** The accessibility role of a view element, with the name it has in JSON. */
enum class ElementType(val value: String) {
    NONE("none"),
    BUTTON("button"),
    IMAGE("image"),
    TEXT("text"),
    EDIT_TEXT("edit_text"),
    HEADER("header"),
    TAB_BAR("tab_bar"),
    LIST("list"),
    SELECT("select"),
    AUTO("auto")
}
