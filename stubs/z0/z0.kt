// Compose UI's Modifier and Alignment under their minified names, handing on to the real ones.
package z0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Modifier; c is then. */
open class m_2(@JvmField val m: Modifier) : Modifier by m {
    fun c(other: m_2) = m_2(m.then(other.m))
    override fun equals(other: Any?) = other is m_2 && other.m == m
    override fun hashCode() = m.hashCode()
}

/** Modifier.Companion. */
class j_2 private constructor() : m_2(Modifier) {
    companion object {
        @JvmField val a = j_2()
    }
}

class d_2(v: Alignment.Vertical) : Alignment.Vertical by v

class e_2(a: Alignment) : Alignment by a

/** Alignment.Companion: D CenterVertically, x Center, t TopStart. */
object b_2 {
    @JvmField val D = d_2(Alignment.CenterVertically)
    @JvmField val x = e_2(Alignment.Center)
    @JvmField val t = e_2(Alignment.TopStart)
}
