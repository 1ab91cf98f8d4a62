/*
 * Bridges the platform's virtual-view accessibility calls to a VirtualViewHelper host.
 * performAction sends actions on virtual child ids to focus handling or to the host's own virtual
 * action callback, and sends actions on id -1 to the host view itself. Accessibility focus and
 * keyboard focus are kept as child ids on the host, with Integer.MIN_VALUE meaning that nothing
 * holds focus. createNodeInfo and findFocus build wrapped node info for the child the platform
 * asks about.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.WeakHashMap;

import nodeinfo.StatusItem;
import provider.NodeProvider;
import viewutils.ViewHelpers;

public final class ExploreByTouchAccessibilityHelper extends NodeProvider {
    public final VirtualViewHelper helper;

    public ExploreByTouchAccessibilityHelper(VirtualViewHelper helper) {
        super(9);
        this.helper = helper;
    }

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        boolean dataKey;
        int data;
        VirtualViewHelper host = helper;
        View host2 = host.hostView;
        // Any id other than -1 names a virtual child and goes through the switch; -1 means the
        // host view and skips to the end.
        if (i != -1) {
            switch (i2) {
                case 1:
                    return host.requestKeyboardFocus(i);
                case 2:
                    return host.clearKeyboardFocus(i);
                case 64: {
                    AccessibilityManager accessibilityManager = host.accessibilityManager;
                    // Accessibility focus is granted only while accessibility and touch
                    // exploration are both on. If either is off, or the child already holds focus,
                    // the method returns false.
                    if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                        data = host.accessibilityFocusedId;
                        if (data != i) {
                            // The old holder is cleared first with a 65536 (focus cleared) event,
                            // then the new one gets 32768 (focused). For example, moving focus
                            // from child 3 to child 5 sends "cleared" for 3, then "focused" for 5.
                            if (data != Integer.MIN_VALUE) {
                                host.accessibilityFocusedId = Integer.MIN_VALUE;
                                host.hostView.invalidate();
                                host.sendEvent(data, 65536);
                            }
                            host.accessibilityFocusedId = i;
                            host2.invalidate();
                            host.sendEvent(i, 32768);
                            return true;
                        }
                    }
                    return false;
                }
                case 128: {
                    data = host.accessibilityFocusedId;
                    // Clearing succeeds only for the child that currently holds accessibility
                    // focus; any other id returns false.
                    if (data != i) {
                        return false;
                    }
                    host.accessibilityFocusedId = Integer.MIN_VALUE;
                    host2.invalidate();
                    host.sendEvent(data, 65536);
                    return true;
                }
                default:
                    // Every other action code, including the keyboard focus ones handled above, is
                    // left to the host's virtual action handler.
                    return host.onPerformVirtualAction(i,i2,bundle);
            }
        }
        WeakHashMap weakHashMap = ViewHelpers.viewMap;
        // With id -1 the action runs on the real host view through the platform.
        dataKey = host2.performAccessibilityAction(i2, bundle);
        return dataKey;
    }

    @Override
    public final StatusItem createNodeInfo(int i) {
        // Wraps a new AccessibilityNodeInfo obtained from the host's node for this id, not the
        // host's node object itself.
        return new StatusItem(AccessibilityNodeInfo.obtain(helper.obtainNodeInfo(i).info));
    }

    @Override
    public final StatusItem findFocus(int i) {
        VirtualViewHelper host = helper;
        // Type 2 is the accessibility focus type; any other type reads the keyboard focus id.
        i = i == 2 ? host.accessibilityFocusedId : host.keyboardFocusedId;
        if (i == Integer.MIN_VALUE) {
            return null;
        } else {
            return createNodeInfo(i);
        }
    }
}
