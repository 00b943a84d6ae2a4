package z1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * ComposeUiNode.Companion under its minified name: b Constructor, c SetModifier, d SetResolvedCompositionLocals,
 * e SetMeasurePolicy, f SetCompositeKeyHash; g is newer Compose's node assertion, absent in 1.7, so a no-op.
 */
public final class f {
    private static final ComposeUiNode.Companion N = ComposeUiNode.Companion;
    public static final x_2 b = () -> N.getConstructor().invoke();
    public static final e_2 c = (node, value) -> N.getSetModifier().invoke((ComposeUiNode) node, (Modifier) value);
    public static final e_2 d = (node, value) -> N.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) value);
    public static final e_2 e = (node, value) -> N.getSetMeasurePolicy().invoke((ComposeUiNode) node, (MeasurePolicy) value);
    public static final e_2 f = (node, value) -> N.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
    public static final d_2 g = node -> Unit.INSTANCE;
}
