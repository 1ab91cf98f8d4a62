/*
 * Small ArityLambda subclass whose only state is a type tag set by its constructor. The int
 * constructor passes 1 to the superclass and calls a_2.o with 1 and "level"; the no-argument one
 * passes 4.
 */
package app.core.priority;

import lambdas.ArityLambda;

public final class Priority extends ArityLambda {
    // 0 when created with a level, 1 otherwise
    public final int type;

    public Priority(int i) {
        super(1);
        this.type = 0;
        com.google.android.gms.internal.ads.a_2.o(1, "level");
    }

    public Priority() {
        super(4);
        this.type = 1;
    }
}
