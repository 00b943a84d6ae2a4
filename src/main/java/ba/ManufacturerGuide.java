package ba;

/** A maker's battery settings guide: its label and its steps (string resources). */
public final class ManufacturerGuide {
    public final int labelRes;
    public final int stepsRes;

    public ManufacturerGuide(int labelRes, int stepsRes) {
        this.labelRes = labelRes;
        this.stepsRes = stepsRes;
    }
}
