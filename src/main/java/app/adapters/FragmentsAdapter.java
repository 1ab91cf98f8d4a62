/*
 * Backs a ViewPager2 with fragment instances the caller adds to the fragments list. The page count
 * is the list size, and createFragment returns the stored instance at that position.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.Checks;

import java.util.ArrayList;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentsAdapter extends FragmentStateAdapter {
    /**
     * Must be filled before the pager asks for pages; a position beyond the list makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public final ArrayList fragments;

    public FragmentsAdapter(FragmentActivity activity) {
        super(activity);
        Checks.checkNotNullParameter(activity, "fa");
        this.fragments = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Object obj = this.fragments.get(i);
        Checks.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }
}
