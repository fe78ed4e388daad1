/*
 * Wires the profile screen's tappable views to a ProfileFragment.ProxyClick handler. Construction
 * maps the inflated layout into a 46-slot array, keeps the views that need listeners, and creates
 * 21 click listeners, each tagged with a source id from 1 to 21. The methods share state through
 * mClick and the mDirtyFlags bit set. invalidateAll sets 0x2, which makes the next executeBindings
 * attach every listener, while setClick only stores the handler and sets 0x1. A tap then reaches
 * _internalCallbackOnClick with its source id, which reads mClick at that moment and calls the
 * matching handler method, or does nothing while no handler is set.
 */
package com.gartenor.meetion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenor.meetion.R;

/**
 * Implements the callback Listener interface so that each generated OnClickListener built in the
 * constructor, which holds this instance and a source id, can route its click into
 * _internalCallbackOnClick.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.gartenor.meetion.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 22 through 45 of the bindings array; mapBindings puts each such
        // view at its slot, while slots 0 through 21 are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 22);
        sViewsWithIds.put(R.id.profile_avatar, 23);
        sViewsWithIds.put(R.id.profile_status_bg, 24);
        sViewsWithIds.put(R.id.profile_status, 25);
        sViewsWithIds.put(R.id.profile_nickname, 26);
        sViewsWithIds.put(R.id.stvLevel, 27);
        sViewsWithIds.put(R.id.profileSexGroup, 28);
        sViewsWithIds.put(R.id.profileGirl, 29);
        sViewsWithIds.put(R.id.profileBoy, 30);
        sViewsWithIds.put(R.id.profileVip, 31);
        sViewsWithIds.put(R.id.profileAuth, 32);
        sViewsWithIds.put(R.id.profile_add_mood, 33);
        sViewsWithIds.put(R.id.profile_mood_image_group, 34);
        sViewsWithIds.put(R.id.profile_mood_image, 35);
        sViewsWithIds.put(R.id.profile_mood_content, 36);
        sViewsWithIds.put(R.id.profileFriendTv, 37);
        sViewsWithIds.put(R.id.profileFollowTv, 38);
        sViewsWithIds.put(R.id.profileFansTv, 39);
        sViewsWithIds.put(R.id.profileVisitorTv, 40);
        sViewsWithIds.put(R.id.profileDiamondTv, 41);
        sViewsWithIds.put(R.id.mine_point, 42);
        sViewsWithIds.put(R.id.mine_point_money, 43);
        sViewsWithIds.put(R.id.task_ad_image, 44);
        // Slot 45 is the highest index, which is why the public constructor asks mapBindings for
        // 46 slots.
        sViewsWithIds.put(R.id.titleView, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tagged views that get a click listener but have no field in the base class are kept here;
     * slots 15 and 20 are absent because those views are passed to the base constructor instead.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView13;
    @NonNull
    private final com.selsavel.tools.weight.shape.ShapeTextView mboundView14;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView16;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView17;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView18;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView19;
    @NonNull
    private final com.selsavel.tools.weight.itemview.ItemLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field's number is its source id plus 23, for example mCallback27 carries id 4
     * and mCallback44 carries id 21.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the largest slot index, 45, plus one; a smaller count would leave the
        // higher-indexed views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands them to the base constructor in that
     * constructor's parameter order; a slot that does not match the order would cause a
     * ClassCastException or bind the wrong view. The 0 means no observable fields are tracked,
     * which matches onFieldChange always returning false.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (com.selsavel.tools.weight.itemview.ItemLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (com.selsavel.tools.weight.shape.ShapeTextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[44]
            , (com.selsavel.tools.weight.title.TitleView) bindings[45]
            );
        // Clears the tag that mapBindings used to find the view, so the layout's binding tag is
        // not left on it.
        this.itemAdTest.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.selsavel.tools.weight.shape.ShapeTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.selsavel.tools.weight.itemview.ItemLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.profileAvatarGroup.setTag(null);
        this.profileGetDiamond.setTag(null);
        this.profileIdGroup.setTag(null);
        this.profilePoint.setTag(null);
        this.profileStatusGroup.setTag(null);
        this.stvLevelGroup.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 4);
        mCallback39 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 16);
        mCallback35 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 12);
        mCallback43 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 20);
        mCallback30 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 19);
        mCallback28 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 13);
        mCallback24 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 9);
        mCallback44 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 21);
        mCallback31 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 14);
        mCallback33 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 10);
        mCallback29 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 17);
        mCallback38 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 15);
        mCallback26 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 11);
        mCallback41 = new com.gartenor.meetion.generated.callback.OnClickListener(this, 18);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings, which attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 from setClick is
                // replaced; only the 0x2 bit matters to executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, for example 0x1 right after setClick, until executeBindings
            // takes the flags and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by id; only id 1, the same id that setClick
     * notifies, is accepted. Any other id leaves everything unchanged and returns false. A value
     * of the wrong type makes the cast throw a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler may be null; clicks are then ignored by the null checks in
     * _internalCallbackOnClick. Because executeBindings acts only on bit 0x2, setting a new
     * handler does not re-attach listeners; the existing listeners pick up the new handler at
     * click time.
     */
    public void setClick(@Nullable com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick Click) {
        this.mClick = Click;
        // mDirtyFlags is read and cleared by executeBindings under the same lock, so this bit
        // cannot be lost between its read and its reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever marks the
        // binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a change that arrives
        // during binding sets a new bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
        // Only the 0x2 bit from invalidateAll attaches listeners; a pass triggered solely by
        // setClick (0x1) skips this block. Each mboundViewN gets the listener whose source id is
        // N, for example mboundView7 gets id 7, and the base-class views get ids 2 through 6, 15
        // and 20.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemAdTest.setOnClickListener(mCallback43);
            this.mboundView1.setOnClickListener(mCallback24);
            this.mboundView10.setOnClickListener(mCallback33);
            this.mboundView11.setOnClickListener(mCallback34);
            this.mboundView12.setOnClickListener(mCallback35);
            this.mboundView13.setOnClickListener(mCallback36);
            this.mboundView14.setOnClickListener(mCallback37);
            this.mboundView16.setOnClickListener(mCallback39);
            this.mboundView17.setOnClickListener(mCallback40);
            this.mboundView18.setOnClickListener(mCallback41);
            this.mboundView19.setOnClickListener(mCallback42);
            this.mboundView21.setOnClickListener(mCallback44);
            this.mboundView7.setOnClickListener(mCallback30);
            this.mboundView8.setOnClickListener(mCallback31);
            this.mboundView9.setOnClickListener(mCallback32);
            this.profileAvatarGroup.setOnClickListener(mCallback25);
            this.profileGetDiamond.setOnClickListener(mCallback27);
            this.profileIdGroup.setOnClickListener(mCallback29);
            this.profilePoint.setOnClickListener(mCallback38);
            this.profileStatusGroup.setOnClickListener(mCallback26);
            this.stvLevelGroup.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId chooses the handler method; ids outside 1 through 21 match no case and do
        // nothing. Each case reads mClick afresh, so the handler in place at the moment of the tap
        // is the one called.
        switch(sourceId) {
            // Ids 1 and 2 come from mboundView1 and profileAvatarGroup, so both views open the
            // same onUserHomeClick action.
            case 1: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // A tap that comes before any handler is set, or after it is set to null, is
                // dropped here without an error.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onUserHomeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onUserHomeClick();
                }
                break;
            }
            // Id 3 is attached to profileStatusGroup.
            case 3: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onOnlineStatusClick();
                }
                break;
            }
            // Id 4 is attached to profileGetDiamond, yet it calls onEditUserClick.
            case 4: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onEditUserClick();
                }
                break;
            }
            // Id 5 is attached to stvLevelGroup.
            case 5: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onUserCharmClick();
                }
                break;
            }
            // Id 6 is attached to profileIdGroup, yet it calls onMoodClick.
            case 6: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMoodClick();
                }
                break;
            }
            // Ids 7 through 10 come from mboundView7 through mboundView10 and share one handler
            // method; the argument is the source id minus 6, so id 7 passes 1 and id 10 passes 4.
            case 7: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMineFansOrFollowClick(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMineFansOrFollowClick(2);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMineFansOrFollowClick(3);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onMineFansOrFollowClick(4);
                }
                break;
            }
            // Id 11 comes from mboundView11.
            case 11: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onDiamondClick();
                }
                break;
            }
            // Id 12 comes from mboundView12.
            case 12: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onPointClick();
                }
                break;
            }
            // Id 13 comes from mboundView13.
            case 13: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onWithdrawClick();
                }
                break;
            }
            // Id 14 comes from mboundView14.
            case 14: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onWatchVideoAdClick();
                }
                break;
            }
            // Id 15 is attached to profilePoint, whose listener is mCallback38.
            case 15: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onPointManagerClick();
                }
                break;
            }
            // Id 16 comes from mboundView16.
            case 16: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onAuthClick();
                }
                break;
            }
            // Id 17 comes from mboundView17.
            case 17: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onServerClick();
                }
                break;
            }
            // Id 18 comes from mboundView18.
            case 18: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onHelperClick();
                }
                break;
            }
            // Id 19 comes from mboundView19.
            case 19: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onFeedbackClick();
                }
                break;
            }
            // Id 20 is attached to itemAdTest, the view at slot 20 of the bindings array.
            case 20: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onAdTestClick();
                }
                break;
            }
            // Id 21 comes from mboundView21, the last listener, mCallback44.
            case 21: {
                // localize variables for thread safety
                com.gartenor.meetion.ui.view.profile.ProfileFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onSettingClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
