/*
 * Binds a CreateFamilyViewModel to a screen with a banner, a header card (avatar, name, family id,
 * member count), four option cards (first, second, match, rank), three fixed menu items and a list
 * of RoomItemViewModel rows. Each observable the view model exposes is registered under a
 * local id. When one reports a change, onFieldChange sets that id's bit in mDirtyFlags and the
 * base class schedules a rebind. executeBindings then takes and clears the flags, rereads only the
 * values whose masks meet them, and writes those values into the views under the same masks.
 * Clicks on seven layouts go through ClickHandler objects back into _internalCallbackOnClick,
 * which forwards them to the view model or to an option card's callback.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BindingAdapterForBanner;
import com.dratavan.cutesound.bindadapter.BindingAdapterForRecyclerView;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.generated.callback.ClickHandler;
import com.dratavan.cutesound.home.adapter.BindingPagerAdapter;
import com.dratavan.cutesound.home.adapter.FindStarFamilyAdapter;
import com.dratavan.cutesound.home.viewmodel.CreateFamilyViewModel;
import com.dratavan.cutesound.home.viewmodel.OptionItemViewModel;
import com.dratavan.cutesound.home.viewmodel.RoomItemViewModel;
import com.dratavan.cutesound.home.viewmodel.EntryItemViewModel;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.BindingColorItemDecoration;
import com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager.BindingLinearLayoutManager;
import com.dratavan.xchat_android_core.BR;

/**
 * Reads banner, btnLayout, familyList and mHomeViewModel, which are inherited from BannerBinding3
 * rather than declared here. Implements ClickHandler.Listener so that the listeners built in the
 * constructor report clicks back to this object.
 */
public class FindStarFamilyBinding extends BannerBinding3 implements ClickHandler.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and finds every view
     * directly in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 26 to 32 of the bindings array. These views carry no bound
     * expressions; the constructor only hands them to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.tv_sub_title, 27);
        sViewsWithIds.put(R.id.tv_more, 28);
        sViewsWithIds.put(R.id.rl_msg_hall_container, 29);
        sViewsWithIds.put(R.id.tv_new_ait_tip, 30);
        sViewsWithIds.put(R.id.rv_hall_msg_list, 31);
        sViewsWithIds.put(R.id.tv_find, 32);
    }
    /**
     * Bits 0 to 23 match the local field ids handled in onFieldChange. Bit 24 (0x1000000) means
     * the view model was replaced, and bit 25 (0x2000000) means everything is invalid. The initial
     * -1 is overwritten with bit 25 alone when the constructor calls invalidateAll, which is
     * enough because every mask in executeBindings includes bit 25. Every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    /**
     * Shown or hidden only through the view model's hasFamily field.
     */
    @NonNull
    private final com.dratavan.cutesound.ui.widget.RectLayout rectLayout2;
    @NonNull
    private final android.widget.LinearLayout firstItemLayout;
    @NonNull
    private final android.widget.ImageView firstItemImage;
    @NonNull
    private final android.widget.TextView firstItemText;
    @NonNull
    private final android.widget.LinearLayout secondItemLayout;
    @NonNull
    private final android.widget.ImageView secondItemImage;
    @NonNull
    private final android.widget.TextView secondItemText;
    /**
     * Unlike the first two option layouts, the third, fourth and fifth layouts get no bound
     * visibility, image or text. They only get click listeners, and the third and fourth also get
     * a fixed background.
     */
    @NonNull
    private final android.widget.LinearLayout thirdItemLayout;
    @NonNull
    private final android.widget.LinearLayout fourthItemLayout;
    @NonNull
    private final android.widget.LinearLayout fifthItemLayout;
    /**
     * Loaded from the view model's label string through ViewAdapter.setNomalUrl.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView headerImage;
    @NonNull
    private final android.widget.TextView nameText;
    /**
     * Shows subtitle after it is inserted into the family_id string resource.
     */
    @NonNull
    private final android.widget.TextView familyIdText;
    /**
     * Shows hint after it is inserted into the family_member_count string resource.
     */
    @NonNull
    private final android.widget.TextView memberCountText;
    /**
     * Receives only a fixed background, applied on the full invalidation pass.
     */
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    /**
     * Its visibility follows the view model's loginVisible field.
     */
    @NonNull
    private final android.widget.LinearLayout sectionLayout;
    /**
     * The match card's container. Its visibility, image and text come from thirdOption, and it
     * carries the listener with source id 1.
     */
    @NonNull
    private final android.widget.LinearLayout matchLayout;
    @NonNull
    private final android.widget.ImageView matchImage;
    @NonNull
    private final android.widget.TextView matchText;
    /**
     * The rank card's container. Its visibility, image and text come from fourthOption, and it carries
     * the listener with source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout rankLayout;
    @NonNull
    private final android.widget.ImageView rankImage;
    @NonNull
    private final android.widget.TextView rankText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener matchClickListener;
    /**
     * Each listener is built once in the constructor and attached only in the bit-25 block of
     * executeBindings. The reference never changes after that.
     */
    @Nullable
    private final android.view.View.OnClickListener fifthItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener fourthItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstItemClickListener;
    @Nullable
    private final android.view.View.OnClickListener rankClickListener;

    /**
     * mapBindings walks root and collects the 33 views of this layout, slots 0 to 32, into an
     * array that the private constructor unpacks by index.
     */
    public FindStarFamilyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers used here must agree with the layout. A wrong index hands back either the
     * wrong view or an object that fails the cast.
     */
    private FindStarFamilyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local observable ids this binding registers, matching cases 0 to 23
        // in onFieldChange. The other arguments are the views the superclass keeps, in its
        // parameter order.
        super(bindingComponent, root, 24
            , (com.dratavan.cutesound.ui.widget.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.dratavan.cutesound.ui.widget.RectLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing each tag removes the marker the layout set so that mapBindings could locate the
        // view.
        this.banner.setTag(null);
        this.btnLayout.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.rectLayout2 = (com.dratavan.cutesound.ui.widget.RectLayout) bindings[1];
        this.rectLayout2.setTag(null);
        this.firstItemLayout = (android.widget.LinearLayout) bindings[10];
        this.firstItemLayout.setTag(null);
        this.firstItemImage = (android.widget.ImageView) bindings[11];
        this.firstItemImage.setTag(null);
        this.firstItemText = (android.widget.TextView) bindings[12];
        this.firstItemText.setTag(null);
        this.secondItemLayout = (android.widget.LinearLayout) bindings[13];
        this.secondItemLayout.setTag(null);
        this.secondItemImage = (android.widget.ImageView) bindings[14];
        this.secondItemImage.setTag(null);
        this.secondItemText = (android.widget.TextView) bindings[15];
        this.secondItemText.setTag(null);
        this.thirdItemLayout = (android.widget.LinearLayout) bindings[16];
        this.thirdItemLayout.setTag(null);
        this.fourthItemLayout = (android.widget.LinearLayout) bindings[17];
        this.fourthItemLayout.setTag(null);
        this.fifthItemLayout = (android.widget.LinearLayout) bindings[18];
        this.fifthItemLayout.setTag(null);
        this.headerImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[19];
        this.headerImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[20];
        this.nameText.setTag(null);
        this.familyIdText = (android.widget.TextView) bindings[21];
        this.familyIdText.setTag(null);
        this.memberCountText = (android.widget.TextView) bindings[22];
        this.memberCountText.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[24];
        this.headerLayout.setTag(null);
        this.sectionLayout = (android.widget.LinearLayout) bindings[3];
        this.sectionLayout.setTag(null);
        this.matchLayout = (android.widget.LinearLayout) bindings[4];
        this.matchLayout.setTag(null);
        this.matchImage = (android.widget.ImageView) bindings[5];
        this.matchImage.setTag(null);
        this.matchText = (android.widget.TextView) bindings[6];
        this.matchText.setTag(null);
        this.rankLayout = (android.widget.LinearLayout) bindings[7];
        this.rankLayout.setTag(null);
        this.rankImage = (android.widget.ImageView) bindings[8];
        this.rankImage.setTag(null);
        this.rankText = (android.widget.TextView) bindings[9];
        this.rankText.setTag(null);
        this.familyList.setTag(null);
        // Associates the root view with this binding so that the binding can later be found from
        // the view.
        setRootTag(root);
        // listeners
        matchClickListener = new ClickHandler(this, 1);
        // The second ClickHandler argument is the source id handed back to
        // _internalCallbackOnClick: 1 is match, 2 is rank, and 3 to 7 are the first to fifth
        // items. Changing a number here without changing the switch there routes the click to
        // another handler.
        fifthItemClickListener = new ClickHandler(this, 7);
        fourthItemClickListener = new ClickHandler(this, 6);
        thirdItemClickListener = new ClickHandler(this, 5);
        secondItemClickListener = new ClickHandler(this, 4);
        firstItemClickListener = new ClickHandler(this, 3);
        rankClickListener = new ClickHandler(this, 2);
        // Sets bit 25 and requests the first rebind. The initial pass therefore attaches listeners
        // and backgrounds and reads every value the model offers.
        invalidateAll();
    }

    /**
     * Assigns bit 25 rather than OR-ing it in, so any pending bits are discarded. Nothing is lost,
     * because every mask tested in executeBindings contains bit 25 and so recomputes and rewrites
     * every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    /**
     * Returns true from a change until the next executeBindings, which zeroes the flags. A freshly
     * built binding reports true until its first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 111, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and leaves the binding unchanged. An object that is not a
     * CreateFamilyViewModel fails the cast for id 111.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((CreateFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited mHomeViewModel and sets bit 24. Every value mask includes
     * bit 24, so the next pass rereads all observables from the new model and moves each listener
     * registration onto its fields. The bit-25-only block of listeners and backgrounds is skipped,
     * because clicks read mHomeViewModel when they happen. Passing null is allowed: all texts and
     * images then become null and every card or section is hidden.
     */
    public void setViewModel(@Nullable CreateFamilyViewModel ViewModel) {
        this.mHomeViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that variable 111 changed, then schedules the rebind.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable reports a change, with localFieldId being the id given to
     * updateRegistration. Each case casts to the type registered under that id and delegates to a
     * handler that sets exactly one dirty bit. Returning true makes the base class request a
     * rebind, and unknown ids return false. Example: hint is registered as 12, so its
     * change lands in case 12 and onMemberCountChanged sets 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRectVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onSectionVisibleChanged((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onFirstCardChanged((ObservableField<OptionItemViewModel>) object, fieldId);
            case 3 :
                return onSecondImageChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onFamilyIdChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onMatchImageChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onSecondCardChanged((ObservableField<OptionItemViewModel>) object, fieldId);
            case 7 :
                return onSecondVisibleChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onRankVisibleChanged((ObservableBoolean) object, fieldId);
            case 9 :
                return onMatchItemChanged((ObservableField<OptionItemViewModel>) object, fieldId);
            case 10 :
                return onFamilyNameChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onBannerListChanged((ObservableArrayList<EntryItemViewModel>) object, fieldId);
            case 12 :
                return onMemberCountChanged((ObservableField<String>) object, fieldId);
            case 13 :
                return onRankImageChanged((ObservableField<String>) object, fieldId);
            case 14 :
                return onRecyclerListChanged((ObservableArrayList<RoomItemViewModel>) object, fieldId);
            case 15 :
                return onFirstImageChanged((ObservableField<String>) object, fieldId);
            case 16 :
                return onRankItemChanged((ObservableField<OptionItemViewModel>) object, fieldId);
            case 17 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 18 :
                return onRankTextChanged((ObservableField<String>) object, fieldId);
            case 19 :
                return onFirstItemVisibleChanged((ObservableBoolean) object, fieldId);
            case 20 :
                return onMatchTextChanged((ObservableField<String>) object, fieldId);
            case 21 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 22 :
                return onAvatarChanged((ObservableField<String>) object, fieldId);
            case 23 :
                return onMatchVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an observable sends when its whole value changed, and only then is bit 0
     * (0x1) set. Any other id returns false, so no rebind happens. Bit 0 is tested only by mask
     * 0x3000001, so just rectLayout2's visibility is recomputed.
     */
    private boolean onRectVisibleChanged(ObservableField<Boolean> homeViewModelRectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) reaches only mask 0x3000002, which recomputes sectionLayout's visibility.
     */
    private boolean onSectionVisibleChanged(ObservableField<Boolean> homeViewModelSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) is in the first card's outer mask and in all three of its inner masks. Replacing
     * the card object therefore rereads its image, visibility and text and moves those
     * registrations to the new card's fields.
     */
    private boolean onFirstCardChanged(ObservableField<OptionItemViewModel> homeViewModelFirstCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) lies in the second card's outer mask 0x30200c8 and its image mask 0x3000048
     * only, so only secondItemImage is reloaded.
     */
    private boolean onSecondImageChanged(ObservableField<String> homeViewModelSecondCardImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) selects only the family id block, which reformats the text for familyIdText.
     */
    private boolean onFamilyIdChanged(ObservableField<String> homeViewModelFamilyId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) matches the match card's outer mask 0x3900220 and its image mask 0x3000220, so
     * only matchImage is reloaded.
     */
    private boolean onMatchImageChanged(ObservableField<String> homeViewModelMatchCardImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is in all three inner masks of the second card (0x3000048, 0x30000c0,
     * 0x3020040). A new card object therefore refreshes its image, visibility and text together.
     */
    private boolean onSecondCardChanged(ObservableField<OptionItemViewModel> homeViewModelSecondCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) reaches mask 0x30000c0, which recomputes secondItemLayout's visibility.
     */
    private boolean onSecondVisibleChanged(ObservableBoolean homeViewModelSecondVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) reaches mask 0x3010100, which recomputes rankLayout's visibility.
     */
    private boolean onRankVisibleChanged(ObservableBoolean homeViewModelRankCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) lies in all three match inner masks (0x3000220, 0x3100200, 0x3800200), so a
     * new match card refreshes its image, text and visibility.
     */
    private boolean onMatchItemChanged(ObservableField<OptionItemViewModel> homeViewModelMatchCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) reaches only mask 0x3000400, which rereads the name for nameText.
     */
    private boolean onFamilyNameChanged(ObservableField<String> homeViewModelFamilyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) reaches mask 0x3000800. That mask both re-registers the list and passes it to
     * the banner adapter again.
     */
    private boolean onBannerListChanged(ObservableArrayList<EntryItemViewModel> homeViewModelBannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) reaches only mask 0x3001000, which reformats the text for memberCountText.
     */
    private boolean onMemberCountChanged(ObservableField<String> homeViewModelMemberCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) reaches mask 0x3012000, which reloads rankImage.
     */
    private boolean onRankImageChanged(ObservableField<String> homeViewModelRankCardImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) reaches mask 0x3004000, which re-registers the list and rebuilds the
     * familyList adapter with it.
     */
    private boolean onRecyclerListChanged(ObservableArrayList<RoomItemViewModel> homeViewModelRecyclerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is in the first card's outer mask 0x3288004 and its image mask 0x3008004.
     * The card is fetched again, but only firstItemImage is reloaded.
     */
    private boolean onFirstImageChanged(ObservableField<String> homeViewModelFirstCardImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) lies in the rank card's inner masks 0x3010100, 0x3012000 and 0x3050000, so
     * a new rank card refreshes all three of its views.
     */
    private boolean onRankItemChanged(ObservableField<OptionItemViewModel> homeViewModelRankCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) reaches mask 0x3020040, which resets secondItemText.
     */
    private boolean onSecondTextChanged(ObservableField<String> homeViewModelSecondCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) reaches mask 0x3050000, which resets rankText.
     */
    private boolean onRankTextChanged(ObservableField<String> homeViewModelRankCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) reaches mask 0x3080004, which recomputes firstItemLayout's visibility.
     */
    private boolean onFirstItemVisibleChanged(ObservableBoolean homeViewModelFirstCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) reaches mask 0x3100200, which resets matchText.
     */
    private boolean onMatchTextChanged(ObservableField<String> homeViewModelMatchCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) reaches mask 0x3200004, which resets firstItemText.
     */
    private boolean onFirstTextChanged(ObservableField<String> homeViewModelFirstCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) reaches mask 0x3400000, which reloads headerImage from the label string.
     */
    private boolean onAvatarChanged(ObservableField<String> homeViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) reaches mask 0x3800200, which recomputes matchLayout's visibility.
     */
    private boolean onMatchVisibleChanged(ObservableBoolean homeViewModelMatchCardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the needed observables into locals; then it writes those
     * locals into the views. For each value, both phases test the same mask, so a local left at
     * its null or zero default is never written to a view. When editing, change each pair of masks
     * together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change arriving during this pass
        // sets a fresh bit and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one model, even if setViewModel runs in
        // the middle of it.
        CreateFamilyViewModel viewModel = mHomeViewModel;
        String viewModelAvatarGet = null;
        String viewModelFirstItemImageGet = null;
        int viewModelFirstItemVisibility = 0;
        String viewModelFirstItemTextGet = null;
        ObservableArrayList viewModelBannerList = null;
        String viewModelSecondItemImageGet = null;
        int viewModelSecondItemVisibility = 0;
        String viewModelSecondItemTextGet = null;
        String viewModelMatchItemImageGet = null;
        String viewModelMatchItemTextGet = null;
        int viewModelMatchItemVisibility = 0;
        String viewModelRankItemImageGet = null;
        String viewModelRankItemTextGet = null;
        int viewModelRankItemVisibility = 0;
        int viewModelRectVisibility = 0;
        int viewModelSectionVisibility = 0;
        String viewModelFamilyIdFormatted = null;
        String viewModelMemberCountFormatted = null;
        String viewModelFamilyNameGet = null;
        ObservableArrayList<RoomItemViewModel> viewModelRecyclerList = null;

        // 0x3ffffff covers bits 0 to 25, so with none of them set the reading phase is skipped.
        // The writing blocks below still test their own masks.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

            // Mask 0x3000001 is bit 0 plus bits 24 and 25. The block reruns when hasFamily
            // changed, when the model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableField<Boolean> viewModelRectVisible = null;
                if (viewModel != null) {
                    viewModelRectVisible = viewModel.hasFamily;
                }
                // Points listener slot 0 at the current hasFamily field, so later changes arrive
                // as case 0. With no model, null is registered and the old listener is removed.
                updateRegistration(0, viewModelRectVisible);
                // safeUnbox turns a null Boolean, from a missing model or an unset field, into
                // false. The rect is then hidden instead of the pass throwing.
                boolean viewModelRectVisibleGet = ViewDataBinding.safeUnbox(viewModelRectVisible != null ? viewModelRectVisible.get() : null);
                // flags above bit 25 record which branch of the visibility choice was taken
                if ((dirtyFlags & 0x3000001L) != 0) {
                    if (viewModelRectVisibleGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // False gives GONE rather than INVISIBLE, so the hidden view takes up no space.
                viewModelRectVisibility = viewModelRectVisibleGet ? View.VISIBLE : View.GONE;
            }
            // Same pattern as the rect block, for bit 1 and sectionLayout.
            if ((dirtyFlags & 0x3000002L) != 0) {
                ObservableField<Boolean> viewModelSectionVisible = null;
                if (viewModel != null) {
                    viewModelSectionVisible = viewModel.loginVisible;
                }
                updateRegistration(1, viewModelSectionVisible);
                boolean viewModelSectionVisibleGet = ViewDataBinding.safeUnbox(viewModelSectionVisible != null ? viewModelSectionVisible.get() : null);
                if ((dirtyFlags & 0x3000002L) != 0) {
                    if (viewModelSectionVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                viewModelSectionVisibility = viewModelSectionVisibleGet ? View.VISIBLE : View.GONE;
            }
            // 0x3288004 combines the first card's own bit 2 with the bits of its image (15),
            // visibility (19) and text (21). Any of them forces the card to be fetched again,
            // because the inner fields are reached through it.
            if ((dirtyFlags & 0x3288004L) != 0) {
                ObservableField<OptionItemViewModel> viewModelFirstItem = null;
                if (viewModel != null) {
                    viewModelFirstItem = viewModel.firstOption;
                }
                updateRegistration(2, viewModelFirstItem);
                OptionItemViewModel viewModelFirstItemGet = null;
                if (viewModelFirstItem != null) {
                    viewModelFirstItemGet = viewModelFirstItem.get();
                }
                if ((dirtyFlags & 0x3008004L) != 0) {
                    ObservableField<String> viewModelFirstItemImage = null;
                    if (viewModelFirstItemGet != null) {
                        viewModelFirstItemImage = viewModelFirstItemGet.subtitle;
                    }
                    // With no current card, slot 15 is registered to null, which removes the
                    // listener left on a previous card's image field.
                    updateRegistration(15, viewModelFirstItemImage);
                    if (viewModelFirstItemImage != null) {
                        viewModelFirstItemImageGet = viewModelFirstItemImage.get();
                    }
                }
                if ((dirtyFlags & 0x3080004L) != 0) {
                    ObservableBoolean viewModelFirstItemVisible = null;
                    if (viewModelFirstItemGet != null) {
                        viewModelFirstItemVisible = viewModelFirstItemGet.selected;
                    }
                    updateRegistration(19, viewModelFirstItemVisible);
                    // A missing card or a missing flag counts as not visible, so the layout
                    // becomes GONE.
                    boolean viewModelFirstItemVisibleGet = false;
                    if (viewModelFirstItemVisible != null) {
                        viewModelFirstItemVisibleGet = viewModelFirstItemVisible.get();
                    }
                    if ((dirtyFlags & 0x3080004L) != 0) {
                        if (viewModelFirstItemVisibleGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    viewModelFirstItemVisibility = viewModelFirstItemVisibleGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x3200004L) != 0) {
                    ObservableField<String> viewModelFirstItemText = null;
                    if (viewModelFirstItemGet != null) {
                        viewModelFirstItemText = viewModelFirstItemGet.title;
                    }
                    updateRegistration(21, viewModelFirstItemText);
                    if (viewModelFirstItemText != null) {
                        viewModelFirstItemTextGet = viewModelFirstItemText.get();
                    }
                }
            }
            // Mask 0x3000010 means bit 4, or a model or full change.
            if ((dirtyFlags & 0x3000010L) != 0) {
                ObservableField<String> viewModelFamilyId = null;
                if (viewModel != null) {
                    viewModelFamilyId = viewModel.subtitle;
                }
                updateRegistration(4, viewModelFamilyId);
                String viewModelFamilyIdGet = viewModelFamilyId != null ? viewModelFamilyId.get() : null;
                // The id string is inserted into the family_id resource, which is read through
                // familyIdText's resources on every pass that runs this block.
                viewModelFamilyIdFormatted = String.format(familyIdText.getResources().getString(R.string.family_id), viewModelFamilyIdGet);
            }
            // 0x30200c8 combines the second card's bit 6 with its image (3), visibility (7) and
            // text (17) bits.
            if ((dirtyFlags & 0x30200c8L) != 0) {
                ObservableField<OptionItemViewModel> viewModelSecondItem = null;
                if (viewModel != null) {
                    viewModelSecondItem = viewModel.secondOption;
                }
                updateRegistration(6, viewModelSecondItem);
                OptionItemViewModel viewModelSecondItemGet = null;
                if (viewModelSecondItem != null) {
                    viewModelSecondItemGet = viewModelSecondItem.get();
                }
                if ((dirtyFlags & 0x3000048L) != 0) {
                    ObservableField<String> viewModelSecondItemImage = null;
                    if (viewModelSecondItemGet != null) {
                        viewModelSecondItemImage = viewModelSecondItemGet.subtitle;
                    }
                    updateRegistration(3, viewModelSecondItemImage);
                    if (viewModelSecondItemImage != null) {
                        viewModelSecondItemImageGet = viewModelSecondItemImage.get();
                    }
                }
                // 0x30000c0 pairs the card's own bit 6 with its visible flag's bit 7. Either one
                // changing recomputes the visibility.
                if ((dirtyFlags & 0x30000c0L) != 0) {
                    ObservableBoolean viewModelSecondItemVisible = null;
                    if (viewModelSecondItemGet != null) {
                        viewModelSecondItemVisible = viewModelSecondItemGet.selected;
                    }
                    updateRegistration(7, viewModelSecondItemVisible);
                    boolean viewModelSecondItemVisibleGet = false;
                    if (viewModelSecondItemVisible != null) {
                        viewModelSecondItemVisibleGet = viewModelSecondItemVisible.get();
                    }
                    if ((dirtyFlags & 0x30000c0L) != 0) {
                        if (viewModelSecondItemVisibleGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    viewModelSecondItemVisibility = viewModelSecondItemVisibleGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x3020040L) != 0) {
                    ObservableField<String> viewModelSecondItemText = null;
                    if (viewModelSecondItemGet != null) {
                        viewModelSecondItemText = viewModelSecondItemGet.title;
                    }
                    updateRegistration(17, viewModelSecondItemText);
                    if (viewModelSecondItemText != null) {
                        viewModelSecondItemTextGet = viewModelSecondItemText.get();
                    }
                }
            }
            // 0x3900220 combines the match card's bit 9 with its image (5), text (20) and
            // visibility (23) bits.
            if ((dirtyFlags & 0x3900220L) != 0) {
                ObservableField<OptionItemViewModel> viewModelMatchItem = null;
                if (viewModel != null) {
                    viewModelMatchItem = viewModel.thirdOption;
                }
                updateRegistration(9, viewModelMatchItem);
                OptionItemViewModel viewModelMatchItemGet = null;
                if (viewModelMatchItem != null) {
                    viewModelMatchItemGet = viewModelMatchItem.get();
                }
                if ((dirtyFlags & 0x3000220L) != 0) {
                    ObservableField<String> viewModelMatchItemImage = null;
                    if (viewModelMatchItemGet != null) {
                        viewModelMatchItemImage = viewModelMatchItemGet.subtitle;
                    }
                    updateRegistration(5, viewModelMatchItemImage);
                    if (viewModelMatchItemImage != null) {
                        viewModelMatchItemImageGet = viewModelMatchItemImage.get();
                    }
                }
                if ((dirtyFlags & 0x3100200L) != 0) {
                    ObservableField<String> viewModelMatchItemText = null;
                    if (viewModelMatchItemGet != null) {
                        viewModelMatchItemText = viewModelMatchItemGet.title;
                    }
                    updateRegistration(20, viewModelMatchItemText);
                    if (viewModelMatchItemText != null) {
                        viewModelMatchItemTextGet = viewModelMatchItemText.get();
                    }
                }
                // A missing match card, or one with no visible flag, hides matchLayout.
                if ((dirtyFlags & 0x3800200L) != 0) {
                    ObservableBoolean viewModelMatchItemVisible = null;
                    if (viewModelMatchItemGet != null) {
                        viewModelMatchItemVisible = viewModelMatchItemGet.selected;
                    }
                    updateRegistration(23, viewModelMatchItemVisible);
                    boolean viewModelMatchItemVisibleGet = false;
                    if (viewModelMatchItemVisible != null) {
                        viewModelMatchItemVisibleGet = viewModelMatchItemVisible.get();
                    }
                    if ((dirtyFlags & 0x3800200L) != 0) {
                        if (viewModelMatchItemVisibleGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    viewModelMatchItemVisibility = viewModelMatchItemVisibleGet ? View.VISIBLE : View.GONE;
                }
            }
            // Reads title directly; a null model leaves the text null.
            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableField<String> viewModelFamilyName = null;
                if (viewModel != null) {
                    viewModelFamilyName = viewModel.title;
                }
                updateRegistration(10, viewModelFamilyName);
                if (viewModelFamilyName != null) {
                    viewModelFamilyNameGet = viewModelFamilyName.get();
                }
            }
            // Registering the list as id 11 routes its change notifications to
            // onBannerListChanged. viewModelBannerList stays null when there is no model.
            if ((dirtyFlags & 0x3000800L) != 0) {
                if (viewModel != null) {
                    viewModelBannerList = viewModel.items;
                }
                updateRegistration(11, viewModelBannerList);
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                ObservableField<String> viewModelMemberCount = null;
                if (viewModel != null) {
                    viewModelMemberCount = viewModel.hint;
                }
                updateRegistration(12, viewModelMemberCount);
                String viewModelMemberCountGet = viewModelMemberCount != null ? viewModelMemberCount.get() : null;
                // Same formatting pattern as the family id, using the family_member_count resource
                // and memberCountText's resources.
                viewModelMemberCountFormatted = String.format(memberCountText.getResources().getString(R.string.family_member_count), viewModelMemberCountGet);
            }
            // Registered as id 14, so changes to the list reach onRecyclerListChanged.
            if ((dirtyFlags & 0x3004000L) != 0) {
                if (viewModel != null) {
                    viewModelRecyclerList = viewModel.roomItems;
                }
                updateRegistration(14, viewModelRecyclerList);
            }
            // 0x3052100 combines the rank card's bit 16 with its visibility (8), image (13) and
            // text (18) bits.
            if ((dirtyFlags & 0x3052100L) != 0) {
                ObservableField<OptionItemViewModel> viewModelRankItem = null;
                if (viewModel != null) {
                    viewModelRankItem = viewModel.fourthOption;
                }
                updateRegistration(16, viewModelRankItem);
                OptionItemViewModel viewModelRankItemGet = null;
                if (viewModelRankItem != null) {
                    viewModelRankItemGet = viewModelRankItem.get();
                }
                if ((dirtyFlags & 0x3010100L) != 0) {
                    ObservableBoolean viewModelRankItemVisible = null;
                    if (viewModelRankItemGet != null) {
                        viewModelRankItemVisible = viewModelRankItemGet.selected;
                    }
                    updateRegistration(8, viewModelRankItemVisible);
                    boolean viewModelRankItemVisibleGet = false;
                    if (viewModelRankItemVisible != null) {
                        viewModelRankItemVisibleGet = viewModelRankItemVisible.get();
                    }
                    if ((dirtyFlags & 0x3010100L) != 0) {
                        if (viewModelRankItemVisibleGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    viewModelRankItemVisibility = viewModelRankItemVisibleGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x3012000L) != 0) {
                    ObservableField<String> viewModelRankItemImage = null;
                    if (viewModelRankItemGet != null) {
                        viewModelRankItemImage = viewModelRankItemGet.subtitle;
                    }
                    updateRegistration(13, viewModelRankItemImage);
                    if (viewModelRankItemImage != null) {
                        viewModelRankItemImageGet = viewModelRankItemImage.get();
                    }
                }
                if ((dirtyFlags & 0x3050000L) != 0) {
                    ObservableField<String> viewModelRankItemText = null;
                    if (viewModelRankItemGet != null) {
                        viewModelRankItemText = viewModelRankItemGet.title;
                    }
                    updateRegistration(18, viewModelRankItemText);
                    if (viewModelRankItemText != null) {
                        viewModelRankItemTextGet = viewModelRankItemText.get();
                    }
                }
            }
            // Mask 0x3400000 is bit 22 plus the model and full-change bits.
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.label;
                }
                updateRegistration(22, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
        }
        // Runs again whenever the banner list or the model changes, not only on the first pass, so
        // the banner always receives the current list. The two number arguments are passed to
        // setBannerAdapter unchanged.
        if ((dirtyFlags & 0x3000800L) != 0) {
            BindingAdapterForBanner.setBannerAdapter(this.banner, BindingPagerAdapter.createFactory(), viewModelBannerList, 3000, 500);
        }
        // Only bit 25 gates this block, so listeners and fixed backgrounds are applied on the
        // first pass and after invalidateAll, but not when only the model is swapped. None of
        // these values depend on the model. The first two option layouts, the fifth item and the
        // match and rank cards receive no background here.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ViewAdapter.setViewBackground(this.btnLayout, getColorFromResource(this.btnLayout, R.color.white_transparent_15), 15, 0.0F, 0);
            this.firstItemLayout.setOnClickListener(firstItemClickListener);
            this.secondItemLayout.setOnClickListener(secondItemClickListener);
            this.thirdItemLayout.setOnClickListener(thirdItemClickListener);
            ViewAdapter.setViewBackground(this.thirdItemLayout, getColorFromResource(this.thirdItemLayout, R.color.color_f7f8f9), 15, 0.0F, 0);
            this.fourthItemLayout.setOnClickListener(fourthItemClickListener);
            ViewAdapter.setViewBackground(this.fourthItemLayout, getColorFromResource(this.fourthItemLayout, R.color.color_f7f8f9), 15, 0.0F, 0);
            this.fifthItemLayout.setOnClickListener(fifthItemClickListener);
            ViewAdapter.setViewBackground(this.headerLayout, getColorFromResource(this.headerLayout, R.color.color_2f2587), 15, 0.0F, 0);
            this.matchLayout.setOnClickListener(matchClickListener);
            this.rankLayout.setOnClickListener(rankClickListener);
        }
        // From here on, each write reuses exactly the mask of the block that computed its value,
        // so a view is touched only when its value was recomputed.
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.rectLayout2.setVisibility(viewModelRectVisibility);
        }
        if ((dirtyFlags & 0x3080004L) != 0) {
            this.firstItemLayout.setVisibility(viewModelFirstItemVisibility);
        }
        if ((dirtyFlags & 0x3008004L) != 0) {
            // Receives null when the card or its image field is missing.
            ViewAdapter.setNomalUrl(this.firstItemImage, viewModelFirstItemImageGet);
        }
        if ((dirtyFlags & 0x3200004L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.firstItemText, viewModelFirstItemTextGet);
        }
        if ((dirtyFlags & 0x30000c0L) != 0) {
            this.secondItemLayout.setVisibility(viewModelSecondItemVisibility);
        }
        if ((dirtyFlags & 0x3000048L) != 0) {
            ViewAdapter.setNomalUrl(this.secondItemImage, viewModelSecondItemImageGet);
        }
        if ((dirtyFlags & 0x3020040L) != 0) {
            TextViewBindingAdapter.setText(this.secondItemText, viewModelSecondItemTextGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            // The avatar goes to the rounded header image through the same loader as the option
            // images.
            ViewAdapter.setNomalUrl(this.headerImage, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelFamilyNameGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            // Receives the text already formatted in the reading phase.
            TextViewBindingAdapter.setText(this.familyIdText, viewModelFamilyIdFormatted);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(this.memberCountText, viewModelMemberCountFormatted);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            this.sectionLayout.setVisibility(viewModelSectionVisibility);
        }
        if ((dirtyFlags & 0x3800200L) != 0) {
            // matchLayout keeps its click listener while hidden; only its visibility changes here.
            this.matchLayout.setVisibility(viewModelMatchItemVisibility);
        }
        if ((dirtyFlags & 0x3000220L) != 0) {
            ViewAdapter.setNomalUrl(this.matchImage, viewModelMatchItemImageGet);
        }
        if ((dirtyFlags & 0x3100200L) != 0) {
            TextViewBindingAdapter.setText(this.matchText, viewModelMatchItemTextGet);
        }
        if ((dirtyFlags & 0x3010100L) != 0) {
            // Same pairing as the match card, using mask 0x3010100 and rankLayout.
            this.rankLayout.setVisibility(viewModelRankItemVisibility);
        }
        if ((dirtyFlags & 0x3012000L) != 0) {
            ViewAdapter.setNomalUrl(this.rankImage, viewModelRankItemImageGet);
        }
        if ((dirtyFlags & 0x3050000L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, viewModelRankItemTextGet);
        }
        // Each time this block runs, a new layout manager, item decoration and adapter factory are
        // built and passed along with the current list. The decoration colour is read through
        // familyList's resources.
        if ((dirtyFlags & 0x3004000L) != 0) {
            BindingAdapterForRecyclerView.setRecyclerViewAdapter(this.familyList, BindingLinearLayoutManager.create(0, false),
                    BindingColorItemDecoration.create(getColorFromResource(this.familyList, R.color.transparent), 10, 0, false),
                    FindStarFamilyAdapter.createFactory(), viewModelRecyclerList);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickHandler in the constructor. Every branch reads
        // mHomeViewModel when the click happens, so a model set later receives clicks without
        // listeners being reattached.
        switch(sourceId) {
            // Match card: walks from the model to the thirdOption field, the card, its clickListener field
            // and finally the callback. It does nothing if any link is null, such as before a
            // model is set or when the card has no callback.
            case 1: {
                CreateFamilyViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    ObservableField<OptionItemViewModel> viewModelMatchItem = viewModel.thirdOption;
                    if (viewModelMatchItem != null) {
                        OptionItemViewModel viewModelMatchItemGet = viewModelMatchItem.get();
                        if (viewModelMatchItemGet != null) {
                            ObservableField<OptionItemViewModel.OptionClickCallback> viewModelMatchItemOnClick = viewModelMatchItemGet.clickListener;
                            if (viewModelMatchItemOnClick != null) {
                                OptionItemViewModel.OptionClickCallback callback = viewModelMatchItemOnClick.get();
                                if (callback != null) {
                                    callback.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Rank card: the same chain as case 1, through fourthOption.
            case 2: {
                CreateFamilyViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    ObservableField<OptionItemViewModel> viewModelRankItem = viewModel.fourthOption;
                    if (viewModelRankItem != null) {
                        OptionItemViewModel viewModelRankItemGet = viewModelRankItem.get();
                        if (viewModelRankItemGet != null) {
                            ObservableField<OptionItemViewModel.OptionClickCallback> viewModelRankItemOnClick = viewModelRankItemGet.clickListener;
                            if (viewModelRankItemOnClick != null) {
                                OptionItemViewModel.OptionClickCallback callback = viewModelRankItemOnClick.get();
                                if (callback != null) {
                                    callback.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // First card: the same chain, through firstOption.
            case 3: {
                CreateFamilyViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    ObservableField<OptionItemViewModel> viewModelFirstItem = viewModel.firstOption;
                    if (viewModelFirstItem != null) {
                        OptionItemViewModel viewModelFirstItemGet = viewModelFirstItem.get();
                        if (viewModelFirstItemGet != null) {
                            ObservableField<OptionItemViewModel.OptionClickCallback> viewModelFirstItemOnClick = viewModelFirstItemGet.clickListener;
                            if (viewModelFirstItemOnClick != null) {
                                OptionItemViewModel.OptionClickCallback callback = viewModelFirstItemOnClick.get();
                                if (callback != null) {
                                    callback.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Second card: the same chain, through secondOption.
            case 4: {
                CreateFamilyViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    ObservableField<OptionItemViewModel> viewModelSecondItem = viewModel.secondOption;
                    if (viewModelSecondItem != null) {
                        OptionItemViewModel viewModelSecondItemGet = viewModelSecondItem.get();
                        if (viewModelSecondItemGet != null) {
                            ObservableField<OptionItemViewModel.OptionClickCallback> viewModelSecondItemOnClick = viewModelSecondItemGet.clickListener;
                            if (viewModelSecondItemOnClick != null) {
                                OptionItemViewModel.OptionClickCallback callback = viewModelSecondItemOnClick.get();
                                if (callback != null) {
                                    callback.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Items three to five call fixed methods on the model instead of a per-card callback,
            // so the only null check is on the model itself.
            case 5: {
                CreateFamilyViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.showNoFamilyToast();
                }
                break;
            }
            case 6: {
                CreateFamilyViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
                break;
            }
            case 7: {
                CreateFamilyViewModel viewModel = mHomeViewModel;
                if (viewModel != null) {
                    viewModel.openCreateFamilyPage();
                }
                break;
            }
            // Ids other than 1 to 7 are ignored.
            default:
                break;
        }
    }
}
