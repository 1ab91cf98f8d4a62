package androidx.recyclerview.widget;

/** RecyclerView.Adapter under the short name the app's adapters extend (holders are y1_2). */
public abstract class x0_2 extends RecyclerView.Adapter<y1_2> {
}
