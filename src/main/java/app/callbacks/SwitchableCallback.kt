package app.callbacks

/** The one-argument callback of tg.d1_2 under the name its callers use; kind selects the behaviour. */
class SwitchableCallback(target: Any, kind: Int) : tg.d1_2(target, kind)
