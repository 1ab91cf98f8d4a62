package app.converters

/** A parameter of an expression function: its type and whether it takes any number of values. */
class Parameter(val type: Enum<*>, val isVararg: Boolean)
