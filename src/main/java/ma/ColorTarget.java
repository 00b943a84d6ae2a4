package ma;

/** Which custom colour the picker edits. */
public enum ColorTarget {
    TEXT,
    BACKGROUND
}
