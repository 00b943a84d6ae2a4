package a8;

import kotlin.NoWhenBranchMatchedException;

/** A merged exception class under its minified name; selector 13 is kotlin.NoWhenBranchMatchedException. */
public final class n_2 extends NoWhenBranchMatchedException {
    public n_2(int selector, byte unused) {
    }
}
