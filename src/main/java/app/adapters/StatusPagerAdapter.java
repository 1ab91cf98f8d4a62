/*
 * Feeds a ViewPager2 one page per status item. Each page is an image, video or audio fragment
 * chosen by the item's file type, with the item passed in its arguments. Item ids come from each
 * model's hashCode, which lets the pager keep or drop saved fragments when the list changes.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.player.AudioPlayerFragment;
import app.player.ImageViewerFragment;
import app.player.VideoPlayerFragment;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class StatusPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList<WhatsappStatusModel> statusItems;

    public final ArrayList<Fragment> fragments;

    public StatusPagerAdapter(FragmentActivity fa, ArrayList<WhatsappStatusModel> statusItems) {
        super(fa);
        this.statusItems = statusItems;
        this.fragments = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return statusItems.size();
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        Bundle args = new Bundle();
        args.putParcelable("status_item", statusItems.get(position));

        String fileType = ((WhatsappStatusModel) this.statusItems.get(position)).getFileType();
        // Any file type other than the image and video strings, null included, falls through to
        // the audio player.
        if (Objects.equals(fileType, "IMAGE_VIEW_TYPE")) {
            fragment = new ImageViewerFragment();
        } else if (Objects.equals(fileType, "VIDEO_VIEW_TYPE")) {
            fragment = new VideoPlayerFragment();
        } else {
            fragment = new AudioPlayerFragment();
        }

        fragment.setArguments(args);
        // Every created fragment is appended, so a page that is recreated after being dropped adds
        // a second entry.
        this.fragments.add(fragment);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // containsItem uses the same int-to-long hash, so the two methods agree. Two items with
        // equal hash codes share one id.
        return (long)((WhatsappStatusModel)statusItems.get(position)).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (WhatsappStatusModel item : statusItems) {
            if ((long) item.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
