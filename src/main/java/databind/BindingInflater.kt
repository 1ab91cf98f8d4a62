package databind

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a data-binding layout into its binding class, not yet attached to the container.
 */
object BindingInflater {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId, container, false)
}
