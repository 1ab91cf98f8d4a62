package app.sync2;

/**
 * A Throwable whose stateIndex of 0, 1 or 2 skips stack capture, which makes it cheap to create.
 * Any other index records the trace normally.
 */
public final class LightweightException extends Throwable {
	public final int stateIndex;

	public LightweightException(String message, int stateIndex) {
		super(message);
		this.stateIndex = stateIndex;
		// Throwable's constructor ran before stateIndex was set, so the trace is filled here
		fillInStackTrace();
	}

	private synchronized void skipFirstTrace() {}

	private synchronized void skipSecondTrace() {}

	private synchronized void skipThirdTrace() {}

	// Kinds 0 to 2 skip capturing the stack trace
	@Override
	public final synchronized Throwable fillInStackTrace() {
		switch (stateIndex) {
			case 0:
				skipFirstTrace();
				return this;
			case 1:
				skipSecondTrace();
				return this;
			case 2:
				skipThirdTrace();
				return this;
			default:
				return super.fillInStackTrace();
		}
	}

	/**
	 * stateIndex 3 falls to the default branch, so the full stack trace is captured.
	 */
	public LightweightException() {
		super("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
		this.stateIndex = 3;
		// Throwable's constructor ran before stateIndex was set, so the trace is filled here
		fillInStackTrace();
	}
}
