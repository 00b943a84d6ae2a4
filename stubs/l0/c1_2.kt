package l0

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Compose's mutableIntStateOf under its minified name; g is getIntValue. */
class c1_2(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun g() = intValue
}
