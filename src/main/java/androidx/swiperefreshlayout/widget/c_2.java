package androidx.swiperefreshlayout.widget;

/**
 * The spinner ring of the app's progress drawable (d_2): trim start/end and rotation now (e, f, g)
 * and at the start of a turn (k, l, m), its colours (i) and the current colour index (j).
 */
public final class c_2 {
    public float e;
    public float f;
    public float g;
    public float k;
    public float l;
    public float m;
    public int[] i = {0xFF000000};
    public int j;
    public int currentColor = 0xFF000000;
    /** Whether the arrow is shown. */
    public boolean n;

    /** Selects the colour at index. */
    public void a(int index) {
        j = index;
        currentColor = i[index];
    }
}
