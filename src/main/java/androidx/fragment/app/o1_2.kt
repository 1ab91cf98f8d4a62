package androidx.fragment.app

/**
 * The app's view-model owner producer (not AndroidX's): the main screen's tabs share the view models
 * of their activity (MainActivity loads the statuses the status tab shows), so the owner is the
 * fragment's activity.
 */
class o1_2(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = fragment.requireActivity()
}
