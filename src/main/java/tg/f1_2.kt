/*
 * Kind selects what this lambda yields from owner: e_2.R over owner.j's array, owner.b's child
 * serializers, or descriptors of owner.b's type-parameter serializers.
 */
package tg

import kotlin.jvm.internal.Lambda

class f1_2(
    val owner: g1_2,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> com.bumptech.glide.e_2.R(owner, owner.j.value as Array<rg.g_2>)
        1 -> owner.b?.childSerializers() ?: x8.b_2.v
        else -> {
            val generated = owner.b
            val serializers = generated?.typeParametersSerializers()
            // A null b or a null serializer array passes null to i.
            p3.a_2.i(if (generated != null && serializers != null) serializers.map { it.getDescriptor() } else null)
        }
    }
}
