package app.adstate;

/** The state of a native-ad request kept per placement: whether it is still loading. */
public final class AdRequestState {
    public boolean inProgress;

    public AdRequestState(boolean inProgress) {
        this.inProgress = inProgress;
    }
}
