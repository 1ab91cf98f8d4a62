package app.sync2;

// Node in a linked list of waiters held by SyncState
public final class Waiter {
  public volatile Thread thread;
   public volatile Waiter next;
   /**
    * Built through the int constructor, so SENTINEL never records a thread.
    */
   public static final Waiter SENTINEL = new Waiter(0);

   // Creates a node without registering the current thread
   public Waiter(int i) {}

   /**
    * SyncState.helper must already be set, because this constructor records the calling thread
    * through it.
    */
   public Waiter() {
      super();
      SyncState.helper.setWaiterThread(this, Thread.currentThread());
   }
}
