package com.applovin.impl;

/** R8's outline marker put before calls that need API 26; it has nothing to do at run time. */
public final class av {
    private av() {
    }

    public static void B() {
    }
}
