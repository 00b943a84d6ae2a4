// material3's Scaffold under its minified name, handing on to the real one.
@file:JvmName("w2_2")

package i0

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import t0.e_2

/**
 * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
 * containerColor, contentColor, contentWindowInsets, content). The callers default slots 2-8 (mask 508),
 * so the real defaults apply there.
 */
@Composable
fun a(
    modifier: Modifier,
    topBar: e_2,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    contentWindowInsets: Any? = null,
    content: e_2,
) {
    Scaffold(modifier, topBar = { topBar(currentComposer, 0) }, content = { content(it, currentComposer, 0) })
}
