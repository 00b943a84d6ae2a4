package l0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Composer (ComposerImpl) under its minified name: a Java class implementing the real
 * androidx.compose.runtime.Composer by delegation (it is sealed only for Kotlin), so Java code can
 * hand it to real composables, plus the minified members the Java screens call.
 */
public final class s implements Composer {
    private final Composer c;
    /** inserting; kept current after every call that starts, ends or skips a group. */
    public boolean S;
    /** The composite key hash (compoundKeyHash, widened), kept current like S. */
    public long T;

    private s(Composer c) {
        this.c = c;
        sync();
    }

    /** The wrapper for a real composer, or the composer itself when it is one. */
    public static s of(Composer composer) {
        return composer instanceof s ? (s) composer : new s(composer);
    }

    /**
     * S and T are copies refreshed only here, so they are current only after calls made through
     * this wrapper; the real composer reads its live fields instead.
     */
    private void sync() {
        S = c.getInserting();
        T = c.getCompoundKeyHash();
    }

    /** startRestartGroup. */
    public s X(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: null when the group read no state; else the scope whose d runs on recomposition. */
    public q1_2 r() {
        // Unlike the real composer, which returns its own scope, this registers a fresh q1_2 as
        // the scope's block and returns that instead. A d set afterwards still takes effect,
        // because q1_2 reads d each time it runs. For example, a caller that assigns d right after
        // r() gets that lambda run on the next recomposition.
        ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) {
            return null;
        }
        q1_2 restart = new q1_2();
        scope.updateScope(restart);
        return restart;
    }

    /** changedInstance. */
    public boolean h(Object value) {
        return c.changedInstance(value);
    }

    /** shouldExecute(parametersChanged, flags), in its Compose 1.7 form. */
    public boolean O(int flags, boolean parametersChanged) {
        return parametersChanged || !c.getSkipping();
    }

    /** rememberedValue. */
    public Object L() {
        return c.rememberedValue();
    }

    /** updateRememberedValue. */
    public void g0(Object value) {
        c.updateRememberedValue(value);
    }

    /** changed(Int). */
    public boolean d(int value) {
        return c.changed(value);
    }

    /** changed(Long). */
    public boolean e(long value) {
        return c.changed(value);
    }

    /** changed(Any?). */
    public boolean f(Object value) {
        return c.changed(value);
    }

    /** changed(Boolean). */
    public boolean g(boolean value) {
        return c.changed(value);
    }

    /** startReplaceGroup. */
    public void W(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): false ends a replace group, true a node. */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** consume(CompositionLocal). */
    @SuppressWarnings("unchecked")
    public Object j(Object local) {
        return c.consume((CompositionLocal<Object>) local);
    }

    /** skipToGroupEnd. */
    public void R() {
        skipToGroupEnd();
    }

    /** currentCompositionLocalMap, startReusableNode, createNode(factory), useNode. */
    public k1_2 l() { return new k1_2(c.getCurrentCompositionLocalMap()); }
    public void Z() { startReusableNode(); }
    public void k(z1.x_2 factory) { createNode(factory); }
    public void j0() { useNode(); }

    // Composer, by delegation
    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int p0) { c.startReplaceableGroup(p0); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int p0) { c.startReplaceGroup(p0); sync(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int p0, Object p1) { c.startMovableGroup(p0, p1); sync(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); sync(); }
    @Override public void startDefaults() { c.startDefaults(); sync(); }
    @Override public void endDefaults() { c.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int p0) { Composer result = c.startRestartGroup(p0); sync(); return result; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope result = c.endRestartGroup(); sync(); return result; }
    @Override public void insertMovableContent(MovableContent<?> p0, Object p1) { c.insertMovableContent(p0, p1); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> p0) { c.insertMovableContentReferences(p0); }
    @Override public void sourceInformation(String p0) { c.sourceInformation(p0); }
    @Override public void sourceInformationMarkerStart(int p0, String p1) { c.sourceInformationMarkerStart(p0, p1); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean p0) { c.deactivateToEndGroup(p0); sync(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); sync(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> p0) { c.createNode(p0); }
    @Override public void useNode() { c.useNode(); }
    @Override public void endNode() { c.endNode(); sync(); }
    @Override public void startReusableGroup(int p0, Object p1) { c.startReusableGroup(p0, p1); sync(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); sync(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int p0) { c.endToMarker(p0); sync(); }
    @Override public <V, T> void apply(V p0, Function2<? super T, ? super V, Unit> p1) { c.apply(p0, p1); }
    @Override public Object joinKey(Object p0, Object p1) { return c.joinKey(p0, p1); }
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object p0) { c.updateRememberedValue(p0); }
    @Override public boolean changed(Object p0) { return c.changed(p0); }
    @Override public void recordUsed(RecomposeScope p0) { c.recordUsed(p0); }
    @Override public void recordSideEffect(Function0<Unit> p0) { c.recordSideEffect(p0); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> p0) { return c.consume(p0); }
    @Override public void startProviders(ProvidedValue<?>[] p0) { c.startProviders(p0); sync(); }
    @Override public void endProviders() { c.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> p0) { c.startProvider(p0); sync(); }
    @Override public void endProvider() { c.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
    @Override public boolean changed(boolean p0) { return c.changed(p0); }
    @Override public boolean changed(char p0) { return c.changed(p0); }
    @Override public boolean changed(byte p0) { return c.changed(p0); }
    @Override public boolean changed(short p0) { return c.changed(p0); }
    @Override public boolean changed(int p0) { return c.changed(p0); }
    @Override public boolean changed(float p0) { return c.changed(p0); }
    @Override public boolean changed(long p0) { return c.changed(p0); }
    @Override public boolean changed(double p0) { return c.changed(p0); }
    @Override public boolean changedInstance(Object p0) { return c.changedInstance(p0); }
}
