/*
 * Holds final references to the views of one screen, handed in once through the constructor and
 * kept for the life of the binding, with the root view going to the ViewBinding base. Getters then
 * expose the same views under the names the screen's code uses. A getter's name often differs from
 * the field it returns, so check the getter before changing a field. Two pairs of getters return
 * the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import v0.ViewBinding;

/**
 * Declared abstract though it adds no abstract members of its own, so it is only ever used through
 * a subclass that supplies the views.
 */
public abstract class BaseScreenBinding extends ViewBinding {
    /**
     * Exposed as getLoadingLayout, not as getMainToolbar; the two toolbar getters return
     * sectionLayoutFive instead.
     */
    @NonNull
    public final ConstraintLayout mainToolbarLayout;

    @NonNull
    public final ConstraintLayout rememberLayout;

    @NonNull
    public final ConstraintLayout limitationsLayout;

    @NonNull
    public final ConstraintLayout disclaimerLayout;

    @NonNull
    public final ConstraintLayout sectionLayoutOne;

    @NonNull
    public final ConstraintLayout sectionLayoutTwo;

    @NonNull
    public final ConstraintLayout sectionLayoutThree;

    @NonNull
    public final ConstraintLayout sectionLayoutFour;

    @NonNull
    public final ConstraintLayout sectionLayoutFive;

    @NonNull
    public final EditText searchInput;

    /**
     * A nested binding rather than a single view; getTutorialLayout and getAppBar both return this
     * one instance.
     */
    @NonNull
    public final AddAppsTutorialBinding toolbarInclude;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ImageView photoIcon;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    /**
     * Returned by getIvPro, so that getter hands out a LottieAnimationView rather than an
     * ImageView.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageEight;

    @NonNull
    public final ImageView imageNine;

    @NonNull
    public final ImageView imageTen;

    @NonNull
    public final ImageView imageEleven;

    @NonNull
    public final ImageView imageTwelve;

    @NonNull
    public final ImageView imageThirteen;

    @NonNull
    public final ImageView imageFourteen;

    @NonNull
    public final ImageView imageFifteen;

    @NonNull
    public final ImageView imageSixteen;

    @NonNull
    public final ImageView imageSeventeen;

    @NonNull
    public final ImageView imageEighteen;

    /**
     * Returned by getRefreshPromptView; it is a separate animation from animationView.
     */
    @NonNull
    public final LottieAnimationView progressAnimation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView bulletTextOne;

    @NonNull
    public final TextView bulletTextTwo;

    @NonNull
    public final TextView bulletTextThree;

    @NonNull
    public final TextView bulletTextFour;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ViewPager2 pager;

    public BaseScreenBinding(@NonNull View _root, ConstraintLayout mainToolbarLayout,
            ConstraintLayout rememberLayout, ConstraintLayout limitationsLayout,
            ConstraintLayout disclaimerLayout, ConstraintLayout sectionLayoutOne,
            ConstraintLayout sectionLayoutTwo, ConstraintLayout sectionLayoutThree,
            ConstraintLayout sectionLayoutFour, ConstraintLayout sectionLayoutFive,
            EditText searchInput, AddAppsTutorialBinding toolbarInclude,
            ImageView backIcon, ImageView shareIcon, ImageView photoIcon, ImageView imageOne,
            ImageView imageTwo, ImageView imageThree, ImageView imageFour,
            LottieAnimationView animationView, ImageView imageFive, ImageView imageSix,
            ImageView imageSeven, ImageView imageEight, ImageView imageNine,
            ImageView imageTen, ImageView imageEleven, ImageView imageTwelve,
            ImageView imageThirteen, ImageView imageFourteen, ImageView imageFifteen,
            ImageView imageSixteen, ImageView imageSeventeen, ImageView imageEighteen,
            LottieAnimationView progressAnimation, ConstraintLayout contentLayout, TextView titleText, TextView descriptionText,
            TextView bulletTextOne, TextView bulletTextTwo, TextView bulletTextThree,
            TextView bulletTextFour, TextView footerText, ViewPager2 pager) {
        // Java requires the super call first, so the root reaches the base before any field here
        // is assigned.
        super(_root, 0, null);
        this.mainToolbarLayout = mainToolbarLayout;
        this.rememberLayout = rememberLayout;
        this.limitationsLayout = limitationsLayout;
        this.disclaimerLayout = disclaimerLayout;
        this.sectionLayoutOne = sectionLayoutOne;
        this.sectionLayoutTwo = sectionLayoutTwo;
        this.sectionLayoutThree = sectionLayoutThree;
        this.sectionLayoutFour = sectionLayoutFour;
        this.sectionLayoutFive = sectionLayoutFive;
        this.searchInput = searchInput;
        this.toolbarInclude = toolbarInclude;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.photoIcon = photoIcon;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.animationView = animationView;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.imageThirteen = imageThirteen;
        this.imageFourteen = imageFourteen;
        this.imageFifteen = imageFifteen;
        this.imageSixteen = imageSixteen;
        this.imageSeventeen = imageSeventeen;
        this.imageEighteen = imageEighteen;
        this.progressAnimation = progressAnimation;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bulletTextOne = bulletTextOne;
        this.bulletTextTwo = bulletTextTwo;
        this.bulletTextThree = bulletTextThree;
        this.bulletTextFour = bulletTextFour;
        this.footerText = footerText;
        this.pager = pager;
    }

    // The names the main screen and its helpers use for these views.
    public ConstraintLayout getLoadingLayout() {
        // Returns mainToolbarLayout despite that field's name; code that needs the toolbar should
        // use getMainToolbar or getToolbarLayout.
        return mainToolbarLayout;
    }

    /**
     * The three tabs pair up across fields with unrelated names: messages use rememberLayout,
     * imageFour and footerText; media use limitationsLayout, imageThree and descriptionText;
     * status use sectionLayoutOne, imageTwo and titleText.
     */
    public ConstraintLayout getTabMessages() {
        return rememberLayout;
    }

    public ConstraintLayout getTabMedia() {
        return limitationsLayout;
    }

    public ConstraintLayout getTabStatus() {
        return sectionLayoutOne;
    }

    public ImageView getIvTabMessages() {
        return imageFour;
    }

    public ImageView getIvTabMedia() {
        return imageThree;
    }

    public ImageView getIvTabStatus() {
        return imageTwo;
    }

    public TextView getTvTabMessages() {
        return footerText;
    }

    public TextView getTvTabMedia() {
        return descriptionText;
    }

    public TextView getTvTabStatus() {
        return titleText;
    }

    public ConstraintLayout getLyBottomNav() {
        return contentLayout;
    }

    public ViewPager2 getViewPager() {
        return pager;
    }

    public TextView getTvAppName() {
        return bulletTextOne;
    }

    /**
     * getMainToolbar and getToolbarLayout return the same sectionLayoutFive object, so a change
     * made through either one shows through the other.
     */
    public ConstraintLayout getMainToolbar() {
        return sectionLayoutFive;
    }

    public ConstraintLayout getToolbarLayout() {
        return sectionLayoutFive;
    }

    /**
     * Search is built from disclaimerLayout as its container, searchInput for the text, and
     * imageFive, imageSix and imageSeven for the search, close and clear icons.
     */
    public ConstraintLayout getSearchLayout() {
        return disclaimerLayout;
    }

    public EditText getEtSearchChat() {
        return searchInput;
    }

    public ImageView getIvSearch() {
        return imageFive;
    }

    public ImageView getIvCloseSearch() {
        return imageSix;
    }

    public ImageView getIvClearSearch() {
        return imageSeven;
    }

    public ImageView getIvAppFilter() {
        return backIcon;
    }

    public ImageView getIvSettings() {
        return imageEight;
    }

    public LottieAnimationView getIvPro() {
        return animationView;
    }

    public LottieAnimationView getRefreshPromptView() {
        return progressAnimation;
    }

    /**
     * The filter toolbar, selection toolbar and selection bar are sectionLayoutTwo, Three and
     * Four; the count, selection text and hint that follow are bulletTextTwo, Three and Four.
     */
    public ConstraintLayout getFilterToolbar() {
        return sectionLayoutTwo;
    }

    public ConstraintLayout getSelectionToolbar() {
        return sectionLayoutThree;
    }

    public ConstraintLayout getSelectionBar() {
        return sectionLayoutFour;
    }

    public TextView getTvTotalCount() {
        return bulletTextTwo;
    }

    public TextView getTvSelectionText() {
        return bulletTextThree;
    }

    public TextView getTvSelectionHint() {
        return bulletTextFour;
    }

    public ImageView getIvMoreApps() {
        return shareIcon;
    }

    /**
     * Select-all differs per tab: imageTen for messages, imageTwelve for status and imageEleven
     * for media.
     */
    public ImageView getIvSelectAllMessages() {
        return imageTen;
    }

    /**
     * Selection close, delete and share use imageEighteen, imageSeventeen and imageFifteen, in
     * that order.
     */
    public ImageView getBtnSelectionClose() {
        return imageEighteen;
    }

    public ImageView getBtnSelectionDelete() {
        return imageSeventeen;
    }

    public ImageView getBtnSelectionShare() {
        return imageFifteen;
    }

    /**
     * Status actions are spread out: delete is imageOne, save imageFourteen, share imageSixteen
     * and repost imageNine.
     */
    public ImageView getBtnStatusDelete() {
        return imageOne;
    }

    public ImageView getIvSelectAllStatus() {
        return imageTwelve;
    }

    public ImageView getBtnStatusSave() {
        return imageFourteen;
    }

    public ImageView getBtnStatusShare() {
        return imageSixteen;
    }

    public ImageView getBtnStatusRepost() {
        return imageNine;
    }

    /**
     * Media delete uses photoIcon, while media share is imageThirteen.
     */
    public ImageView getBtnMediaDelete() {
        return photoIcon;
    }

    public ImageView getIvSelectAllMedia() {
        return imageEleven;
    }

    public ImageView getBtnMediaShare() {
        return imageThirteen;
    }

    public AddAppsTutorialBinding getTutorialLayout() {
        return toolbarInclude;
    }

    /**
     * The same instance as getTutorialLayout, so both names refer to one nested binding.
     */
    public AddAppsTutorialBinding getAppBar() {
        return toolbarInclude;
    }

    public View getRootLayout() {
        return getRoot();
    }
}
