/*
 * Forwards a rewarded ad's events to observers supplied by the caller and to the holder's tracker.
 * Shows and clicks reach both, impressions reach only the tracker, and rewards pass the Reward
 * object on. Dismissal clears holder.rewardedAd before onDismiss is told.
 */
package yandexads;

import androidx.lifecycle.Observer;

import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import kotlin.Unit;

/** The ad manager's Yandex rewarded listener: passes the ad's events to the caller's observers. */
public final class YandexRewardedEventListener implements RewardedAdEventListener {
    private final YandexRewardedHolder holder;
    private final Observer onShow;
    private final Observer onDismiss;
    private final Observer onFailure;
    private final Observer onClick;
    private final Observer onReward;

    public YandexRewardedEventListener(YandexRewardedHolder holder, Observer onShow, Observer onDismiss, Observer onFailure, Observer onClick, Observer onReward) {
        this.holder = holder;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.onFailure = onFailure;
        this.onClick = onClick;
        this.onReward = onReward;
    }

    @Override
    public void onAdShown() {
        onShow.onChanged(Unit.INSTANCE);
        // The caller's observer runs before the tracker records the show.
        holder.tracker().trackAdShow();
    }

    @Override
    public void onAdDismissed() {
        // Cleared first, so by the time onDismiss runs the holder's ad() already returns null and
        // the dismissed ad cannot be handed out again.
        holder.rewardedAd = null;
        onDismiss.onChanged(Unit.INSTANCE);
    }

    @Override
    public void onAdClicked() {
        onClick.onChanged(Unit.INSTANCE);
        holder.tracker().trackAdClicked();
    }

    @Override
    public void onAdImpression(ImpressionData impressionData) {
        holder.tracker().trackAdImpression();
    }

    @Override
    public void onRewarded(Reward reward) {
        // Unlike the other observers, this one receives the Reward itself rather than Unit.
        onReward.onChanged(reward);
    }
}
