// The overlay settings screen's composable bodies: ScreenContent, TopBarContent and SettingsBody call them.
package ba

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cylano.app.usage_overlay.OverlaySettingActivity
import ja.ColorMode
import ja.ColorPreset
import ja.DisplayOptions
import ja.OverlayHelpers
import ja.OverlayPosition
import ja.OverlayRefresher
import l0.c1_2
import l0.s
import l0.w0_2
import ma.ColorTarget
import kotlin.math.roundToInt

/**
 * Wraps the screen body in MaterialTheme and calls settingsScreen on the current composer with
 * zero changed flags.
 */
@Composable
fun OverlaySettingsRoot(activity: OverlaySettingActivity) {
    MaterialTheme { activity.settingsScreen(0, s.of(currentComposer)) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverlayTopBar(onToggle: (Any?) -> Any?, enabledState: w0_2) {
    // The action switch gets a plain Modifier instead of SwitchRow's full-width default, so it
    // takes only its own size in the bar. Each flip is forwarded to onToggle, which alone decides
    // whether enabledState changes.
    TopAppBar({ Text("Overlay settings") }, actions = { SwitchRow("Overlay", enabledState, Modifier) { onToggle(it) } })
}

/** The settings in cards: position, appearance, display, preset colours, custom colours (Pro). */
@Composable
fun SettingsBodyContent(body: SettingsBody.OverlayArgs, padding: PaddingValues) = with(body) {
    /** Saves a setting; a running overlay re-reads allow-move on POSITION_CHANGED, the others on a refresh. */
    fun save(key: String, value: Any) {
        // Picks the typed setter by the value's runtime type. Int and Boolean values are stored as
        // such, and anything else is stored in its string form, such as an enum option's name.
        val edit = activity.getSharedPreferences("overlay_prefs", Context.MODE_PRIVATE).edit()
        if (value is Int) edit.putInt(key, value) else if (value is Boolean) edit.putBoolean(key, value) else edit.putString(key, "$value")
        edit.apply()
        // Keys containing allow_move, such as overlay_allow_move_to_system_area, send
        // POSITION_CHANGED, and every other key triggers a refresh. apply updates the in-memory
        // preferences at once, so either signal follows the new value.
        if (key.contains("allow_move")) OverlayHelpers.send(activity, "POSITION_CHANGED") else OverlayRefresher.refresh(activity)
    }
    // The scaffold padding is applied before the scroll and the 16dp padding after it, so the
    // inner padding scrolls along with the cards. Cards are spaced 12dp apart.
    Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Section("Position") {
            val at = positionState.value as OverlayPosition
            Row {
                // Each press moves the position by one tenth in the chosen direction; from (0.5,
                // 0.5), Up gives (0.5, 0.4) and Right gives (0.6, 0.5). The target is computed
                // from the position at composition time, so every press saves one step from the
                // value shown.
                listOf(Triple("Left", -1, 0), Triple("Up", 0, -1), Triple("Down", 0, 1), Triple("Right", 1, 0)).forEach { (label, x, y) ->
                    val moved = OverlayPosition(at.x + x / 10f, at.y + y / 10f)
                    // Equal weights give the four buttons equal shares of the row.
                    TextButton({
                        OverlaySettingActivity.savePosition(activity, owner, orientationState, positionState, isProUnlocked, moved)
                    }, Modifier.weight(1f)) { Text(label) }
                }
            }
            // The state is set before saving, and because the key contains allow_move, the save
            // sends POSITION_CHANGED instead of a refresh.
            SwitchRow("Allow over system bars", allowMoveState) {
                allowMoveState.value = it
                save("overlay_allow_move_to_system_area", it)
            }
        }
        Section("Appearance") {
            // Size has seven stops, from 0 to 6. Opacity runs from 0 to 100 with no ticks, and its
            // value is rounded to a whole number.
            LevelSlider("Size", sizeLevelState, 6) { save("overlay_size_level", it) }
            LevelSlider("Background opacity", opacityState, 100) { save("overlay_background_opacity", it) }
            SwitchRow("Show labels", labelsVisibleState) {
                labelsVisibleState.value = it
                save("overlay_labels_visible", it)
            }
        }
        // Style and layout options appear in one list. Each option writes only its own state and
        // key, so one style and one layout can be selected at the same time.
        Section("Display") {
            (DisplayOptions.Style.entries + DisplayOptions.Layout.entries).forEach { option ->
                val style = option is DisplayOptions.Style
                val state = if (style) displayStyleState else layoutStyleState
                Option(label(option), state.value == option) {
                    state.value = option
                    // The option's name string is stored through save's string branch, which
                    // triggers a refresh.
                    save(if (style) "overlay_display_style" else "overlay_layout_style", option.name)
                }
            }
        }
        // Selection and highlighting follow effectiveColorMode, while clicks change colorModeState
        // through updateColorMode.
        val preset = effectiveColorMode == ColorMode.PRESET
        Section(null, preset) {
            Option("Preset colours", preset) {
                OverlaySettingActivity.updateColorMode(activity, owner, colorModeState, orientation, isProUnlocked, ColorMode.PRESET)
            }
            ColorPreset.entries.forEach { option ->
                val current = presetState.value == option
                // An option shows as selected only while preset mode is active. Its trailing
                // preview is still told whether it is the stored preset.
                Option(label(option), preset && current, { composer, _ -> activity.presetPreview(option, current, composer as s, 0) }) {
                    OverlaySettingActivity.applyPreset(activity, owner, presetState, colorModeState, orientation, isProUnlocked, option)
                }
            }
        }
        Section(null, !preset) {
            // Without Pro the custom option is disabled and its label says so.
            Option(if (isProUnlocked) "Custom colours" else "Custom colours (Pro)", !preset, enabled = isProUnlocked) {
                OverlaySettingActivity.updateColorMode(activity, owner, colorModeState, orientation, isProUnlocked, ColorMode.CUSTOM)
            }
            // Each target's stored colour is read at composition, and that same int becomes the
            // editing colour when the row is clicked.
            ColorTarget.entries.forEach { target ->
                val color = (if (target == ColorTarget.TEXT) customTextColorState else customBackgroundColorState).intValue
                // Color(int).value is the packed colour as an unsigned number, and it is converted
                // to Long for colorRow.
                activity.colorRow("${label(target)} colour", Color(color).value.toLong(), isProUnlocked, {
                    // The editing colour is set before the target. A non-null target is what
                    // DialogStateEffect treats as the dialog being open.
                    editingColorState.value = color
                    dialogTargetState.value = target
                }, s.of(currentComposer), 0)
            }
        }
    }
}

/**
 * For example, TEXT becomes Text, and a name like LEFT_EDGE would become Left edge.
 */
private fun label(option: Enum<*>) = option.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

/** A card (settingsCard) with an optional title. */
@Composable
private fun SettingsBody.OverlayArgs.Section(title: String?, highlighted: Boolean = false, content: @Composable () -> Unit) {
    // The title line is drawn only when a title is given. The two colour cards pass null, so they
    // start directly with their option row.
    val block: @Composable () -> Unit = {
        Column(Modifier.padding(16.dp)) {
            if (title != null) Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
    // The block is passed wrapped and with zero changed flags, so every section goes through the
    // same settingsCard.
    activity.settingsCard(highlighted, t0.e_2(0, block, true), s.of(currentComposer), 0)
}

@Composable
private fun SettingsBody.OverlayArgs.Option(label: String, selected: Boolean, trailing: ((Any?, Any?) -> Any?)? = null, enabled: Boolean = true, onClick: () -> Unit) {
    // The click is wrapped in a new lambda, and the changed and defaults flags are both passed as
    // zero.
    activity.optionRow(label, selected, { onClick() }, enabled, trailing, s.of(currentComposer), 0, 0)
}

@Composable
private fun SwitchRow(label: String, state: w0_2, modifier: Modifier = Modifier.fillMaxWidth(), onChange: (Boolean) -> Unit) {
    // The state must hold a Boolean; a null or any other type fails this cast.
    val checked = state.value as Boolean
    // The whole row is toggleable, so a tap anywhere calls onChange with the flipped value.
    // SwitchRow never writes the state itself.
    Row(modifier.toggleable(checked, onValueChange = onChange).padding(8.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(label, Modifier.padding(end = 8.dp))
        // A null onCheckedChange makes the switch display-only, so each tap is handled once, by
        // the row.
        Switch(checked, null)
    }
}

/** A slider over 0..max, saved when let go. */
@Composable
private fun LevelSlider(label: String, state: c1_2, max: Int, onDone: (Int) -> Unit) {
    Text("$label: ${state.intValue}")
    // While dragging, the state holds the rounded value. Below 10, steps is max - 1, giving one
    // stop per integer (for max 6, that is five inner stops and seven in all); from 10 up it is 0,
    // giving a continuous track.
    Slider(state.intValue.toFloat(), { state.intValue = it.roundToInt() }, valueRange = 0f..max.toFloat(),
        steps = if (max < 10) max - 1 else 0, onValueChangeFinished = { onDone(state.intValue) })
}
