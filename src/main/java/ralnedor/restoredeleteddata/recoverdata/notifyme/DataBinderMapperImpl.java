/*
 * Maps layout resource ids to binding objects for the data binding runtime. A layout id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local id from 1 to 23. The switch in
 * getDataBinder then checks the root view's tag against the one tag expected for that layout and
 * constructs the matching binding class. Layouts missing from the table give null. The constants,
 * the table entries and the switch cases have to be kept in step.
 */
package ralnedor.restoredeleteddata.recoverdata.notifyme;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AppsListBinding;
import app.databinding.AudioItemBinding;
import app.databinding.ChatItemBinding;
import app.databinding.DateItemBinding;
import app.databinding.DocItemBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.AppSelectionBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MessageItemBinding2;
import app.databinding.PermissionsBinding;
import app.databinding.PictureViewerBinding;
import app.databinding.RememberDisclaimerBinding;
import app.databinding.SavedStatusesBinding;
import app.databinding.SettingsBinding;
import app.databinding.SplashBinding;
import app.databinding.SplashBinding2;
import app.databinding.VideoItemBinding;
import app.databinding.VideoViewerBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.MessageItemBinding;
import app.databinding.StatusesBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because getDataBinder treats 0 as "not a layout of this mapper", and 0 is
   * what SparseIntArray.get returns for an absent key. Each value must be unique and have its own
   * case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAPPS = 1;

  private static final int LAYOUT_ACTIVITYGDPR = 2;

  private static final int LAYOUT_ACTIVITYINFOACTIVITY = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPICTUREVIEWER = 5;

  private static final int LAYOUT_ACTIVITYSAVEDSTATUS = 6;

  private static final int LAYOUT_ACTIVITYSEEMOREAPPS = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYVIDEOVIEW = 10;

  private static final int LAYOUT_ACTIVITYVIEWSTATUS = 11;

  private static final int LAYOUT_CHATUSERSITEMLIST = 12;

  private static final int LAYOUT_FRAGMENTLIVESTATUS = 13;

  private static final int LAYOUT_FRAGMENTRECOVERCHAT = 14;

  private static final int LAYOUT_LANGUAGESITEM = 15;

  private static final int LAYOUT_LIINCOMMINGMESSAGELAYOUT = 16;

  private static final int LAYOUT_LISENDREPLYLAYOUT = 17;

  private static final int LAYOUT_MEDIARECOVERYDATEITEM = 18;

  private static final int LAYOUT_MEDIARECOVERYDOCUMENTSITEM = 19;

  private static final int LAYOUT_MEDIARECOVERYIMAGESITEM = 20;

  private static final int LAYOUT_MEDIARECOVERYMUSICITEM = 21;

  private static final int LAYOUT_MEDIARECOVERYPDFFILESITEM = 22;

  private static final int LAYOUT_MEDIARECOVERYVIDEOSITEM = 23;

  /**
   * The capacity of 23 equals the number of put calls below. A new layout needs a put, a constant
   * and a switch case; without the put it silently falls through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are R.layout resource ids and values are the local constants. For example,
    // R.layout.activity_main maps to 4, which selects the MainActivityBinding case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apps, LAYOUT_ACTIVITYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gdpr, LAYOUT_ACTIVITYGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_activity, LAYOUT_ACTIVITYINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_viewer, LAYOUT_ACTIVITYPICTUREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_status, LAYOUT_ACTIVITYSAVEDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_more_apps, LAYOUT_ACTIVITYSEEMOREAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_view, LAYOUT_ACTIVITYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_status, LAYOUT_ACTIVITYVIEWSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_users_item_list, LAYOUT_CHATUSERSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_status, LAYOUT_FRAGMENTLIVESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_chat, LAYOUT_FRAGMENTRECOVERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.languages_item, LAYOUT_LANGUAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_incomming_message_layout, LAYOUT_LIINCOMMINGMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_send_reply_layout, LAYOUT_LISENDREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_recovery_date_item, LAYOUT_MEDIARECOVERYDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_recovery_documents_item, LAYOUT_MEDIARECOVERYDOCUMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_recovery_images_item, LAYOUT_MEDIARECOVERYIMAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_recovery_music_item, LAYOUT_MEDIARECOVERYMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_recovery_pdf_files_item, LAYOUT_MEDIARECOVERYPDFFILESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_recovery_videos_item, LAYOUT_MEDIARECOVERYVIDEOSITEM);
  }

  /**
   * Returns one dependent mapper, the data binding library's base-adapters mapper, in a raw list
   * sized for exactly that entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one root view in two steps: the lookup turns the resource id into a local
   * id, then the switch checks the tag and constructs the binding. Unknown ids return null. Known
   * ids with a null tag throw RuntimeException, and known ids with any other wrong tag throw
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block gives 0, fails the test below and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against string literals, so a tag that is not a String
      // never matches and ends in that case's exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0". A view whose tag names
      // another layout is rejected with the received value in the message rather than being bound.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPS: {
          if("layout/activity_apps_0".equals(tag)) {
            return new AppsListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_apps is invalid. Received: " + tag);
        }
        // activity_gdpr is bound with SplashBinding, while activity_splash further down uses
        // SplashBinding2, so the binding class names do not follow the layout names here.
        case  LAYOUT_ACTIVITYGDPR: {
          if("layout/activity_gdpr_0".equals(tag)) {
            return new SplashBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_gdpr is invalid. Received: " + tag);
        }
        // activity_info_activity produces a RememberDisclaimerBinding.
        case  LAYOUT_ACTIVITYINFOACTIVITY: {
          if("layout/activity_info_activity_0".equals(tag)) {
            return new RememberDisclaimerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREVIEWER: {
          if("layout/activity_picture_viewer_0".equals(tag)) {
            return new PictureViewerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_viewer is invalid. Received: " + tag);
        }
        // activity_saved_status produces StatusesBinding, whereas fragment_live_status below
        // produces SavedStatusesBinding; keep the pairs apart when editing.
        case  LAYOUT_ACTIVITYSAVEDSTATUS: {
          if("layout/activity_saved_status_0".equals(tag)) {
            return new StatusesBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_saved_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEMOREAPPS: {
          if("layout/activity_see_more_apps_0".equals(tag)) {
            return new AppSelectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_see_more_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding2(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // Each branch returns a fresh binding object built over the given view; nothing is cached
        // between calls.
        case  LAYOUT_ACTIVITYVIDEOVIEW: {
          if("layout/activity_video_view_0".equals(tag)) {
            return new VideoViewerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_video_view is invalid. Received: " + tag);
        }
        // activity_view_status is bound with ViewPagerBinding.
        case  LAYOUT_ACTIVITYVIEWSTATUS: {
          if("layout/activity_view_status_0".equals(tag)) {
            return new ViewPagerBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_view_status is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATUSERSITEMLIST: {
          if("layout/chat_users_item_list_0".equals(tag)) {
            return new ChatItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for chat_users_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTATUS: {
          if("layout/fragment_live_status_0".equals(tag)) {
            return new SavedStatusesBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_status is invalid. Received: " + tag);
        }
        // fragment_recover_chat is bound with PermissionsBinding.
        case  LAYOUT_FRAGMENTRECOVERCHAT: {
          if("layout/fragment_recover_chat_0".equals(tag)) {
            return new PermissionsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESITEM: {
          if("layout/languages_item_0".equals(tag)) {
            return new LanguageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for languages_item is invalid. Received: " + tag);
        }
        // The incoming-message layout maps to MessageItemBinding, and the send-reply layout in the
        // next case maps to MessageItemBinding2.
        case  LAYOUT_LIINCOMMINGMESSAGELAYOUT: {
          if("layout/li_incomming_message_layout_0".equals(tag)) {
            return new MessageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for li_incomming_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISENDREPLYLAYOUT: {
          if("layout/li_send_reply_layout_0".equals(tag)) {
            return new MessageItemBinding2(view);
          }
          throw new IllegalArgumentException("The tag for li_send_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIARECOVERYDATEITEM: {
          if("layout/media_recovery_date_item_0".equals(tag)) {
            return new DateItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for media_recovery_date_item is invalid. Received: " + tag);
        }
        // media_recovery_documents_item uses DocumentItemBinding, while
        // media_recovery_pdf_files_item further down uses DocItemBinding.
        case  LAYOUT_MEDIARECOVERYDOCUMENTSITEM: {
          if("layout/media_recovery_documents_item_0".equals(tag)) {
            return new DocumentItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for media_recovery_documents_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIARECOVERYIMAGESITEM: {
          if("layout/media_recovery_images_item_0".equals(tag)) {
            return new ImageItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for media_recovery_images_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIARECOVERYMUSICITEM: {
          if("layout/media_recovery_music_item_0".equals(tag)) {
            return new AudioItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for media_recovery_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIARECOVERYPDFFILESITEM: {
          if("layout/media_recovery_pdf_files_item_0".equals(tag)) {
            return new DocItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for media_recovery_pdf_files_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIARECOVERYVIDEOSITEM: {
          if("layout/media_recovery_videos_item_0".equals(tag)) {
            return new VideoItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for media_recovery_videos_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup. Every local id from 1 to 23 has a case
    // that either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts bound over several root views. The empty-array test comes first, so
   * views[0] is never read out of range. For a known layout only the first view's tag is checked,
   * and a null tag throws. Apart from that throw, every path returns null, because no layout has a
   * case in this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to layout id; it answers 0 for every tag, including null.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Names data binding variable ids: id 0 is "_all", and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
