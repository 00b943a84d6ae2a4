package com.cylano.app.usage_overlay

import android.app.Activity
import android.app.Dialog
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

// Reading and driving Compose screens under Robolectric. Each test class should call pass() in an
// @After, so that Compose's shared dispatcher is not left waiting on a dropped task.

/** Lets Compose apply state changes, and the main looper run for the given time. */
fun pass(millis: Long = 100) {
    Snapshot.sendApplyNotifications()
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis))
}

private fun root(v: View): RootForTest? =
    v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

/** The screen's semantics tree, merged or not, laid out (Robolectric draws no frame, and a frame is what remeasures). */
@OptIn(ExperimentalComposeUiApi::class)
fun semantics(activity: Activity, merged: Boolean = false): SemanticsNode {
    pass()
    val root = root(activity.window.decorView)!!
    root.measureAndLayoutForTest()
    return if (merged) root.semanticsOwner.rootSemanticsNode else root.semanticsOwner.unmergedRootSemanticsNode
}

private fun texts(n: SemanticsNode): List<String> =
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

/** Every text the screen shows, in tree order. */
fun shownTexts(activity: Activity): List<String> = texts(semantics(activity)).also { println("shown: $it") }

/** Every text a Compose dialog shows, in tree order. */
fun shownTexts(dialog: Dialog): List<String> =
    texts(root(dialog.window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).also { println("dialog: $it") }

private fun clickable(n: SemanticsNode, text: String): SemanticsNode? =
    n.children.firstNotNullOfOrNull { clickable(it, text) }
        ?: n.takeIf { SemanticsActions.OnClick in n.config && text in texts(n) }

/** Clicks the innermost clickable element that shows the text. */
fun click(activity: Activity, text: String) {
    val node = clickable(semantics(activity, merged = true), text) ?: error("nothing clickable shows '$text'")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    pass()
}
