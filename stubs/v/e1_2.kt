// Compose foundation's SizeKt under its minified name: c fillMaxSize, b fillMaxWidth, d heightIn(min), h size, k width.
@file:JvmName("e1_2")

package v

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import z0.m_2

@JvmField val c: Modifier = Modifier.fillMaxSize()

fun b(modifier: Modifier, fraction: Float) = m_2(modifier.fillMaxWidth(fraction))

/** mask 2: max left at its default. */
fun d(modifier: Modifier, min: Float, mask: Int) = m_2(modifier.heightIn(min = min.dp))

fun h(modifier: Modifier, size: Float) = m_2(modifier.size(size.dp))

fun k(modifier: Modifier, width: Float) = m_2(modifier.width(width.dp))
