package a1;

/** An R8 outline of two layout-node update steps: the composite key hash, then reconcile. */
public final class a_2 {
    public static void n(int key, l0.s composer, z1.e_2 setKey, l0.s sameComposer, z1.d_2 reconcile) {
        l0.t_2.q(composer, key, setKey);
        l0.t_2.u(sameComposer, reconcile);
    }
}
