package n5;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import z0.m_2;

/** Compose UI's ComposedModifierKt under its minified name; A is materializeModifier. */
public final class a_2 {
    public static m_2 A(l0.s composer, Modifier modifier) {
        return new m_2(ComposedModifierKt.materializeModifier(composer, modifier));
    }
}
