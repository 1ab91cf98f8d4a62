package coroutines;

public final class RemovedWrapper {
    public final ImportDocumentWorker node;

    public RemovedWrapper(ImportDocumentWorker removedWrapper) {
        this.node = removedWrapper;
    }

    @Override
    public final String toString() {
        // Prints as Removed[<node>], using the node's own toString.
        return "Removed[" + this.node + ']';
    }
}
