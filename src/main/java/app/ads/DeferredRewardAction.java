package app.ads;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the rewarded loading dialog ends (kind 0, AdMob): shows the held ad, whose reward goes
 * to onReward, or, with no ad, finishes the request at once.
 */
public final class DeferredRewardAction implements Function0<Unit> {
    private final RewardedHolder holder;
    private final Activity activity;
    private final Observer onReward;
    private final Observer onFinished;
    private final int kind;

    public DeferredRewardAction(RewardedHolder holder, Activity activity, Observer onReward, Observer onFinished, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.onReward = onReward;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        RewardedAd ad = holder.rewardedAd;
        if (ad != null) {
            ad.show(activity, reward -> onReward.onChanged(reward));
        } else {
            holder.loadingDialog = null;
            onFinished.onChanged(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
