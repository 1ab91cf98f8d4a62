/*
 * Reacts to observed changes for three fragments and picks both the fragment type and the behavior
 * by mode. Mode 0 clears and hides the live status ad container, mode 1 updates the chat list and
 * its native ad slot, and any other value clears and hides the deleted media container. The stored
 * fragment is cast to LiveStatusFragment, RecoverChatFragment or RecoverMediaFragment to match, so
 * a mismatch throws ClassCastException on the first change. Only mode 1 reads the changed value.
 * Each mode needs the fragment's binding to be set and throws through throwUninitialized when it
 * is not.
 */
package statusui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.adapters.AppsAndChatsAdapter;

import app.util.Checks;

import app.databinding.FragmentChatBinding;
import app.databinding.DeletedMediaBinding;
import app.databinding.MainBindingBase;

import kotlin.Unit;

import com.google.android.play.core.appupdate.b_2;

import functions.VoidCallback;

import java.util.ArrayList;
import java.util.List;

public final class StatusObserver implements Observer {
    public final int mode;
    public final Fragment fragment;

    public StatusObserver(Fragment fragment, int i2) {
        this.mode = i2;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.mode;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                int size = LiveStatusFragment.DEFAULT_STATE;
                Checks.checkNotNullParameter((LiveStatusFragment) fragment, "this$0");
                // Both container steps are skipped when currentAdContainer is null, but the
                // guideline step still needs mainStatusBinding.
                ViewGroup adContainer = ((LiveStatusFragment) fragment).currentAdContainer;
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                View adContainer2 = ((LiveStatusFragment) fragment).currentAdContainer;
                if (adContainer2 != null) {
                    adContainer2.setVisibility(8);
                }
                MainBindingBase mainBindingBase = ((LiveStatusFragment) fragment).mainStatusBinding;
                if (mainBindingBase != null) {
                    // A percent of 0.0 places the guideline at the start of its parent.
                    mainBindingBase.guideline.setGuidelinePercent(0.0f);
                    break;
                } else {
                    Checks.throwUninitialized("mainStatusBinding");
                    throw null;
                }
            case 1:
                List<Object> list = (List) obj;
                int size2 = RecoverChatFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter((RecoverChatFragment) fragment, "this$0");
                // Example: a null or empty list without ad-free gives true, so the native ad slot
                // is emptied and hidden. A list of one chat gives false, and loadNativeAd is
                // called only if the slot has no child views yet, so an ad already in place is not
                // loaded again.
                boolean z = (list == null || list.isEmpty()) && !Checks.isAdFree();
                if (z) {
                    FragmentChatBinding fragmentChatBinding = ((RecoverChatFragment) fragment).binding;
                    if (fragmentChatBinding != null) {
                        // The binding is read again before each step, and a null at either read
                        // throws.
                        fragmentChatBinding.nativeAdContainer.removeAllViews();
                        FragmentChatBinding fragmentChatBinding2 = ((RecoverChatFragment) fragment).binding;
                        if (fragmentChatBinding2 != null) {
                            fragmentChatBinding2.nativeAdContainer.setVisibility(8);
                        } else {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    FragmentChatBinding fragmentChatBinding3 = ((RecoverChatFragment) fragment).binding;
                    if (fragmentChatBinding3 != null) {
                        if (fragmentChatBinding3.nativeAdContainer.getChildCount() == 0) {
                            ((RecoverChatFragment) fragment).loadNativeAd();
                        }
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                Unit unit;
                if (list != null) {
                    // The whole list is written to the debug log under TAG_NotificationService.
                    Log.d("TAG_NotificationService", "chatlIST:" + list + " ");
                    RecoverChatFragment recoverChatFragment = (RecoverChatFragment) fragment;
                    // nativeAds is cleared and refilled in place, keeping the same list object.
                    ArrayList arrayList = recoverChatFragment.nativeAds;
                    arrayList.clear();
                    arrayList.addAll(list);
                    AppsAndChatsAdapter appsAndChatsAdapter = recoverChatFragment.adapter;
                    if (appsAndChatsAdapter != null) {
                        // items now points at nativeAds itself, so later changes to nativeAds are
                        // seen through the adapter too.
                        appsAndChatsAdapter.items = arrayList;
                        appsAndChatsAdapter.notifyDataSetChanged();
                        appsAndChatsAdapter.notifyDataSetChanged();
                        // b_2.p is optional. When set, it is invoked after the adapter refresh on
                        // this path and on the null-list path below.
                        kotlin.jvm.functions.Function0 cb = b_2.p;
                        if (cb != null) {
                            cb.invoke();
                        }
                        // For an empty list the empty view is shown; for a non-empty one it is
                        // hidden and chatsList is made visible.
                        if (arrayList.size() == 0) {
                            // In the empty case the visibility of chatsList is not touched; only
                            // the empty view is shown.
                            FragmentChatBinding fragmentChatBinding4 = recoverChatFragment.binding;
                            if (fragmentChatBinding4 != null) {
                                fragmentChatBinding4.emptyView.setVisibility(0);
                            } else {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            FragmentChatBinding fragmentChatBinding5 = recoverChatFragment.binding;
                            if (fragmentChatBinding5 != null) {
                                fragmentChatBinding5.emptyView.setVisibility(8);
                                fragmentChatBinding5.chatsList.setVisibility(0);
                            } else {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        // A non-null list with no adapter throws, so the adapter must exist before
                        // the first change arrives.
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                } else {
                    unit = null;
                }
                // unit stays null only when the list itself is null. The callback still runs, the
                // empty view is shown and chatsList is hidden.
                if (unit == null) {
                    kotlin.jvm.functions.Function0 voidCallback = b_2.p;
                    if (voidCallback != null) {
                        voidCallback.invoke();
                    }
                    FragmentChatBinding fragmentChatBinding6 = ((RecoverChatFragment) fragment).binding;
                    if (fragmentChatBinding6 != null) {
                        fragmentChatBinding6.emptyView.setVisibility(0);
                        FragmentChatBinding fragmentChatBinding7 = ((RecoverChatFragment) fragment).binding;
                        if (fragmentChatBinding7 != null) {
                            fragmentChatBinding7.chatsList.setVisibility(8);
                            break;
                        } else {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            default:
                // Any mode other than 0 and 1 lands here and treats the fragment as a
                // RecoverMediaFragment.
                int i3 = RecoverMediaFragment.DEFAULT_STATE;
                Checks.checkNotNullParameter((RecoverMediaFragment) fragment, "this$0");
                DeletedMediaBinding deletedMediaBinding = ((RecoverMediaFragment) fragment).binding;
                if (deletedMediaBinding != null) {
                    // The container is emptied as well as hidden.
                    deletedMediaBinding.mediaContainer.removeAllViews();
                    DeletedMediaBinding deletedMediaBinding2 = ((RecoverMediaFragment) fragment).binding;
                    if (deletedMediaBinding2 != null) {
                        deletedMediaBinding2.mediaContainer.setVisibility(8);
                        break;
                    } else {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
