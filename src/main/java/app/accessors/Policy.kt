package app.accessors

/** How a value is merged, with the name it has in JSON. */
enum class Policy(val value: String) {
    DEFAULT("default"),
    MERGE("merge"),
    EXCLUDE("exclude")
}
