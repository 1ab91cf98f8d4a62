package app.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import coroutine.lambda.ArityContinuationLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Ad SDK start-up as a coroutine body. With an application (AdManager.init, on IO) it initialises
 * the region's network, AdMob or Yandex, whose listener goes on in a coroutine on Main. Without one
 * (that Main step) it marks the SDKs ready, runs the loads that waited for them and calls callback.
 */
public class InitCoroutine extends ArityContinuationLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final Function0 callback;

    public InitCoroutine(Application application, Function0 callback, Continuation completion) {
        super(2, completion);
        this.application = application;
        this.callback = callback;
    }

    public InitCoroutine(Function0 callback, Continuation completion) {
        this(null, callback, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InitCoroutine(application, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (application != null) {
            if (AdUtils.isOnline(application)) {
                com.yandex.mobile.ads.common.MobileAds.initialize(application, new InitListener(0, callback));
            } else {
                MobileAds.initialize(application, new InitCompleteListener(callback));
            }
            return Unit.INSTANCE;
        }
        AdUtils.initSuspend(this);
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
