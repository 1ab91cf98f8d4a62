package com.bumptech.glide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The chats tab's hooks (not Glide's): its setup step, and the search filter (query, apply).
 */
public final class SelectionCallbacks {
    public static Function0<?> setupStartCallback;
    public static Function2<Object, Object, ?> chatsObservedCallback;

    private SelectionCallbacks() {
    }
}
